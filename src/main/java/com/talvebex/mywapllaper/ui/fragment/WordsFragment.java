/*
 * Shows a grid of wallpaper items fetched from the server and opens a full-size screen for the
 * item tapped. initRecycle creates the backing list and adapter and sets up the click handler.
 * initData then asks HttpUtils for one page and appends the result to that same list, so it needs
 * initRecycle to have run first. The success callback and the click handler both use the list, and
 * the click handler reads it by position.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.WordsAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字的fragment
 * Shows text-type wallpapers in a three-column grid; clicking an item opens
 * BigWallpaperActivity with that item's address and id.
 */
public class WordsFragment extends BaseFragment {

    @BindView(R.id.rcl_words)
    RecyclerView rclWords;

    /**
     * Page number sent with each request; nothing in this class changes it, so every call asks for
     * page 1.
     */
    private int page =1;
    /**
     * Backing list given to the adapter; appending here and then calling notifyDataSetChanged is
     * how new items reach the grid.
     */
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> wordsList;
    private WordsAdapter wordsAdapter;
    private View emptyView;
    private LinearLayoutManager layoutManager;

    public WordsFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_words;
    }

    @Override
    public void init(View views) {

        initRecycle();
    }

    private void initRecycle() {

        wordsList = new ArrayList<>();
        wordsAdapter = new WordsAdapter(R.layout.recycle_wallpaper_item, wordsList);
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wordsAdapter.setEmptyView(emptyView);

        // GridLayoutManager extends LinearLayoutManager, so it fits the type of the field.
        layoutManager = new GridLayoutManager(getContext(), 3);
        rclWords.setLayoutManager(layoutManager);
        rclWords.setAdapter(wordsAdapter);
        rclWords.setHasFixedSize(true);
        rclWords.setNestedScrollingEnabled(false);

        wordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
                // The clicked position is used directly as an index into wordsList, the list
                // passed to the adapter.
                intent.putExtra("big", wordsList.get(position).getHighDefinition());
                intent.putExtra("wallpaperId", wordsList.get(position).getId());
                //用全局变量传递bitmap
                RecommendFragment.bitmap = wordsList.get(position).getBitmap();
                startActivity(intent);
            }
        });
    }


    @Override
    public void initData() {

        // Requests a page size of 50 with type code "10"; the result arrives through the
        // RequestBack callbacks.
        HttpUtils.selectWallpaperType(page, 50, "10", new RequestBack<WallpaperListBean>() {

            @Override
            public void success(WallpaperListBean o) {

                if (o != null) {
                    // Items are added after whatever is already shown and never replace it; an
                    // empty result adds nothing.
                    if (o.getWallpaperAddressPageInfo().getList().size() > 0) {
                        wordsList.addAll(o.getWallpaperAddressPageInfo().getList());
                    }
                }
                // Runs even when the response is null, so the adapter redraws and shows the empty
                // view if the list is still empty.
                wordsAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {

                // On failure the list is left as it was, and only a short toast shows the message.
                showShortToast(msg);
            }
        });

    }


}
