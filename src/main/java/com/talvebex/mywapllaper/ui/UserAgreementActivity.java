/*
 * Shows one of two long texts in a scrolling TextView, chosen by the integer extra "xieyi": 0
 * shows R.string.yhxy titled "用户协议", and 1 shows R.string.yszc titled "隐私政策". There is nothing to
 * load, so initData is empty.
 */
package com.talvebex.mywapllaper.ui;

import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseActivity;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private Intent intent;
    private int xieyi;
    private String userAgreement;
    private String privateAgreement;

    @Override
    protected void init() {
        intent = getIntent();
        // A missing extra defaults to 0, which selects the first text.
        xieyi = intent.getIntExtra("xieyi", 0);
        // Lets the text view scroll on its own, without an enclosing ScrollView.
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        userAgreement = getResources().getString(R.string.yhxy);
        privateAgreement = getResources().getString(R.string.yszc);
        // Any other value matches no case and leaves the title and text as the layout defines
        // them.
        switch (xieyi) {
            case 0:
                setTitle.setText("用户协议");
                tvAgreement.setText(userAgreement);
                break;
            case 1:
                setTitle.setText("隐私政策");
                tvAgreement.setText(privateAgreement);
                break;
        }
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData() {

    }
}
