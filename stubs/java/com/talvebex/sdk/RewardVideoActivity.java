package com.talvebex.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's reward video: shows nothing.
 */
public class RewardVideoActivity {

    public RewardVideoActivity(Activity activity, Activity host) {
    }
}
