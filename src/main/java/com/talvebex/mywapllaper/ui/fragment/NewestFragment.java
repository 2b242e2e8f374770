/*
 * Lists wallpapers of type "20" in a three-column grid and opens a tapped wallpaper full size.
 * init delegates to initRecycle, which creates the list, the NewstAdapter over it, an empty
 * placeholder and the grid. initData requests page 1 with 50 items, appends any results and
 * refreshes the adapter. A tap passes the high-definition address and id in the intent, and writes
 * the item's bitmap to RecommendFragment.bitmap before starting BigWallpaperActivity.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.NewstAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

public class NewestFragment extends BaseFragment {


    /**
     * Assigned by NewestFragment_ViewBinding; it must be set before init runs, because initRecycle
     * configures it.
     */
    @BindView(R.id.rcl_newst)
    RecyclerView rclNewst;
    private NewstAdapter newestAdapter;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> newstList;
    /**
     * Stays 1, so every request fetches the first page.
     */
    private int page = 1;

    @Override
    public void init(View view) {
        initRecycle();

    }

    private void initRecycle() {
        newstList = new ArrayList<>();
        newestAdapter = new NewstAdapter(R.layout.recycle_wallpaper_item, newstList);
        // Kept local here, unlike the other fragments, which hold it in a field. The null parent
        // drops the root layout parameters, so MATCH_PARENT is set on the next line.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        newestAdapter.setEmptyView(emptyView);
        GridLayoutManager newestManager = new GridLayoutManager(getContext(), 3);
        rclNewst.setLayoutManager(newestManager);
        rclNewst.setAdapter(newestAdapter);
        rclNewst.setHasFixedSize(true);
        rclNewst.setNestedScrollingEnabled(false);

        // Tapping the third cell of the first row gives position 2, which is newstList.get(2).
        newestAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
            intent.putExtra("big", newstList.get(position).getHighDefinition());
            intent.putExtra("wallpaperId", newstList.get(position).getId());
            RecommendFragment.bitmap = newstList.get(position).getBitmap();
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // Asks for items 1 to 50 of type "20"; a response with an empty list leaves newstList
        // unchanged.
        HttpUtils.selectWallpaperType(page, 50, "20", new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean bean) {
                if (bean != null&&bean.getWallpaperAddressPageInfo().getList().size() > 0) {
                    newstList.addAll(bean.getWallpaperAddressPageInfo().getList());
                }
                // Called whether or not items were added.
                newestAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });


    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_newest;
    }


}
