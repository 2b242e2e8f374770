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

import java.util.List;

/**
 * Shows each item's high-definition image and keeps the decoded bitmap on the item.
 */
public class NewstAdapter extends BaseQuickAdapter<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean, BaseViewHolder> {


    public NewstAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallpaperListBean.WallpaperAddressPageInfoBean.ListBean item) {

        // Unlike the other high-definition adapters, this one sets no placeholder. The target is
        // bound to the view, so rebinding the row cancels its earlier request and empties the view
        // until this bitmap arrives. The original size is kept for the big view.
        Glide.with(mContext).asBitmap()
                .load(item.getHighDefinition())
                .override(Target.SIZE_ORIGINAL)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(helper.getView(R.id.oiv_wallpaper)) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        helper.setImageBitmap(R.id.oiv_wallpaper, resource);
                        // The bitmap is kept on the item so it can still be used after the row is
                        // rebound.
                        item.setBitmap(resource);
                    }
                });
    }
}
