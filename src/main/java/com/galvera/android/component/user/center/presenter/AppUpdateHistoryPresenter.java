/*
 * Update-history presenter that passes a platform value unchanged to its model's
 * getAppUpdateHistory and keeps no state of its own.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.AppUpdateHistoryContract;
import com.galvera.android.component.user.center.model.AppUpdateHistoryModel;

@SuppressWarnings("ALL")
@CreateModel(AppUpdateHistoryModel.class)
public class AppUpdateHistoryPresenter extends BasePresenter<AppUpdateHistoryContract.View, AppUpdateHistoryContract.Model> implements AppUpdateHistoryContract.Presenter {

    /**
     * Platform is not checked here, so a null or empty value reaches the model as given.
     */
    @Override
    public void getAppUpdateHistory(String platform) {
        getModel().getAppUpdateHistory(platform);
    }

}
