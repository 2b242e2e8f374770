/*
 * Binds each wallpaper list item to a row by loading the item's thumbnail into the row's oval
 * image with Glide. A loading placeholder shows until the image arrives.
 */
package com.talvebex.mywapllaper.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.myview.OvalImageView;

import java.util.List;

public class BackgroundAdapter extends BaseQuickAdapter<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean, BaseViewHolder> {
    public BackgroundAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallpaperListBean.WallpaperAddressPageInfoBean.ListBean item) {
        OvalImageView oivWallpaper = helper.getView(R.id.oiv_wallpaper);
        // Clearing the recycled view cancels any pending load for its previous item, so a late
        // image cannot land in the row now showing this item.
        if (oivWallpaper != null) {
            Glide.with(mContext).clear(oivWallpaper);
        }
        // The memory cache is skipped and all variants are kept on disk, so a scrolled-back row
        // reloads from disk rather than from memory.
        Glide.with(mContext).asBitmap()
                .load(item.getThumbnail())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_loadding)
                .into(oivWallpaper);
    }
}
