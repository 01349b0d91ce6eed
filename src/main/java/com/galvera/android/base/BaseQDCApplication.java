/*
 * Application base that records every created activity in a shared synchronized list, oldest
 * first, and offers static helpers to find, finish and toast through that list. onCreate stores
 * the application context and instance in static fields and registers lifecycle callbacks that
 * push an activity on creation and pop it on destruction, calling the overridable start and
 * destroy hooks. The finish helpers remove entries themselves, so the destroy callback has to cope
 * with activities already gone from the list. The static accessors read fields set in onCreate, so
 * they return null until the application has been created.
 */
package com.galvera.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.galvera.android.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BaseQDCApplication extends MultiDexApplication {

    private static final String TAG = "BaseQDCApplication";

    /**
     * Both static fields are assigned in onCreate and stay null before it runs.
     */
    private static BaseQDCApplication instance;
    private static Context sContext;

    /**
     * Only the deprecated setter changes this field; it is independent of the activity list.
     */
    private static Activity currentActivity;


    /**
     * 存储在运行的activity
     */
    private static List<Activity> mActivitys = Collections.synchronizedList(new LinkedList<Activity>());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = getApplicationContext();

        instance = this;

        try {
            // Registration is wrapped so that an exception is logged instead of failing
            // application startup.
            registerActivityListener();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "onCreate异常" : e.getMessage());
        }

    }


    /**
     * 当前顶层activity
     *
     * @return
     */
    @Deprecated
    public static Activity getCurrentActivity() {
        return currentActivity;
    }


    /**
     * 当前顶层activity
     *
     * @param currentActivity
     */
    @Deprecated
    public static void setCurrentActivity(Activity currentActivity) {
        BaseQDCApplication.currentActivity = currentActivity;
    }


    /**
     * 将activity添加到集合中
     *
     * @param activity
     */
    public void pushActivity(Activity activity) {
        // Entries are appended in creation order; remove takes out the first matching entry.
        mActivitys.add(activity);
        Log.d(TAG, "pushActivity: " + mActivitys.size());
    }

    /**
     * 将activity从集合中抛出
     *
     * @param activity
     */
    public void popActivity(Activity activity) {
        mActivitys.remove(activity);
        Log.d(TAG, "popActivity: " + mActivitys.size());
    }

    /**
     * 获取集合中最后一个activity
     *
     * @return
     */
    public static Activity currentActivity() {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return null;
        }
        // The last entry is the most recently created activity still in the list, which is not
        // necessarily the one in the foreground. getTopActivity performs the same read while
        // holding the list's lock.
        return mActivitys.get(mActivitys.size() - 1);
    }


    /**
     * 结束当前的activity.从而显示另一个activity
     */
    public static void finishCurrentActivity() {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        finishActivity(mActivitys.get(mActivitys.size() - 1));
    }

    /**
     * 结束指定的Activity
     *
     * @param activity 方法传入的参数
     */
    public static void finishActivity(Activity activity) {
        if (mActivitys == null || mActivitys.isEmpty() || activity == null) {
            return;
        }
        // The entry is removed before finish, so when the destroy callback later runs, contains is
        // false and popActivity is skipped.
        mActivitys.remove(activity);
        activity.finish();

    }

    /**
     * 结束指定的Activity
     *
     * @param clazz 方法传入的参数（类名）
     */
    public static void finishActivity(Class<?> clazz) {
        if (mActivitys == null || mActivitys.isEmpty()) {
            return;
        }
        // 遍历副本，finishActivity 会从集合中移除元素
        for (Activity activity : new ArrayList<Activity>(mActivitys)) {
            // This is an exact class match, so instances of subclasses of clazz are not finished.
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }


    /**
     * 返回Activity
     *
     * @param clazz 对应实例
     * @return
     */
    public static Activity findActivity(Class<?> clazz) {
        if (mActivitys != null) {
            // Scanning from the front returns the earliest created instance of clazz.
            for (Activity activity : mActivitys) {
                if (activity.getClass().equals(clazz)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 返回当前的Activity
     *
     * @return
     */
    public Activity getTopActivity() {
        // Holding the list lock makes size and get one step, so a removal by another thread cannot
        // shift the index in between.
        synchronized (mActivitys) {
            int cnt = mActivitys.size() - 1;
            if (cnt < 0) {
                return null;
            }
            return mActivitys.get(cnt);
        }
    }

    /**
     * 返回当前显示视图名称
     *
     * @return name
     */
    public String getTopActivityName() {
        Activity activity = null;
        synchronized (mActivitys) {
            int cnt = mActivitys.size() - 1;
            if (cnt < 0) {//堆栈空
                return null;
            }
            activity = mActivitys.get(cnt);
        }
        // Returns the fully qualified class name, read after the lock has been released.
        return activity.getClass().getName();
    }

    /**
     * 关闭所有activity
     */
    public static void finishAllActivity() {
        if (mActivitys == null) {
            return;
        }
        // Every activity is finished before the list is cleared, so their later destroy callbacks
        // find the list empty and return early, without calling onActivityDestroyedEvent.
        for (Activity activity : mActivitys) {
            activity.finish();
        }
        mActivitys.clear();
    }

    public static void appExit() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "appExit异常" : e.getMessage());
        }
    }

    /**
     * 注册Activity声明周期的监听事件
     */
    protected void registerActivityListener() {
        // Activity lifecycle callbacks exist from API 14, so on older versions no activity is
        // tracked.
        if (Build.VERSION.SDK_INT >= 14) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStopped(Activity activity) {
                }
                @Override
                public void onActivityStarted(Activity activity) {
                }
                @Override
                public void onActivitySaveInstanceState(Activity activity,
                                                        Bundle outState) {
                }
                @Override
                public void onActivityResumed(Activity activity) {
                }
                @Override
                public void onActivityPaused(Activity activity) {
                }
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The early return also skips onActivityDestroyedEvent, for example for
                    // activities closed through finishAllActivity.
                    if (mActivitys == null || mActivitys.isEmpty()) {
                        return;
                    }
                    LogUtil.logDebug("BaseQDCApplication1111", "onActivityDestroyed");
                    onActivityDestroyedEvent(activity);
                    // The contains check covers activities that finishActivity has already
                    // removed.
                    if (mActivitys.contains(activity)) {
                        popActivity(activity);
                    }

                }
                //当activity被创建时候执行此方法
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    LogUtil.logDebug("BaseQDCApplication1111", "onActivityCreated");
                    onActivityStartEvent(activity);
                    // Every activity in the process is pushed here, including those that do not
                    // extend the base classes.
                    pushActivity(activity);
                }
            });
        }
    }


    /**
     * 当activity被启动的时候触发此监听事件
     * @param activity
     */
    protected void onActivityStartEvent(Activity activity) {}

    /**
     * 当activity被销毁的时候触发此监听事件
     * @param activity
     */
    protected void onActivityDestroyedEvent(Activity activity) {}


    /**
     * 短时间提示
     *
     * @param msg
     */
    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM);
    }

    /**
     * 长时间提示
     *
     * @param msg
     */
    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG, 0, Gravity.BOTTOM);
    }

    /**
     * 显示Toast
     *
     * @param msg      显示的信息
     * @param duration 显示的时长
     * @param yOffset  y轴的偏移量（未使用）
     * @param gravity  重心（未使用）
     */
    public static void showToast(String msg, int duration, int yOffset, int gravity) {
        // Uses the application context stored in onCreate, so it can only be called after the
        // application has been created.
        Toast toast = Toast.makeText(getContext(), msg, duration);
        toast.show();
    }


    public static Context getContext() {
        return sContext;
    }


    public static BaseQDCApplication getInstance() {
        return instance;
    }


}
