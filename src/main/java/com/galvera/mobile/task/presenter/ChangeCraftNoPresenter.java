/*
 * Relays craft number change calls from the view to ChangeCraftNoModel: a department list lookup
 * and a push that carries the change.
 */
package com.galvera.mobile.task.presenter;

import android.content.Context;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.ChangeCraftNoDeptDto;
import com.galvera.mobile.task.contract.ChangeCraftNoContract;
import com.galvera.mobile.task.model.ChangeCraftNoModel;

import java.util.List;

@CreateModel(ChangeCraftNoModel.class)
public class ChangeCraftNoPresenter extends BasePresenter<ChangeCraftNoContract.View, ChangeCraftNoContract.Model> implements ChangeCraftNoContract.Presenter{
    /**
     * Takes no arguments and returns nothing.
     */
    @Override
    public void getChangeCraftNoDept() {
        getModel().getChangeCraftNoDept();
    }

    /**
     * Hands the Android Context to the model along with the old and new numbers, reason,
     * department list and remark, in that order.
     */
    @Override
    public void push(Context context, String oldCraftNo, String newCraftNo, String reason, List<ChangeCraftNoDeptDto> deptList, String remark) {
        getModel().push(context, oldCraftNo, newCraftNo, reason, deptList, remark);
    }
}
