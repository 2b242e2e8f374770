/*
 * First screen of the app: it asks once for agreement to the text in R.string.yszc, then hands
 * over to the splash. A stored integer "isReadAgreement" decides the path: 0 shows a dialog that
 * cannot be cancelled, any other value posts a message at once. Each message the handler receives
 * configures a CsjId and creates a SplashActivity in the sp container. Agreeing stores the flag
 * and posts the message after a delay. Refusing closes the screen without storing anything.
 */
package com.talvebex.mywapllaper.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvebex.mywapllaper.MainActivity;
import com.talvebex.mywapllaper.R;
import com.talvebex.mywapllaper.utils.ActivityCollectorUtils;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.talvebex.mywapllaper.utils.getWindows;
import com.talvebex.sdk.SplashActivity;
import com.talvebex.utils.CsjId;

public class SPActivity extends AppCompatActivity {
    Handler handler;
    private AlertDialog agreementDialog;
    private String userAgreement;
    private Button btnAgree;
    private Button btnDisagree;
    private TextView tvUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_sp);
        userAgreement = getResources().getString(R.string.yszc);
        // Created in onCreate on the main thread, so the handler uses the main looper and may
        // touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what is not read, so every message reaching this handler runs the same
                // setup.
                CsjId csjId = CsjId.newCsjId();
                csjId.setMain(MainActivity.class);
                csjId.setAddTh("com.talvebex.mywapper.vivo");
                csjId.setAppId("YOUR_APP_ID");
                csjId.setAppName("魔幻壁纸");
                csjId.setSplId("YOUR_SPLASH_ID");
                csjId.setRewardId("YOUR_REWARD_ID");
                csjId.setBannerId("YOUR_BANNER_ID");
                csjId.setNewFull("YOUR_FULLSCREEN_ID");
                csjId.setNewIns("YOUR_INTERSTITIAL_ID");
                csjId.setRand(0);
                // Looked up only now, after setContentView, so activity_sp must contain a
                // FrameLayout with id sp.
                FrameLayout splashContainer = findViewById(R.id.sp);
                new SplashActivity(SPActivity.this, splashContainer, SPActivity.this);
            }
        };
        // Defaults to 0 when never written, so a first launch always sees the dialog.
        int isReadAgreement = ShareRrefenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读协议协议" + isReadAgreement);
        if (isReadAgreement == 0) {
            showAgreementDialog();
        } else {
            Message message = handler.obtainMessage();
            message.what = 200;
            handler.sendMessage(message);
        }
        ActivityCollectorUtils.addActivity(this);
    }

    private void showAgreementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
        builder.setView(view);
        agreementDialog = builder.create();
        // Back presses and outside taps cannot close it, so the user has to press one of the two
        // buttons.
        agreementDialog .setCancelable(false);
        agreementDialog.show();
        // These views come from the inflated dialog view, not from the activity's layout.
        tvUserAgreement = view.findViewById(R.id.tvUserAgreement);
        btnAgree = view.findViewById(R.id.btn_agree);
        btnDisagree = view.findViewById(R.id.btn_disagree);
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUserAgreement.setText(userAgreement);
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // The flag is written before the delayed message is sent, so a later launch skips
                // the dialog even if this one closes during the wait.
                ShareRrefenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);
                // The splash starts 3 s later; the UI thread stays free meanwhile.
                Message message = handler.obtainMessage();
                message.what = 200;
                handler.sendMessageDelayed(message, 3000);
            }
        });

        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPActivity.this.agreementDialog.dismiss();
                // Nothing is stored, so isReadAgreement stays 0 and the dialog appears again next
                // time.
                SPActivity.this.finish();
            }
        });
    }
}
