/*
 * Fills each wallpaper row with the item's high-definition image at its original size, showing a
 * loading placeholder first. When the bitmap arrives, it goes into the row's oval image and is
 * also stored on the item.
 */
package com.talvebex.mywapllaper.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.myview.OvalImageView;

import java.util.List;

public class SentiAdapter extends BaseQuickAdapter<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean, BaseViewHolder> {


    public SentiAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallpaperListBean.WallpaperAddressPageInfoBean.ListBean item) {
        OvalImageView oivWallpaper = helper.getView(R.id.oiv_wallpaper);
        // Drops any request still tied to this recycled view, so only the current item's image can
        // be delivered to it.
        if (oivWallpaper != null) {
            Glide.with(mContext).clear(oivWallpaper);
        }
        // The result goes to a target bound to the view, so clearing or rebinding the row cancels
        // this request. The original size is kept for the big view.
        Glide.with(mContext).asBitmap()
                .load(item.getHighDefinition())
                .placeholder(R.mipmap.img_loadding)
                .override(Target.SIZE_ORIGINAL)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(oivWallpaper) {

                    // This override replaces the default delivery, so the bitmap is set on the
                    // view by id here and no transition is run.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        helper.setImageBitmap(R.id.oiv_wallpaper, resource);
                        // From the first successful load onward, the item holds a reference to its
                        // full-size bitmap.
                        item.setBitmap(resource);
                    }
                });
    }
}
