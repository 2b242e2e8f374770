package com.talvebex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.talvebex.utils.CsjId;

/**
 * Stand-in for the ad SDK's splash: shows no ad, opens the main screen that CsjId holds and
 * closes the launch screen.
 */
public class SplashActivity {

    public SplashActivity(Activity activity, FrameLayout container, Activity launchScreen) {
        activity.startActivity(new Intent(activity, CsjId.newCsjId().getMain()));
        launchScreen.finish();
    }
}
