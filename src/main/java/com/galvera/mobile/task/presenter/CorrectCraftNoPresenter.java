/*
 * Maps each of three view calls onto a model method whose name adds "Request", so craftNoAdd
 * becomes craftNoAddRequest.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.CorrectCraftNoDto;
import com.galvera.mobile.task.contract.CorrectCraftNoContract;
import com.galvera.mobile.task.model.CorrectCraftNoModel;

import java.util.Map;

@CreateModel(CorrectCraftNoModel.class)
public class CorrectCraftNoPresenter extends BasePresenter<CorrectCraftNoContract.View, CorrectCraftNoContract.Model> implements CorrectCraftNoContract.Presenter {
    /**
     * craftModelUpdate and craftNoAdd take the same CorrectCraftNoDto type but reach different
     * model methods.
     */
    @Override
    public void craftModelUpdate(CorrectCraftNoDto correctCraftNoDto) {
        getModel().craftModelUpdateRequest(correctCraftNoDto);
    }

    @Override
    public void craftNoAdd(CorrectCraftNoDto correctCraftNoDto) {
        getModel().craftNoAddRequest(correctCraftNoDto);
    }

    /**
     * Unlike the other two methods, this one takes a string map of parameters and passes the same
     * map object to the model.
     */
    @Override
    public void craftNoUpdate(Map<String, String> params) {
        getModel().craftNoUpdateRequest(params);
    }
}
