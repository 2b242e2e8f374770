/*
 * Shows three four-column grids of categories (wallpaper, head portrait and background) and opens
 * the matching list screen when a tile is tapped. init binds adapters to the three fragment lists.
 * initData then fetches one CategoryBean through HttpUtils.selectItemize. Its success callback
 * copies each remote entry's contentTwo and id into item beans, drops wallpaper tiles with two
 * specific names, and refreshes all three adapters. The adapters display the same list objects the
 * fragment fills, so appending and then notifying is enough to show items, and click handlers can
 * index those lists by adapter position.
 */
package com.talvebex.mywapllaper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.ItemBackgroundAdapter;
import com.talvebex.mywapllaper.adapter.ItemBizhiAdapter;
import com.talvebex.mywapllaper.adapter.ItemHeadPointAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.CategoryBean;
import com.talvebex.mywapllaper.bean.ItemBackgroundBean;
import com.talvebex.mywapllaper.bean.ItemBizhiBean;
import com.talvebex.mywapllaper.bean.ItemHeadPointBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BackgroundListActivity;
import com.talvebex.mywapllaper.ui.HeadPointListActivity;
import com.talvebex.mywapllaper.ui.WallpaperListActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment {
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.rcl_bizhi)
    RecyclerView rclBizhi;
    @BindView(R.id.rcl_headPoint)
    RecyclerView rclHeadPoint;
    @BindView(R.id.rcl_background)
    RecyclerView rclBackground;
    private ItemBizhiAdapter bizhiAdapter;
    /**
     * Shared by reference with bizhiAdapter: the fragment appends to this list and the adapter
     * removes from it, so it must not be reassigned.
     */
    private List<ItemBizhiBean> cateList=new ArrayList<>();
    /**
     * A scratch reference replaced for each new item during the copy loop; only the list keeps the
     * beans.
     */
    private ItemBizhiBean itemBizhiBean;
    /**
     * Declared as LinearLayoutManager but given GridLayoutManager instances, which subclass it.
     */
    private LinearLayoutManager bizhiManager, headPointManager, backgroundManager;
    private ItemHeadPointAdapter pointAdapter;
    private List<ItemHeadPointBean>headList=new ArrayList<>();
    private ItemHeadPointBean itemHeadPointBean;
    private ItemBackgroundAdapter backgroundAdapter;
    private List<ItemBackgroundBean>backgroundList=new ArrayList<>();
    private ItemBackgroundBean itemBackgroundBean;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_category;
    }

    @Override
    public void init(View view) {
        setTitle.setText("分类");
        initRecycle();
    }

    /**
     * The adapters wrap the fragment's lists, which are still empty here. Items appear once
     * initData's callback fills the lists and notifies the adapters.
     */
    private void initRecycle() {
        bizhiAdapter = new ItemBizhiAdapter(R.layout.recycle_category_item, cateList);
        pointAdapter = new ItemHeadPointAdapter(R.layout.recycle_category_item, headList);
        backgroundAdapter = new ItemBackgroundAdapter(R.layout.recycle_category_item, backgroundList);
        // Each grid puts four tiles per row, so 10 entries fill three rows (4, 4, 2).
        bizhiManager = new GridLayoutManager(getContext(), 4);
        headPointManager = new GridLayoutManager(getContext(), 4);
        backgroundManager = new GridLayoutManager(getContext(), 4);
        rclBizhi.setLayoutManager(bizhiManager);
        rclBizhi.setAdapter(bizhiAdapter);
        rclHeadPoint.setLayoutManager(headPointManager);
        rclHeadPoint.setAdapter(pointAdapter);
        rclBackground.setLayoutManager(backgroundManager);
        rclBackground.setAdapter(backgroundAdapter);
        // The position indexes straight into cateList because the adapter displays that same list,
        // including after the filtering removals.
        bizhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WallpaperListActivity.class);
                // The tapped tile's name and id travel as the extras wallpaperType and
                // wallpaperId. The other two handlers follow the same pattern with their own key
                // prefixes.
                intent.putExtra("wallpaperType",cateList.get(position).getItemName());
                intent.putExtra("wallpaperId",cateList.get(position).getItemId());
                startActivity(intent);
            }
        });
        pointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), HeadPointListActivity.class);
                intent.putExtra("headPointType",headList.get(position).getItemName());
                intent.putExtra("headPointId",headList.get(position).getItemId());
                startActivity(intent);
            }
        });
        backgroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BackgroundListActivity.class);
                intent.putExtra("backgroundType",backgroundList.get(position).getItemName());
                intent.putExtra("backgroundId",backgroundList.get(position).getItemId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Filling happens only in the callback, so the grids stay empty until it returns. The
        // lists are not cleared first, so each call appends to what is already there.
        HttpUtils.selectItemize(new RequestBack<CategoryBean>() {
            @Override
            public void success(CategoryBean bean) {
                // Each remote wallpaper entry becomes a new ItemBizhiBean with contentTwo as its
                // name and id as its id, kept in response order.
                for (int i = 0; i < bean.getRemap().getWallPaper().size(); i++) {
                    //壁纸
                    itemBizhiBean = new ItemBizhiBean();
                    itemBizhiBean.setItemName(bean.getRemap().getWallPaper().get(i).getContentTwo());
                    itemBizhiBean.setItemId(bean.getRemap().getWallPaper().get(i).getId());
                    cateList.add(itemBizhiBean);
                }
                // the adapter removes from cateList itself, so step back to recheck the shifted item
                for (int i = 0; i <cateList.size() ; i++) {
                    // Filtering runs after the copy and goes through the adapter, so each removal
                    // also updates the grid. Example: with names [A, 雪山, 少女心, B], i=1 removes 雪山
                    // and steps back to 1, then removes 少女心 and steps back to 1 again, so B is
                    // still checked and kept. equals is called on the name, so every wallpaper
                    // entry needs a non-null contentTwo.
                    if (cateList.get(i).getItemName().equals("雪山")) {
                        bizhiAdapter.remove(i);
                        i--;
                    } else if(cateList.get(i).getItemName().equals("少女心")) {
                        bizhiAdapter.remove(i);
                        i--;
                    }
                }
                //头像
                for (int i = 0; i <bean.getRemap().getHeadPortrait().size() ; i++) {
                    itemHeadPointBean=new ItemHeadPointBean();
                    itemHeadPointBean.setItemName(bean.getRemap().getHeadPortrait().get(i).getContentTwo());
                    itemHeadPointBean.setItemId(bean.getRemap().getHeadPortrait().get(i).getId());
                    headList.add(itemHeadPointBean);
                }
                //背景
                for (int i = 0; i <bean.getRemap().getBackground().size() ; i++) {
                    itemBackgroundBean=new ItemBackgroundBean();
                    itemBackgroundBean.setItemName(bean.getRemap().getBackground().get(i).getContentTwo());
                    itemBackgroundBean.setItemId(bean.getRemap().getBackground().get(i).getId());
                    backgroundList.add(itemBackgroundBean);
                }
                // One full refresh per grid after all the lists are built. The wallpaper grid
                // already heard about each removal; this call covers the appended items.
                bizhiAdapter.notifyDataSetChanged();
                pointAdapter.notifyDataSetChanged();
                backgroundAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String er) {
                // On failure nothing is added, so the grids keep their previous contents and only
                // the message is shown.
                showShortToast(er);
            }
        });

    }
}
