/*
 * Lifecycle observer that writes debug log lines when its owner is created or destroyed, and on
 * every lifecycle event.
 */
package com.galvera.android.base.mvp.lifecycle;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 可以实现跟activity生命周期一样的操作
 * 比如另外写个类（MVP中的P层）也实现LifecycleObserver接口，可以在AppCompatActivity的生命周期中感知和回调
 *
 * getLifecycle().addObserver(new AppLifecycleObserver());
 */
public class AppLifecycleObserver implements LifecycleObserver {
    private static final String TAG = "AppLifecycleObserver";

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(){
        Log.d(TAG, "onCreate: ");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(){
        Log.d(TAG, "onDestroy: ");
    }


    /**
     * ON_ANY fires for each event, so create and destroy each produce two log lines, one here and
     * one above; the lifecycle dispatcher supplies owner and event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event){
        Log.d(TAG, "onAny: ");
    }

}
