package com.talvebex.mywapllaper.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Makes the given activity's window full-screen; call it before setContentView.
 */
public class getWindows {

    public getWindows(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
