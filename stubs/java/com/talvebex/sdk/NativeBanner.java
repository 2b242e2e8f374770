package com.talvebex.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's native banner: shows nothing and leaves the container empty.
 */
public class NativeBanner {

    public NativeBanner(Activity activity, FrameLayout container, Activity host) {
    }
}
