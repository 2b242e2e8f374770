/*
 * Personal tab: a titled page of rows, each opening a screen or, for the update row, only showing
 * a toast. All row handling sits in onClick, which is routed by view id from the ids listed on it.
 */
package com.talvebex.mywapllaper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseFragment;
import com.talvebex.mywapllaper.ui.FadeBackActivity;
import com.talvebex.mywapllaper.ui.UserAgreementActivity;
import com.talvebex.mywapllaper.ui.mycollection.MyCollectionActivity;

public class MyselfFragment extends BaseFragment {
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.lly_collection)
    LinearLayout llyCollection;
    @BindView(R.id.lly_update)
    LinearLayout llyUpdate;
    @BindView(R.id.lly_fankui)
    LinearLayout llyFankui;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.lly_xieyi)
    LinearLayout llyXieyi;
    @BindView(R.id.lly_zhengce)
    LinearLayout llyZhengce;
    /**
     * Reassigned on every click; it only holds the last intent built.
     */
    private Intent intent;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_myself;
    }

    @Override
    public void init(View view) {
        setTitle.setText("我的");
    }

    @Override
    public void initData() {

    }

    /**
     * Only these five ids reach onClick. lly_update is among them even though it starts no screen.
     */
    @OnClick({R.id.lly_collection,  R.id.lly_fankui, R.id.lly_update, R.id.lly_xieyi, R.id.lly_zhengce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_collection:
                intent=new Intent(getContext(), MyCollectionActivity.class);
                startActivity(intent);
                break;

            case R.id.lly_fankui:
                intent=new Intent(getContext(), FadeBackActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_xieyi:
                intent=new Intent(getContext(), UserAgreementActivity.class);
                // The agreement and policy rows open the same activity and differ only by the int
                // extra xieyi: 0 for lly_xieyi, 1 for lly_zhengce.
                intent.putExtra("xieyi",0);
                startActivity(intent);
                break;
            case R.id.lly_zhengce:
                intent=new Intent(getContext(), UserAgreementActivity.class);
                intent.putExtra("xieyi",1);
                startActivity(intent);
                break;
            case R.id.lly_update:
                // No version check is made; this row always shows the same fixed message.
                showShortToast("当前已是最新版本");
                break;

        }
    }
}
