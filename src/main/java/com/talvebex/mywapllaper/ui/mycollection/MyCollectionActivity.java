/*
 * Builds the collection screen: it sets the title, fills a ViewPager with three fragments through
 * TabFragmentPagerAdapter, links the TabLayout to it and closes the screen from the back button.
 * All of this setup happens in init; initData is empty because each fragment fetches its own data.
 */
package com.talvebex.mywapllaper.ui.mycollection;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.TabFragmentPagerAdapter;
import com.talvebex.mywapllaper.base.BaseActivity;
import com.talvebex.mywapllaper.ui.mycollection.fragment.MyBackgroundFragment;
import com.talvebex.mywapllaper.ui.mycollection.fragment.MyBizhiFragment;
import com.talvebex.mywapllaper.ui.mycollection.fragment.MyHeadpointFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 * Collection screen with three tabs: wallpapers, avatars and backgrounds.
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.tab_collection)
    TabLayout tabCollection;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;

    @Override
    protected int setLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {

        setTitle.setText("我的收藏");
        // The fragments and the title array are listed in the same order, so the first title goes
        // with the first fragment, and so on; adding a tab means adding to both.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyBizhiFragment());
        fragments.add(new MyHeadpointFragment());
        fragments.add(new MyBackgroundFragment());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, new String[]{"壁纸", "头像", "背景"});
        vpCollection.setAdapter(adapter);
        // Called after setAdapter so the TabLayout can build one tab for each page of the adapter.
        tabCollection.setupWithViewPager(vpCollection);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing ends this screen and returns to the one below it in the back stack.
                finish();
            }
        });
    }
}
