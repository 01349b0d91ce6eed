/*
 * Declares empty View, Model and Presenter interfaces for the dispatch-staff details screen,
 * adding nothing beyond what IView, IModel and IPresenter already require.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

/**
 * 调派人员详情MVP接口 提供View Presenter Model 之间沟通接口
 */
public interface DispatchStaffDetailsContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }

    interface Presenter extends IPresenter<View, Model> {
    }
}
