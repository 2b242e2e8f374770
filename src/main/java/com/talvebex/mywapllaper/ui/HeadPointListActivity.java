/*
 * Shows the head images of one category in a three-column grid, fetched 20 per request, with
 * pull-to-refresh and load-more. init reads the category id from the intent and builds the grid.
 * initData requests the current page and appends it to headList, the same list the adapter shows.
 * onRefresh starts again from page 1 with an emptied list, and onLoadMore moves on one page only
 * when something is already shown. Tapping an item opens BigHeadpointActivity with that item's
 * high-definition address and id.
 */
package com.talvebex.mywapllaper.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.HeadpointAdapter;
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
 * 头像列表
 */
public class HeadPointListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rcl_head)
    RecyclerView rclHead;
    @BindView(R.id.srl_headPoint)
    SmartRefreshLayout srlHeadPoint;
    private LinearLayoutManager layoutManager;
    private String headPointType;
    private String headPointId;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> headList;
    private HeadpointAdapter adapter;
    private View emptyView;
    /**
     * 1-based number of the last requested page: onRefresh resets it, onLoadMore raises it and the
     * error callback steps it back.
     */
    private int page = 1;

    @Override
    protected void init() {
        Intent intent = getIntent();
        headPointType = intent.getStringExtra("headPointType");
        // Sent as the category id on every request; if the extra is missing it stays null.
        headPointId = intent.getStringExtra("headPointId");
        setTitle.setText("头像");
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycle();
    }

    private void initRecycle() {
        headList = new ArrayList<>();
        // The adapter is given headList itself, so changes to the list show after
        // notifyDataSetChanged.
        adapter = new HeadpointAdapter(R.layout.recycle_head_item, headList);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // While headList is empty, for example just after a refresh clears it, the adapter shows
        // this full-size view instead of items.
        adapter.setEmptyView(emptyView);
        layoutManager = new GridLayoutManager(this, 3);
        rclHead.setLayoutManager(layoutManager);
        rclHead.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HeadPointListActivity.this, BigHeadpointActivity.class);
                // position indexes headList directly, which matches because the adapter displays
                // exactly that list.
                intent.putExtra("bigHead", headList.get(position).getHighDefinition());
                intent.putExtra("bigHeadId", headList.get(position).getId());
                startActivity(intent);
            }
        });
        srlHeadPoint.setOnRefreshListener(this);
        srlHeadPoint.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Arguments are the page number, a page size of 20 and the category id from the intent.
        HttpUtils.selectWallpaperType(page, 20, headPointId, new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean data) {
                // A null body or an empty page adds nothing, and the adapter is notified either
                // way.
                if (data != null) {
                    if (data.getWallpaperAddressPageInfo().getList().size() > 0)
                        headList.addAll(data.getWallpaperAddressPageInfo().getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                // On error the list is left as it is, and a failed load-more's page is taken back.
                if (page > 1) page--;
                showShortToast(error);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        headList.clear();
        adapter.notifyDataSetChanged();
        initData();
        // The refresh indicator closes after 2000 ms whether or not the response has arrived; the
        // grid fills in whenever success runs.
        srlHeadPoint.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 20 items shown after page 1, page becomes 2 and the next result is
        // appended on success. If that request fails, error puts page back to 1, so the next pull
        // asks for page 2 again. An empty list skips the request.
        if (headList != null && headList.size() > 0) {
            page = page + 1;
            initData();
        }
        // Closes the load-more indicator after 1000 ms regardless of the request's outcome.
        srlHeadPoint.finishLoadMore(1000);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_head_point_list;
    }
}
