/*
 * Runs AppInitializer with the application context before the framework's Application.onCreate
 * when the process starts.
 */
package com.nt.roku_remote;

import android.app.Application;

import startup.AppInitializer;

public class MainApplication extends Application {
    @Override
    public final void onCreate() {
        AppInitializer.init(getApplicationContext());
        super.onCreate();
    }
}
