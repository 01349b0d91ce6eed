/*
 * Requests the sign list for a task status from SignListModel, through one delegating method.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.SignListContract;
import com.galvera.mobile.task.model.SignListModel;

@CreateModel(SignListModel.class)
public class SignListPresenter extends BasePresenter<SignListContract.View, SignListContract.Model>
        implements SignListContract.Presenter {

    /**
     * taskStatusId is a primitive long, so null cannot arrive.
     */
    @Override
    public void getSignList(long taskStatusId) {
        getModel().getSignList(taskStatusId);
    }

}
