/*
 * Displays wallpapers of type "8" in a three-column grid and opens the tapped one in
 * BigWallpaperActivity. initRecycle creates the backing list and the SentiAdapter that reads it,
 * attaches an empty placeholder and sets up the grid. initData fetches page 1 with 50 items and,
 * on success, appends them and refreshes. A tap passes the high-definition address and id in the
 * intent, and the bitmap through RecommendFragment.bitmap.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.SentiAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 伤感
 */
public class SentimentalFragment extends BaseFragment {

    /**
     * Set by SentimentalFragment_ViewBinding and configured in initRecycle.
     */
    @BindView(R.id.rcl_senti)
    RecyclerView rclSenti;

    private SentiAdapter sentimAdapter;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> sentimList;
    /**
     * Always 1 here, since nothing increments it.
     */
    private int page = 1;
    private View emptyView;

    @Override
    public void init(View view) {
        initRecycle();
    }


    private void initRecycle() {
        sentimList = new ArrayList<>();
        sentimAdapter = new SentiAdapter(R.layout.recycle_wallpaper_item, sentimList);
        // No parent is given, so the root's layout parameters are lost; MATCH_PARENT is applied on
        // the next line so the placeholder covers the list area.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sentimAdapter.setEmptyView(emptyView);

        GridLayoutManager sentiManager = new GridLayoutManager(getContext(), 3);
        rclSenti.setLayoutManager(sentiManager);
        rclSenti.setAdapter(sentimAdapter);
        rclSenti.setHasFixedSize(true);
        rclSenti.setNestedScrollingEnabled(false);

        // This lambda's view parameter shadows nothing, because the method itself has no
        // parameters. position indexes sentimList, so position 5 is the last cell of the second
        // row.
        sentimAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
            intent.putExtra("big", sentimList.get(position).getHighDefinition());
            intent.putExtra("wallpaperId", sentimList.get(position).getId());
            RecommendFragment.bitmap = sentimList.get(position).getBitmap();
            startActivity(intent);
        });


    }


    @Override
    public void initData() {

        // Type "8", page 1, 50 items; results come back through success or error.
        HttpUtils.selectWallpaperType(page, 50, "8", new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean bean) {
                if (bean != null&&bean.getWallpaperAddressPageInfo().getList().size() > 0) {
                    sentimList.addAll(bean.getWallpaperAddressPageInfo().getList());
                }
                // Called even for an empty or null response.
                sentimAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });


    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sentimental;
    }
}
