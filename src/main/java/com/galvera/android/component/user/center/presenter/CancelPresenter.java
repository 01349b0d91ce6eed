/*
 * Presenter that hands a user code to its model's cancle method, with no state and no checks.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.CancelContract;
import com.galvera.android.component.user.center.model.CancelModel;

@SuppressWarnings("ALL")
@CreateModel(CancelModel.class)
public class CancelPresenter extends BasePresenter<CancelContract.View, CancelContract.Model> implements CancelContract.Presenter{

    /**
     * The name cancle must match CancelContract, so it cannot be respelled in this class alone.
     */
    @Override
    public void cancle(String userCode) {
        getModel().cancle(userCode);
    }

}
