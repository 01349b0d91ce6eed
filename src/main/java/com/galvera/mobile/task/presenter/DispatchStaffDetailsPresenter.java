/*
 * Declares no methods of its own. It only ties together DispatchStaffDetailsContract's view and
 * model types and names DispatchStaffDetailsModel in @CreateModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.DispatchStaffDetailsContract;
import com.galvera.mobile.task.model.DispatchStaffDetailsModel;

@CreateModel(DispatchStaffDetailsModel.class)
public class DispatchStaffDetailsPresenter extends BasePresenter<DispatchStaffDetailsContract.View, DispatchStaffDetailsContract.Model> implements DispatchStaffDetailsContract.Presenter {

}
