/*
 * Binds each wallpaper list item to a row by loading its thumbnail into the row's oval_headpoint
 * image with Glide. A loading placeholder shows until the image is ready.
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

public class HeadpointAdapter extends BaseQuickAdapter<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean, BaseViewHolder> {
    public HeadpointAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallpaperListBean.WallpaperAddressPageInfoBean.ListBean item) {
        OvalImageView oivHeadpoint = helper.getView(R.id.oiv_headpoint);
        // Cancels the request left from the row's previous item, so an old thumbnail cannot
        // overwrite this one after recycling.
        if (oivHeadpoint != null) {
            Glide.with(mContext).clear(oivHeadpoint);
        }
        // Skipping the memory cache while caching everything on disk means repeated binds decode
        // from disk each time.
        Glide.with(mContext).asBitmap()
                .load(item.getThumbnail())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_loadding)
                .into(oivHeadpoint);
    }
}
