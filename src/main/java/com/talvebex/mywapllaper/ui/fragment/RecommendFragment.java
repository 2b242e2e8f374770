/*
 * Shows wallpapers of type "21" in a three-column grid and owns the static bitmap field that every
 * fragment in this package uses to pass a tapped wallpaper's image to BigWallpaperActivity.
 * initRecycle sets up the list, adapter, empty placeholder and grid. initData fetches page 1 with
 * 50 items and appends them. A tap sends the high-definition address and id in the intent and sets
 * bitmap just before the activity starts. bitmapToByte encodes a Bitmap as PNG bytes.
 */
package com.talvebex.mywapllaper.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.RecommAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.bean.WallpaperListBean;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.ui.BigWallpaperActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.rcl_one)
    RecyclerView rclOne;

    private RecommAdapter recomAdapter;
    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> recomList;
    private int page = 1;
    private View emptyView;

    /**
     * Static, so it outlives any single fragment. Each click handler here overwrites it, so it
     * holds the bitmap of the most recently tapped wallpaper from any of these grids.
     */
    public static Bitmap bitmap;

    @Override
    public void init(View view) {
        initRecycle();
    }

    private void initRecycle() {
        recomList = new ArrayList<>();
        recomAdapter = new RecommAdapter(R.layout.recycle_wallpaper_item, recomList);

        // With no parent, the inflated root loses its layout parameters; the next line gives it
        // MATCH_PARENT in both directions.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_bg, null); //模板布局
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recomAdapter.setEmptyView(emptyView);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rclOne.setLayoutManager(manager);
        rclOne.setAdapter(recomAdapter);
        rclOne.setHasFixedSize(true);
        rclOne.setNestedScrollingEnabled(false);

        // position maps straight into recomList; the second cell of the second row is position 4.
        recomAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getContext(), BigWallpaperActivity.class);
            intent.putExtra("big", recomList.get(position).getHighDefinition());
            intent.putExtra("wallpaperId", recomList.get(position).getId());
            bitmap = recomList.get(position).getBitmap();
            startActivity(intent);
        });
    }


    /**
     * Writes the whole image into an in-memory stream as PNG and returns its bytes; PNG is
     * lossless, so the quality value of 100 has no effect. A null bitmap throws
     * NullPointerException.
     */
    public byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    @Override
    public void initData() {
        // Requests 50 items of type "21" from page 1; page is never advanced, so repeated calls
        // fetch the same page.
        HttpUtils.selectWallpaperType(page, 50, "21", new RequestBack<WallpaperListBean>() {
            @Override
            public void success(WallpaperListBean bean) {
                if (bean != null && bean.getWallpaperAddressPageInfo().getList().size() > 0) {
                    recomList.addAll(bean.getWallpaperAddressPageInfo().getList());
                }
                // Refreshes even when nothing was appended.
                recomAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_recommend;
    }
}
