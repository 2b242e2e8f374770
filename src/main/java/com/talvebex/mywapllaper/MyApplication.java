package com.talvebex.mywapllaper;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application object; HttpUtils reaches it through getInstance() for toasts and the network
 * check.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Logger prints nothing until an adapter is registered.
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
