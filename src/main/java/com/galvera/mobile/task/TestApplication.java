/*
 * Application subclass that applies the no-action-bar theme after the base onCreate has run.
 */
package com.galvera.mobile.task;

import android.app.Application;

public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        setTheme(R.style.AppThemeNoActionBar);
    }
}
