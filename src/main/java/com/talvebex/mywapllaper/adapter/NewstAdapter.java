package com.talvebex.mywapllaper.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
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

        // Unlike the other high-definition adapters, this one clears no earlier request and sets
        // no placeholder. The view only changes once the bitmap has arrived.
        Glide.with(mContext).asBitmap()
                .load(item.getHighDefinition())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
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
