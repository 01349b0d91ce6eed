/*
 * Loading screen presenter whose two operations pass straight to the LoadingModel created through
 * @CreateModel; results reach the view from the model's callbacks, not through this class.
 */
package com.galvera.android.sms.ui.loading;

import android.content.Context;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.base.bean.SmsUserResources;

import java.util.List;

@CreateModel(LoadingModel.class)
public class LoadingPresenter extends BasePresenter<LoadingContract.View, LoadingContract.Model> implements LoadingContract.Presenter {

    private static final String TAG = "LoadingPresenter";

    @Override
    public void getAuthoritySupportComponents(Context context, List<SmsUserResources> userResources) {

        getModel().getAuthoritySupportComponents(context, userResources);
    }

    @Override
    public void getCurrentUserRequest() {
        getModel().getCurrentUserRequest();
    }
}
