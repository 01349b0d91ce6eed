/*
 * Presenter that forwards logout and a version-info lookup to the model, each going to the model's
 * matching ...Request method.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.UpdateContract;
import com.galvera.android.component.user.center.model.UpdateModel;

import java.util.Map;

@SuppressWarnings("ALL")
@CreateModel(UpdateModel.class)
public class UpdatePresenter extends BasePresenter<UpdateContract.View, UpdateContract.Model> implements UpdateContract.Presenter {

    @Override
    public void logout() {
        getModel().logoutRequest();
    }

    /**
     * The params map passes through as given; the presenter adds no keys.
     */
    @Override
    public void getVersionInfo(Map<String, String> params) {
        getModel().getVersionInfoRequest(params);
    }

}
