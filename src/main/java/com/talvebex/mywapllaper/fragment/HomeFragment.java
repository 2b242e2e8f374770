/*
 * Home screen: a tab strip over a pager of five child fragments, plus two shortcut rows that open
 * the head-portrait and background list screens. init builds the pager once and initData does
 * nothing. Clicks arrive through onClick, which HomeFragment_ViewBinding attaches to the two rows.
 */
package com.talvebex.mywapllaper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.adapter.TabFragmentPagerAdapter;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.myview.AutofitViewPager;
import com.talvebex.mywapllaper.ui.BackgroundListActivity;
import com.talvebex.mywapllaper.ui.HeadPointListActivity;
import com.talvebex.mywapllaper.ui.fragment.ComicFragment;
import com.talvebex.mywapllaper.ui.fragment.NewestFragment;
import com.talvebex.mywapllaper.ui.fragment.RecommendFragment;
import com.talvebex.mywapllaper.ui.fragment.SentimentalFragment;
import com.talvebex.mywapllaper.ui.fragment.WordsFragment;
import com.talvebex.sdk.FullandInsert;
import com.talvebex.utils.CsjId;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tab_action)
    TabLayout tabAction;
    @BindView(R.id.vp_action)
    AutofitViewPager vpAction;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.lly_headpoint)
    LinearLayout llyHeadpoint;
    @BindView(R.id.lly_background)
    LinearLayout llyBackground;
    private Intent intent;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(View view) {
        setTitle.setText("首页");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new NewestFragment());
        fragments.add(new WordsFragment());
        fragments.add(new ComicFragment());
        fragments.add(new SentimentalFragment());
        // The five titles are given in the same order as the five fragments, so a new tab needs an
        // entry at the same index in both. The child fragment manager is used because these pages
        // live inside this fragment.
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments, new String[]{"推荐", "最新","文字", "动漫", "伤感"});
        vpAction.setAdapter(adapter);
        // With five pages the limit is 6, which is above the 4 neighbours any page can have. So
        // once a page is created it is kept instead of being torn down when the user swipes away.
        vpAction.setOffscreenPageLimit(fragments.size() + 1);
        // Runs after setAdapter so the tabs are built from the adapter that is already in place.
        tabAction.setupWithViewPager(vpAction);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.lly_headpoint, R.id.lly_background})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.lly_headpoint:
                // A FullandInsert is built from the context, the getNewIns() value and the
                // activity before the screen starts. The object is not stored anywhere.
                new FullandInsert(getContext(),CsjId.newCsjId().getNewIns(),getActivity());
                intent = new Intent(getContext(), HeadPointListActivity.class);
                // Only an id is passed here, with no headPointType extra, unlike
                // CategoryFragment's tap handler. The background row below passes both a type and
                // an id.
                intent.putExtra("headPointId","12");
                startActivity(intent);
                break;
            case R.id.lly_background:
                new FullandInsert(getContext(),CsjId.newCsjId().getNewIns(),getActivity());
                intent = new Intent(getContext(), BackgroundListActivity.class);
                intent.putExtra("backgroundType","背景");
                intent.putExtra("backgroundId","16");
                startActivity(intent);
                break;
        }
    }
}
