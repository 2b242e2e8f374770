package com.talvebex.mywapllaper.adapter;

import androidx.annotation.Nullable;

import com.talvebex.mywapllaper.bean.WallpaperListBean;

import java.util.List;

/**
 * The grid of WallpaperListActivity: like RecommAdapter, it loads each item's high-definition image and keeps
 * the bitmap on the item for the big view.
 */
public class WallpaperAdapter extends RecommAdapter {

    public WallpaperAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }
}
