/*
 * Feedback screen with a title, a text box and a submit button. Submitting only checks that the
 * trimmed text is not empty. Empty or whitespace-only input shows an error toast and keeps the
 * screen open. Otherwise a confirmation toast appears and the screen closes, and the text is not
 * sent anywhere in this code.
 */
package com.talvebex.mywapllaper.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.base.BaseActivity;

public class FadeBackActivity extends BaseActivity {
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.etFeedBack)
    EditText etFeedBack;
    @BindView(R.id.btnCommitFeed)
    Button btnCommitFeed;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @Override
    protected void init() {
        setTitle.setText("意见反馈");
        // Back taps finish the screen; the bound onClick method has the same back case.
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_fade_back;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ib_back, R.id.btnCommitFeed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                FadeBackActivity.this.finish();
                break;
            case R.id.btnCommitFeed:
                // Trimming makes input of only spaces count as empty; for example "   " becomes ""
                // and shows the error toast.
                if (TextUtils.isEmpty(etFeedBack.getText().toString().trim())) {
                    Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "您的反馈已提交", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;

        }
    }
}
