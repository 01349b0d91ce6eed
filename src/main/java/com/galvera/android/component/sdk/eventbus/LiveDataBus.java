package com.galvera.android.component.sdk.eventbus;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：每个 key 一个 LiveData，观察者按生命周期收发事件。
 * Like any LiveData, a channel keeps its last value and hands it to an observer that starts
 * observing later.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The same channel object for the same key, created on first use. It is returned raw so that a
     * caller may observe it with an Observer of the payload type it expects.
     */
    public synchronized BusLiveData with(String key) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    public static class BusLiveData<T> extends MutableLiveData<T> {

        /**
         * On the main thread the value is delivered at once; from another thread it is posted to
         * the main thread.
         */
        public void postData(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
