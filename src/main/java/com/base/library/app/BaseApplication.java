package com.base.library.app;

import android.app.Application;

/**
 * Application base of the library: keeps the running instance so code without a Context of its
 * own (the network layer's cookie jar) can reach one.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
