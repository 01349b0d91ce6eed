/*
 * Declares the user-center screen's requests: a logout, one component by id, the list of the
 * user's components, and the user's detail record. The lookup of the component list takes no
 * arguments and answers with a List of Component objects. The single-component answer arrives with
 * a base URL string alongside the Component.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;

import java.util.List;

public interface UserContract {

    interface Presenter extends IPresenter<UserContract.View, UserContract.Model> {
        void logout();

        /**
         * This takes only a componentId. The matching View method of the same name instead
         * receives a base URL and a Component.
         */
        void getUserComponent(String componentId);

        void getUserDetailInfo(String userId);

        /**
         * This takes no parameters, so whatever it looks up is not chosen by any argument passed
         * here.
         */
        void getUserComponentResult();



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
         * 获取应用中心中某一个component
         */
        void getUserComponent(String baseUrl, Component data);

        /**
         * 获取用户获取到的信息
         */
        void getUserComponentResult(List<Component> data);

        /**
         * 获取用户详细信息
         */
        void getUserDetailInfoSuccess(UserInfoDetailDto infoDetailDto);

        /**
         * 用户详细信息失败
         */
        void getUserDetailInfoFailed(String msg);

    }

    interface Model extends IModel {

        /**
         * 登出请求
         */
        void logoutRequest();

        /**
         * 获取应用中心中某一个component
         */
        void getUserComponent(String componentId);

        /**
         * 获取用户的拥有component信息
         */
        void getUserComponentResult();

        /**
         * 获取用户信息
         */
        void getUserDetailInfo(String userId);

    }
}
