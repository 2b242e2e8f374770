/*
 * Shows wallpapers of type "6" in a three-column grid and opens a tapped wallpaper full size. init
 * calls initRecycle, which builds the list, the WomanAdapter over it, an empty placeholder and the
 * grid. initData asks for page 1 with 50 items, appends them on success and refreshes the adapter.
 * A tap puts the high-definition address and id in the intent, and the bitmap in
 * RecommendFragment.bitmap.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.WomanAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 女生
 */
public class WomanFragment extends BaseFragment {


    /**
     * Bound from rcl_woman by WomanFragment_ViewBinding.
     */
    @BindView(R.id.rcl_woman)
    RecyclerView rclWoman;

    private WomanAdapter womanAdapter;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> womanList;
    /**
     * Never incremented, so each request is for the first page.
     */
    private int page = 1;
    private View emptyView;

    @Override
    public void init(View view) {
        initRecycle();

    }

    private void initRecycle() {
        womanList = new ArrayList<>();
        womanAdapter = new WomanAdapter(R.layout.recycle_wallpaper_item, womanList);
        // Inflating without a parent drops the root layout parameters; they are set to
        // MATCH_PARENT on the next line.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        womanAdapter.setEmptyView(emptyView);
        GridLayoutManager womanManager = new GridLayoutManager(getContext(), 3);
        rclWoman.setLayoutManager(womanManager);
        rclWoman.setAdapter(womanAdapter);
        rclWoman.setHasFixedSize(true);
        rclWoman.setNestedScrollingEnabled(false);

        // position selects from womanList; in the 3-column grid the first cell of the third row is
        // position 6.
        womanAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
            intent.putExtra("big", womanList.get(position).getHighDefinition());
            intent.putExtra("wallpaperId", womanList.get(position).getId());
            RecommendFragment.bitmap = womanList.get(position).getBitmap();
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Type "6", page 1, 50 per page; success appends to womanList, which init must already
        // have created.
        HttpUtils.selectWallpaperType(page, 50, "6", new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean bean) {
                if (bean != null&&bean.getWallpaperAddressPageInfo().getList().size()>0) {
                    womanList.addAll(bean.getWallpaperAddressPageInfo().getList());
                }
                // Runs whether or not anything was appended.
                womanAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_woman;
    }

}
