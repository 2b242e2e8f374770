package com.talvebex.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial: shows nothing.
 */
public class FullandInsert {

    public FullandInsert(Context context, String adId, Activity activity) {
    }
}
