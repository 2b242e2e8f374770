/*
 * For each collected item, loads its thumbnail address as a bitmap with Glide into the view with
 * id oiv_wallpaper in the given row layout.
 */
package com.talvebex.mywapllaper.ui.mycollection.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;

import java.util.List;

/**
 * 收藏壁纸的适配器
 */
public class MyWallpaperAdapter extends BaseQuickAdapter<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean,
        BaseViewHolder> {
    public MyWallpaperAdapter(int layoutResId, List<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean item) {

        // Casting to ImageView, not OvalImageView, lets this adapter accept any ImageView subclass
        // in the oiv_wallpaper slot.
        Glide.with(mContext).asBitmap().load(item.getThumbnail()).into((ImageView) helper.getView(R.id.oiv_wallpaper));
    }
}
