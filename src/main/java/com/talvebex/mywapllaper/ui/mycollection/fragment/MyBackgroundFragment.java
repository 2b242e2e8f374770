/*
 * Shows the user's collected items of one category in a three-column grid. init reads the stored
 * user id and builds the list, adapter and listeners; initData requests the current page and
 * appends it. page is shared by the refresh, load-more and error paths. Tapping an item opens
 * BigBackgroundActivity with its high-definition address and id.
 */
package com.talvebex.mywapllaper.ui.mycollection.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigBackgroundActivity;
import com.talvebex.mywapllaper.ui.mycollection.adapter.MyBackgroundAdapter;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 背景
 * Lists the user's collected backgrounds in pages of 20, with pull-to-refresh and load-more.
 */
public class MyBackgroundFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcl_myBackground)
    RecyclerView rclMyBackground;
    @BindView(R.id.srl_myBackground)
    SmartRefreshLayout srlMyBackground;

    private List<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean> collectionBackgroundList;
    private MyBackgroundAdapter myBackgroundAdapter;
    private View emptyView;
    /**
     * Read once in init from shared preferences; if nothing is stored, the empty default is sent
     * with the request unchanged.
     */
    private String userId;
    /**
     * 1-based page index for the next request; only onRefresh, onLoadMore and the error callback
     * change it.
     */
    private int page = 1;
    /**
     * Reused for each tap; every click replaces it with a new Intent.
     */
    private Intent intent;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_background;
    }

    @Override
    public void init(View views) {

        userId = ShareRrefenceHelp.getString(getContext(), "userId", "");
        initRecycle();
    }

    private void initRecycle() {

        collectionBackgroundList = new ArrayList<>();
        myBackgroundAdapter = new MyBackgroundAdapter(R.layout.recycle_wallpaper_item, collectionBackgroundList);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myBackgroundAdapter.setEmptyView(emptyView);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rclMyBackground.setLayoutManager(manager);
        rclMyBackground.setAdapter(myBackgroundAdapter);

        myBackgroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                intent = new Intent(getContext(), BigBackgroundActivity.class);
                intent.putExtra("bigBackground", collectionBackgroundList.get(position).getHighDefinition());
                intent.putExtra("backgroundId", collectionBackgroundList.get(position).getId());
                startActivity(intent);
            }
        });

        srlMyBackground.setOnRefreshListener(this);
        srlMyBackground.setOnLoadMoreListener(this);

    }


    @Override
    public void initData() {

        // Asks for 20 items of the category "背景" for this user at the current page.
        HttpUtils.selectUserCollet(userId, page, 20, "背景", new RequestBack<MyCollectionListBean>() {
            @Override
            public void success(MyCollectionListBean o) {

                if (o != null) {
                    if (o.getWallpaperAddressPageInfo().getList().size() > 0) {
                        // Appends, so pages build up: after pages 1 and 2 of 20 items each, the
                        // list holds 40 items in the order the responses arrived.
                        collectionBackgroundList.addAll(o.getWallpaperAddressPageInfo().getList());
                    }
                }
                // Called on every success, including a null response, so the grid redraws and
                // shows the empty view when nothing has loaded.
                myBackgroundAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                // A failed load-more's page is taken back, so the next one asks for it again.
                if (page > 1) page--;
                showShortToast(msg);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the request empties the grid at once, and page 1 is then
        // fetched into the empty list.
        page = 1;
        collectionBackgroundList.clear();
        myBackgroundAdapter.notifyDataSetChanged();
        initData();
        // Closes the refresh indicator after 2000 ms, whether or not the request has returned.
        srlMyBackground.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With an empty list no further page is requested and page stays 1; with 20 items, page
        // goes from 1 to 2 and page 2 is fetched.
        if (collectionBackgroundList != null && collectionBackgroundList.size() > 0) {

            page++;
            initData();

        }
        // Runs even when no request was made, so the load-more indicator always closes after 1000
        // ms.
        srlMyBackground.finishLoadMore(1000);
    }
}
