/*
 * Declares two unrelated requests for the update screen: a logout, and a version-information
 * lookup. The lookup takes a string-to-string map. Its success delivers an UpdateInfoDto, and its
 * failure delivers a message. The Presenter methods are named logout and getVersionInfo, while the
 * Model counterparts add a Request suffix.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.user.center.bean.UpdateInfoDto;

import java.util.Map;

public interface UpdateContract {

    interface Presenter extends IPresenter<UpdateContract.View, UpdateContract.Model> {
        void logout();

        /**
         * The map is passed as given. Model.getVersionInfoRequest takes the same Map of strings.
         */
        void getVersionInfo(Map<String, String> versionMap);
    }

    interface View extends IView {
        /**
         * 登出成功
         */
        void logoutSuccess();

        /**
         * 登出失败
         */
        void logoutFailed(String msg);


        /**
         * 获取版本信息
         */
        void getVersionInfoSuccess(UpdateInfoDto msg);

        /**
         * 获取版本信息失败
         */
        void getVersionInfoError(String msg);

    }

    interface Model extends IModel {

        /**
         * 登出请求
         */
        void logoutRequest();

        /**
         * 获取版本信息
         */
        void getVersionInfoRequest(Map<String, String> versionMap);

    }
}
