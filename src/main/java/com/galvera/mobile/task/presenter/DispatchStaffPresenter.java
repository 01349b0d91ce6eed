/*
 * Relays staff lookups from the view to DispatchStaffModel. initRequestDto returns a
 * DispatchStaffRequestDto of the type that getStaffList takes.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.DispatchStaffRequestDto;
import com.galvera.mobile.task.contract.DispatchStaffContract;
import com.galvera.mobile.task.model.DispatchStaffModel;

@CreateModel(DispatchStaffModel.class)
public class DispatchStaffPresenter extends BasePresenter<DispatchStaffContract.View, DispatchStaffContract.Model> implements DispatchStaffContract.Presenter {

    @Override
    public void getStaffList(DispatchStaffRequestDto dto) {
        getModel().getStaffList(dto);
    }

    /**
     * The only method here with a result: it returns whatever DispatchStaffRequestDto the model
     * builds from the three ids, keywords and type.
     */
    @Override
    public DispatchStaffRequestDto initRequestDto(long serviceUnitId, long taskId, long deptId, String keywords, String type) {
        return getModel().initRequestDto(serviceUnitId, taskId, deptId, keywords, type);
    }

    /**
     * Passes the card number string unchanged and returns nothing.
     */
    @Override
    public void getUserInfoByCardNo(String cardNo) {
        getModel().getUserInfoByCardNo(cardNo);
    }
}
