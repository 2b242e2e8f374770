/*
 * Shows one category of wallpapers in a three-column grid and opens a tapped wallpaper in
 * BigWallpaperActivity. init builds an empty list, an adapter over it and the grid. initData asks
 * HttpUtils for page 1 with 50 items of type "2", then appends the result to that list and
 * refreshes the adapter. A tap puts the item's high-definition address and id in the intent, and
 * stores its bitmap in the static RecommendFragment.bitmap, which every fragment in this package
 * writes.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.ComicAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动漫
 */
public class ComicFragment extends BaseFragment {

    /**
     * Filled in by ComicFragment_ViewBinding from the rcl_comic view of the layout named by
     * getContentViewId.
     */
    @BindView(R.id.rcl_comic)
    RecyclerView rclComic;

    private ComicAdapter comicAdapter;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> comicList;
    /**
     * Read but never changed here, so each initData call asks for page 1.
     */
    private int page = 1;
    private View emptyView;

    @Override
    public void init(View view) {

        comicList = new ArrayList<>();
        comicAdapter = new ComicAdapter(R.layout.recycle_wallpaper_item, comicList);
        // Inflated without a parent, so the layout's own root parameters are lost; the next line
        // sets MATCH_PARENT so the placeholder fills the grid.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        comicAdapter.setEmptyView(emptyView);
        GridLayoutManager comicManager = new GridLayoutManager(getContext(), 3);
        rclComic.setLayoutManager(comicManager);
        rclComic.setAdapter(comicAdapter);
        rclComic.setHasFixedSize(true);
        rclComic.setNestedScrollingEnabled(false);

        // position indexes comicList directly; in this 3-column grid the first cell of the second
        // row is position 3.
        comicAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
            intent.putExtra("big", comicList.get(position).getHighDefinition());
            intent.putExtra("wallpaperId", comicList.get(position).getId());
            RecommendFragment.bitmap = comicList.get(position).getBitmap();
            startActivity(intent);
        });

    }

    @Override
    public void initData() {

        // success appends to comicList and uses comicAdapter, so init must have created both
        // before a response arrives.
        HttpUtils.selectWallpaperType(page, 50, "2", new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean bean) {
                //更新壁纸信息
                if (bean != null&&bean.getWallpaperAddressPageInfo().getList().size() > 0) {
                    comicList.addAll(bean.getWallpaperAddressPageInfo().getList());
                }
                // Runs even when the response added nothing, so the adapter still redraws against
                // the current list.
                comicAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });


    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_comic;
    }


}
