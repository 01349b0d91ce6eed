/*
 * Keeps a process-wide registry of RxJava subscriptions, so callers can cancel one subscription by
 * a string key or cancel all of them at once. Each add stores the Disposable both in a key map and
 * in one CompositeDisposable. dispose(key) removes it from both, while dispose() clears the map,
 * disposes the composite and drops it; the next add then creates a new one. Only the lazy creation
 * of the instance is synchronized; the other methods use no locking.
 */
package com.galvera.android.imsdk.core.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * @Description: 面对特定界面进行取消事件订阅的管理
 */
public class CompositeDisposableManager {


    private static final String TAG = "CompositeDisposableMana";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static CompositeDisposableManager mInstance;

    /**
     * 本质也一个Disposable
     * add() 每添加进去一个Disposable.关于这个集合的所有disposable都可以同时实现同时取消订阅
     * dispose() 切断订阅事件,多用于网络请求,在onDestoryView()中执行
     * isDisposed() 判断订阅事件是否为disposable,根据该值判断网络请求是否进行要不要退出
     */
    private CompositeDisposable mCompositeDisposable;

    private HashMap<String, Disposable> mDisposableHashMap;

    private CompositeDisposableManager() {
        ChatLogUtils.i(TAG, "CompositeDisposableManager");
        mDisposableHashMap = new HashMap<>();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取单例
     */
    public static CompositeDisposableManager getInstance() {
        // The check outside the lock skips locking once the instance exists, and the check inside
        // the lock stops two threads from each creating one.
        if (mInstance == null) {
            synchronized (CompositeDisposableManager.class) {
                if (mInstance == null) {
                    mInstance = new CompositeDisposableManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Entries leave the map only through the dispose methods, so a subscription that has already
     * completed still reports true until it is disposed.
     */
    public boolean hasRequest(String key) {
        return mDisposableHashMap != null && mDisposableHashMap.containsKey(key);
    }


    /**
     * 以key值登记一条订阅事件
     */
    public void add(String key, Disposable disposable) {
        ChatLogUtils.i(TAG, "CompositeDisposableManager add start");
        if (null == mDisposableHashMap) {
            mDisposableHashMap = new HashMap<>();
        }

        // The composite is null after dispose(); it is rebuilt here because a composite that has
        // been disposed would dispose each newly added item at once.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        //一个请求绑定一个key值,然后存在map集合里,这个key值请求对应的则取消订阅
        mDisposableHashMap.put(key, disposable);
        mCompositeDisposable.add(disposable);
        ChatLogUtils.i(TAG, "CompositeDisposableManager add end");
    }

    /**
     * 通过key值切断一条订阅事件
     */
    public void dispose(String key) {
        ChatLogUtils.i(TAG, "CompositeDisposableManager dispose key start");
        if (mDisposableHashMap != null) {
            if (mDisposableHashMap.containsKey(key)) {
                ChatLogUtils.i(TAG, "CompositeDisposableManager dispose key =" + key);
                Disposable disposable = mDisposableHashMap.get(key);
                if (mCompositeDisposable != null && disposable != null) {
                    ChatLogUtils.i(TAG, "CompositeDisposableManager dispose remove key =" + key);
                    mDisposableHashMap.remove(key);
                    // In RxJava 2, CompositeDisposable.remove also disposes the removed item, so
                    // this line cancels the subscription as well as dropping it.
                    mCompositeDisposable.remove(disposable);
                }
            }
        }
        ChatLogUtils.i(TAG, "CompositeDisposableManager dispose key end");
    }

    /**
     * 切断当前所有的订阅事件
     * dispose() 切断订阅事件,扔掉Disposable，取消订阅
     * 执行了dispose()方法后mCompositeDisposable已经是切断了，本质是对disposable实现了重置
     * isDisposed() 判断
     * 订阅事件是否为disposable,根据该值判断网络请求是否进行要不要退出
     */
    public void dispose() {
        ChatLogUtils.i(TAG, "CompositeDisposableManager dispose start");
        if (null != mDisposableHashMap) {
            mDisposableHashMap.clear();
            ChatLogUtils.i(TAG, "CompositeDisposableManager dispose mDisposableHashMap.clear()");
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Set to null so that add builds a new composite, rather than adding to a disposed one
            // that would cancel every later subscription at once.
            mCompositeDisposable = null;
            ChatLogUtils.i(TAG, "CompositeDisposableManager dispose  mCompositeDisposable.dispose();");
        }
        ChatLogUtils.i(TAG, "CompositeDisposableManager dispose end");

    }


}
