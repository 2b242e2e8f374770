/*
 * For each collected item, loads its thumbnail address as a bitmap with Glide into the view with
 * id oiv_headpoint inside the row layout given to the constructor.
 */
package com.talvebex.mywapllaper.ui.mycollection.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;
import com.talvebex.mywapllaper.myview.OvalImageView;

import java.util.List;

/**
 * 收藏头像的适配器
 */
public class MyHeadPointAdapter extends BaseQuickAdapter<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean,
        BaseViewHolder> {
    public MyHeadPointAdapter(int layoutResId, List<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean item) {

        // The row layout must contain an OvalImageView with id oiv_headpoint, or this cast fails
        // when a row is bound.
        Glide.with(mContext).asBitmap().load(item.getThumbnail()).into((OvalImageView) helper.getView(R.id.oiv_headpoint));

    }
}
