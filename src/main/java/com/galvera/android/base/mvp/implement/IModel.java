/*
 * Model contract: holds the presenter it belongs to, set by BasePresenter.
 */
package com.galvera.android.base.mvp.implement;

/**
 * 基类Model
 *
 */

public interface IModel<P extends IPresenter> {

    P getPresenter();

    void setPresenter(P presenter);
}
