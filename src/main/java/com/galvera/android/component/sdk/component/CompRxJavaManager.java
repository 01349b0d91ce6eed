package com.galvera.android.component.sdk.component;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 收集模块加载的订阅，便于统一取消
 */
public class CompRxJavaManager {

    private static final CompositeDisposable disposables = new CompositeDisposable();

    public static void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Disposes every collected subscription; the manager stays usable for later ones.
     */
    public static void clearDisposable() {
        disposables.clear();
    }
}
