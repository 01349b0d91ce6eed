/*
 * Base model that keeps its presenter, set by BasePresenter.setView, and reaches the view through
 * that presenter's proxy.
 */
package com.galvera.android.base.mvp.base;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

/**
 * 基类Model
 *
 */

public abstract class BaseModel<P extends IPresenter> implements IModel {

    private P presenter;


    /**
     * Throws NullPointerException if called before setPresenter.
     */
    public IView getView() {
        return presenter.getView();
    }

    @Override
    public void setPresenter(IPresenter presenter) {
        this.presenter = (P)presenter;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }
}
