/*
 * Shows the user's collected items of the category "头像" as a three-column grid and pulls pages of
 * them from the server. init reads the saved userId and builds the list, adapter, empty view and
 * refresh listeners; initData then fetches one page of 20 items for the current page number and
 * appends it to that list. Pull-to-refresh resets page to 1 and empties the list before fetching,
 * while load-more raises page and fetches the next page. Tapping a tile opens
 * BigBackgroundActivity with that item's high-definition address and id.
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
import com.talvebex.mywapllaper.ui.mycollection.adapter.MyHeadPointAdapter;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//头像
public class MyHeadpointFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rcl_myHeadPoint)
    RecyclerView rclMyHeadPoint;
    @BindView(R.id.srl_myHeadPoint)
    SmartRefreshLayout srlMyHeadPoint;
    /**
     * Read once in init and an empty string when none is saved; whatever value it holds is passed
     * to every request.
     */
    private String userId;
    private View emptyView;
    private List<MyCollectionListBean.WallpaperAddressPageInfoBean.ListBean> collectionHeadPointList;
    private MyHeadPointAdapter myHeadPointAdapter;
    private Intent intent;
    /**
     * Page number sent to the server, starting at 1; refresh resets it, load-more raises it and a
     * failed fetch lowers it again.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        userId = ShareRrefenceHelp.getString(getContext(), "userId", "");
        //初始化头像RecycleView
        initRecycle();
    }

    //初始化头像列表
    private void initRecycle() {

        // Single list shown by the adapter; refresh clears it and each successful fetch appends to
        // it, so initData must not run before this method has built it.
        collectionHeadPointList = new ArrayList<>();
        myHeadPointAdapter = new MyHeadPointAdapter(R.layout.recycle_head_item, collectionHeadPointList);


        // Inflated with no parent, so it has no layout params of its own until these match-parent
        // ones are set; the adapter shows it while the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        myHeadPointAdapter.setEmptyView(emptyView);

        //初始化Rcl
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rclMyHeadPoint.setLayoutManager(manager);

        rclMyHeadPoint.setAdapter(myHeadPointAdapter);
        myHeadPointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                intent = new Intent(getContext(), BigBackgroundActivity.class);
                // The click position indexes collectionHeadPointList directly, so both extras come
                // from the tapped tile's item.
                intent.putExtra("bigBackground", collectionHeadPointList.get(position).getHighDefinition());
                intent.putExtra("backgroundId", collectionHeadPointList.get(position).getId());
                startActivity(intent);
            }
        });


        srlMyHeadPoint.setOnRefreshListener(this);
        srlMyHeadPoint.setOnLoadMoreListener(this);


    }


    @Override
    public void initData() {
        // Asks for page number page with 20 items of the category "头像"; the result arrives later
        // in one of the two callbacks below.
        HttpUtils.selectUserCollet(userId, page,20,"头像",new RequestBack<MyCollectionListBean>() {
            @Override
            public void success(MyCollectionListBean data) {
                // A null response or an empty page appends nothing, but the adapter is still
                // notified; after an empty page, page keeps its raised value.
                if (data != null) {
                    if (data.getWallpaperAddressPageInfo().getList().size() > 0) {
                        collectionHeadPointList.addAll(data.getWallpaperAddressPageInfo().getList());
                    }

                }
                myHeadPointAdapter.notifyDataSetChanged();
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
    public int getContentViewId() {
        return R.layout.fragment_my_headpoint;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before clearing so that the reload asks for the first page; the spinner closes
        // after 2000 ms whether or not the request has answered.
        this.page = 1;
        collectionHeadPointList .clear();
        myHeadPointAdapter.notifyDataSetChanged();
        initData();
        srlMyHeadPoint.finishRefresh(2000);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With an empty list, page is not raised and nothing is fetched, so load-more on an empty
        // grid only closes its footer after 1000 ms.
        if (collectionHeadPointList != null && collectionHeadPointList.size() > 0) {
            this.page++;
            initData();
        }
        srlMyHeadPoint.finishLoadMore(1000);

    }
}
