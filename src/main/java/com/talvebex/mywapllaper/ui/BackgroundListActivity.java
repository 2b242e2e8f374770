/*
 * Lists the wallpapers of one background category in a three-column grid, 20 per request. The
 * category id and title come from the starting intent. Pulling down resets to page 1 and reloads;
 * pulling up asks for the next page only when something is already shown. Each answer is appended
 * to backgroundList, the list the adapter displays, and tapping an item opens
 * BigBackgroundActivity with that item's picture address and id.
 */
package com.talvebex.mywapllaper.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.BackgroundAdapter;
import com.talvebex.mywapllaper.base.BaseActivity;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景列表: the wallpapers of one background category ("backgroundId") in pages of 20.
 */
public class BackgroundListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rcl_background)
    RecyclerView rclBackground;
    @BindView(R.id.srl_background)
    SmartRefreshLayout srlBackground;
    /**
     * Sent with every page request; it is null if the intent carried no "backgroundId".
     */
    private String backgroundId;
    /**
     * Shared with backgroundAdapter: it is handed over in init and changed in place, so every
     * change has to be followed by an adapter notification.
     */
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> backgroundList;
    private BackgroundAdapter backgroundAdapter;
    /**
     * 1-based number of the page last requested; onLoadMore raises it before a request and error
     * lowers it again.
     */
    private int page = 1;

    @Override
    protected void init() {
        Intent intent = getIntent();
        backgroundId = intent.getStringExtra("backgroundId");
        setTitle.setText(intent.getStringExtra("backgroundType"));
        ibBack.setOnClickListener(v -> finish());
        backgroundList = new ArrayList<>();
        backgroundAdapter = new BackgroundAdapter(R.layout.recycle_wallpaper_item, backgroundList);
        // The adapter shows this view while the list is empty. Explicit layout params make it fill
        // the grid, because inflating with a null parent drops the params set in the XML.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundAdapter.setEmptyView(emptyView);
        rclBackground.setLayoutManager(new GridLayoutManager(this, 3));
        rclBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent big = new Intent(BackgroundListActivity.this, BigBackgroundActivity.class);
            // The position indexes backgroundList directly, which holds only while the adapter
            // shows that same list.
            big.putExtra("bigBackground", backgroundList.get(position).getHighDefinition());
            big.putExtra("backgroundId", backgroundList.get(position).getId());
            startActivity(big);
        });
        srlBackground.setOnRefreshListener(this);
        srlBackground.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Appends the page, so a refresh clears the list first.
        HttpUtils.selectWallpaperType(page, 20, backgroundId, new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean data) {
                // A null body adds nothing, but the grid is still notified.
                if (data != null) {
                    backgroundList.addAll(data.getWallpaperAddressPageInfo().getList());
                }
                backgroundAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                // Undoes the increment from onLoadMore so that the next pull retries the same
                // page. For example, if page 3 fails the number drops back to 2, and the next pull
                // asks for 3 again. Page 1 never goes lower.
                if (page > 1) page--;
                showShortToast(error);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_background_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        backgroundList.clear();
        // Notifying right after the clear empties the grid at once, before the new first page
        // arrives.
        backgroundAdapter.notifyDataSetChanged();
        initData();
        // The refresh indicator closes after 2000 ms, however long the request takes.
        srlBackground.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With an empty list there is nothing to continue from, so no request is sent and the page
        // number stays; the indicator still closes after 1000 ms.
        if (backgroundList.size() > 0) {
            page = page + 1;
            initData();
        }
        srlBackground.finishLoadMore(1000);
    }
}
