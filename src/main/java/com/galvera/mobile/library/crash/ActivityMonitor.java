package com.galvera.mobile.library.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录处于 started 状态的 Activity 数，大于 0 即应用在前台
 */
class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    private static final ActivityMonitor instance = new ActivityMonitor();
    private int startedCount;

    static ActivityMonitor getInstance() {
        return instance;
    }

    void initialize(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    boolean isApplicationForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
