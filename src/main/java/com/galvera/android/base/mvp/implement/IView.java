/*
 * View contract with two calls to show and stop a loader.
 */
package com.galvera.android.base.mvp.implement;

/**
 * 基类View
 *
 */

public interface IView {


    void showLoader();

    void stopLoader();
}
