/*
 * Delegates special sign work to SpecialSignModel: listing the user's signs and aircraft, loading
 * all sign items, saving a sign, and loading or deleting one sign by id. Every method is a single
 * forwarding call, and no state is held here.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.contract.SpecialSignContract;
import com.galvera.mobile.task.model.SpecialSignModel;

@CreateModel(SpecialSignModel.class)
public class SpecialSignPresenter extends BasePresenter<SpecialSignContract.View, SpecialSignContract.Model>
        implements SpecialSignContract.Presenter {
    @Override
    public void getAllSignListByUser() {
        getModel().getAllSignListByUser();
    }

    @Override
    public void getAircraftByUserId() {
        getModel().getAircraftByUserId();
    }

    @Override
    public void getAllSignItem() {
        getModel().getAllSignItem();
    }

    /**
     * aoelMaintenDto is forwarded as the same reference, without copying.
     */
    @Override
    public void saveSign(AoelMaintenDto aoelMaintenDto) {
        getModel().saveSign(aoelMaintenDto);
    }

    /**
     * entityId is a boxed Long; null is not rejected here.
     */
    @Override
    public void getSignById(Long entityId) {
        getModel().getSignById(entityId);
    }

    /**
     * entityId passes through the same way before deletion.
     */
    @Override
    public void deleteSignById(Long entityId) {
        getModel().deleteSignById(entityId);
    }

}
