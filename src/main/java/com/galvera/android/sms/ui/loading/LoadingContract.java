/*
 * MVP contract for the loading screen, covering two requests: fetching the authority component
 * tree and checking the current user's duty status. The presenter forwards both calls to the
 * model. The model answers through the view: the merge-authority success or failure callback for
 * the first request, and getCurrentUserResult for the second.
 */
package com.galvera.android.sms.ui.loading;

import android.content.Context;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;
import com.galvera.android.component.sms.base.bean.SmsUserResources;

import java.util.List;

public interface LoadingContract {

    interface View extends IView {

        void getMergeAuthoritySuccess(MobileComponents mobileComponents, List<Component> components);

        void getCurrentUserResult(boolean value);

        void getMergeAuthorityFailed(String message);
    }

    interface Model extends IModel {

        void getAuthoritySupportComponents(Context context, List<SmsUserResources> userResources);

        void getCurrentUserRequest();
    }

    interface Presenter extends IPresenter<View, Model> {

        void getAuthoritySupportComponents(Context context, List<SmsUserResources> userResources);

        void getCurrentUserRequest();
    }

}
