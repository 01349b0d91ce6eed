/*
 * Contract for a view with a single initView setup callback.
 */
package com.galvera.android.base.mvp.base;

/**
 * 基类View
 *
 */

public interface BaseView {

    void initView();
}
