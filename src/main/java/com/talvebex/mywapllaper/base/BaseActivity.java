/*
 * Base for the app's activities: onCreate sets the subclass's layout, binds its annotated views,
 * registers the activity with ActivityCollectorUtils and then runs init before initData, and
 * onDestroy unregisters it.
 */
package com.talvebex.mywapllaper.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talvebex.mywapllaper.utils.ActivityCollectorUtils;

/**
 * Sets the layout, binds its views, then calls init (listeners, adapters) and initData (requests).
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; init and initData come after it so they can use the bound fields.
        ButterKnife.bind(this);
        ActivityCollectorUtils.addActivity(this);
        init();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityCollectorUtils.removeActivity(this);
        super.onDestroy();
    }

    protected abstract int setLayout();

    protected abstract void init();

    protected abstract void initData();

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
