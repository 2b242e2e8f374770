package com.talvebex.mywapllaper.adapter;

import androidx.annotation.Nullable;

import com.talvebex.mywapllaper.bean.WallpaperListBean;

import java.util.List;

/**
 * The grid of WordsFragment: like RecommAdapter, it loads each item's high-definition image and keeps
 * the bitmap on the item for the big view.
 */
public class WordsAdapter extends RecommAdapter {

    public WordsAdapter(int layoutResId, @Nullable List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }
}
