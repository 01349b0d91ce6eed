/*
 * Presenter contract, also a lifecycle observer, that links a view to a model through setView.
 */
package com.galvera.android.base.mvp.implement;

import androidx.lifecycle.LifecycleObserver;

/**
 * 基类Presenter
 *
 */

public interface IPresenter<V extends IView, M extends IModel> extends LifecycleObserver {
    void setView(V view);
    V getView();
    M getModel();
}
