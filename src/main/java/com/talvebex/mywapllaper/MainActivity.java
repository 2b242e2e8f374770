/*
 * Runs the app's main screen. Before the base onCreate runs, it hides the soft keyboard, drops the
 * title bar and, depending on API level, lets content draw under a transparent or translucent
 * status bar. It then inflates the layout, binds the views and builds a three-tab bottom bar over
 * the fl_action container. It also attaches a native banner and reads a stored user id, asking the
 * server for one through HttpUtils.login only when none is stored. Two back presses within 1500 ms
 * finish every collected activity and end the process.
 */
package com.talvebex.mywapllaper;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvebex.mywapllaper.bean.LoginBean;
import com.talvebex.mywapllaper.fragment.CategoryFragment;
import com.talvebex.mywapllaper.fragment.HomeFragment;
import com.talvebex.mywapllaper.fragment.MyselfFragment;
import com.talvebex.mywapllaper.http.HttpUtils;
import com.talvebex.mywapllaper.http.RequestBack;
import com.talvebex.mywapllaper.myview.BottomBar;
import com.talvebex.mywapllaper.utils.ActivityCollectorUtils;
import com.talvebex.mywapllaper.utils.ShareRrefenceHelp;
import com.talvebex.sdk.NativeBanner;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always counts as more than 1500 ms since the last one.
     */
    private long mExitTime = 0;
    /**
     * Read from shared preferences in initView. It is not updated when the server returns a new
     * id; only the stored preference changes.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so these window calls come
        // before super.onCreate and setContentView.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later, fullScreen makes the status bar transparent. On KitKat only the
        // translucent flag is added. Older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fullScreen(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 内容延伸到状态栏下方，状态栏透明
     */
    private void fullScreen(MainActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                // LAYOUT_FULLSCREEN lets the layout extend behind the status bar, and
                // LAYOUT_STABLE keeps the insets the same when system bars show or hide.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor only takes effect while the window draws the system bar
                // backgrounds, so this flag is added first.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }


    private void initView() {
        //Android 底部导航栏
        bottomBar.setContainer(R.id.fl_action)
                .setTitleBeforeAndAfterColor("#CCCCCC", "#000000")
                .addItem(HomeFragment.class, "首页", R.drawable.unshouye, R.drawable.shouye)
                .addItem(CategoryFragment.class, "分类", R.drawable.unfenlei, R.drawable.fenlei)
                .addItem(MyselfFragment.class, "我的", R.drawable.unmyself, R.drawable.myself)
                .build();
        //加载原生横幅广告
        FrameLayout banner = findViewById(R.id.banner);
        new NativeBanner(this,banner,this);
        //初始化用户id
        userId = ShareRrefenceHelp.getString(this, "userId", "");
        Log.e("init", "initView: ------------------------------->" + userId);
        // The preference is read with a default of "", so both a missing key and an empty stored
        // value lead to a server request.
        if (userId.equals("")) {
            //如果本地数据为空则从服务器获取一个id
            getUuid();

        }
    }

    /**
     * 从服务器获取用户id
     */
    private void getUuid() {
        // Called only while userId is empty, so the empty value is what gets sent. On success the
        // returned id is saved under "userId" and later launches skip this call. On error nothing
        // is saved and the message is shown, so the next launch asks again.
        HttpUtils.login(userId, new RequestBack<LoginBean>() {
            @Override
            public void success(LoginBean bean) {
                Log.e("ee", "success: ----------------------------->" + bean.getUserId());
                //将uuid存入本地
                ShareRrefenceHelp.putString(MainActivity.this, "userId", bean.getUserId());
            }

            @Override
            public void error(String s) {
                Log.e("vv", "error: --------------------------->" + s);
                Toast.makeText(MainActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the hint and records 10000. A press at 11000 is 1000
        // ms later, which is not above 1500, so the app exits. A press at 12000 instead would be
        // 2000 ms later and would show the hint again. Returning true consumes the key, so the
        // default back handling never finishes just this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 1500) {
                Toast.makeText(this, "再按一次返回，退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityCollectorUtils.finishAll();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
