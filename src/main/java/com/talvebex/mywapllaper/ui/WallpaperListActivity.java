/*
 * Lists the wallpapers of one category in a three-column grid, fetched 20 per page, with
 * pull-to-refresh and load-more. The category id and the screen title come from the intent extras
 * "wallpaperId" and "wallpaperType". initData requests the current page and appends it to
 * wallpaperList, the list the adapter shows. onRefresh starts over from page 1, and onLoadMore
 * moves on one page. Tapping an item stores its bitmap in a static field of RecommendFragment and
 * opens BigWallpaperActivity with its high-definition address and id.
 */
package com.talvebex.mywapllaper.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.WallpaperAdapter;
import com.talvebex.mywapllaper.base.BaseActivity;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.fragment.RecommendFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rcl_background)
    RecyclerView rclBackground;
    @BindView(R.id.srl_wallpaper)
    SmartRefreshLayout srlWallpaper;
    /**
     * Reused on each item tap. It is not the intent read in init, which uses a local variable of
     * the same name.
     */
    private Intent intent;
    private String wallpaperType;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> wallpaperList;
    private WallpaperAdapter wallpaperAdapter;
    /**
     * 1-based number of the last requested page; onRefresh resets it, onLoadMore raises it, and
     * error steps it back.
     */
    private int page = 1;
    private View emptyView;
    private String wallpaperId;

    @Override
    protected void init() {
        Intent intent = getIntent();
        wallpaperType = intent.getStringExtra("wallpaperType");
        wallpaperId = intent.getStringExtra("wallpaperId");
        // The category name doubles as the title; if the extra is missing, TextView shows an empty
        // title.
        setTitle.setText(wallpaperType);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycle();
    }

    private void initRecycle() {
        wallpaperList = new ArrayList<>();
        // Built over wallpaperList itself, so later changes to the list appear once
        // notifyDataSetChanged runs.
        wallpaperAdapter = new WallpaperAdapter(R.layout.recycle_wallpaper_item, wallpaperList);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shown while wallpaperList is empty, for example after a refresh clears it or when the
        // first page brings nothing.
        wallpaperAdapter.setEmptyView(emptyView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rclBackground.setLayoutManager(layoutManager);
        rclBackground.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(WallpaperListActivity.this, BigWallpaperActivity.class);
                intent.putExtra("big", wallpaperList.get(position).getHighDefinition());
                intent.putExtra("wallpaperId", wallpaperList.get(position).getId());
                // A static field, so this bitmap stays reachable from other screens until the next
                // tap overwrites it.
                RecommendFragment.bitmap = wallpaperList.get(position).getBitmap();
                startActivity(intent);
            }
        });
        srlWallpaper.setOnRefreshListener(this);
        srlWallpaper.setOnLoadMoreListener(this);
    }


    @Override
    protected void initData() {
        // Arguments are the page number, a page size of 20 and the category id from the intent.
        HttpUtils.selectWallpaperType(page, 20, wallpaperId, new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean data) {
                if (data != null) {
                    // A null body or an empty page adds nothing. The adapter is notified either
                    // way, so the empty view can appear.
                    if (data.getWallpaperAddressPageInfo().getList().size() > 0) {
                        wallpaperList.addAll(data.getWallpaperAddressPageInfo().getList());
                    }
                }
                wallpaperAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                // On error the list is left unchanged, and a failed load-more's page is taken back.
                if (page > 1) page--;
                showShortToast(error);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_wallpaper_list;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared before the request, so the grid shows the empty view until page 1
        // arrives.
        wallpaperList.clear();
        wallpaperAdapter.notifyDataSetChanged();
        Log.e(TAG, "onRefresh: ============>" + page);
        initData();
        // Closes the indicator after a fixed 2000 ms, independent of when success or error is
        // called.
        srlWallpaper.finishRefresh(2000);
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Example: with 20 wallpapers shown after page 1, page becomes 2 and the next result is
        // appended on success. On failure error sets page back to 1, so the next gesture requests
        // page 2 again. An empty list skips the request, and page stays as it is.
        if (wallpaperList != null && wallpaperList.size() > 0) {
            page = page + 1;
            Log.e(TAG, "onLoadMore: ============>" + page);
            initData();
        }
        // Closes the load-more indicator after 1000 ms whether or not data has come back.
        srlWallpaper.finishLoadMore(1000);
    }
}
