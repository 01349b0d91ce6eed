/*
 * Declares the lookup of an app's update history. The Presenter and the Model each take the same
 * appId string. The View receives either a list of AppUpdateHistoryDto records or an error
 * message. Nothing here returns a value, so these two View methods are the declared way to hand
 * the outcome back.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.user.center.bean.AppUpdateHistoryDto;

import java.util.List;

public interface AppUpdateHistoryContract {

    interface Presenter extends IPresenter<AppUpdateHistoryContract.View, AppUpdateHistoryContract.Model> {
        /**
         * This matches Model.getAppUpdateHistory in name and parameter, so the appId can be
         * forwarded to it unchanged.
         */
        void getAppUpdateHistory(String appId);
    }

    interface View extends IView {
        /**
         * 获取app更新历史信息成功
         */
        void getAppUpdateHistorySuccess(List<AppUpdateHistoryDto> data);

        /**
         * 获取app更新历史信息错误
         */
        void getAppUpdateHistoryError(String msg);

    }

    interface Model extends IModel {
        /**
         * 获取app更新历史信息
         */
        void getAppUpdateHistory(String appId);

    }
}
