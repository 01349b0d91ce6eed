/*
 * Forwards task list loading and request cancellation from the view to FlightDetailTaskModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightDetailTaskContract;
import com.galvera.mobile.task.model.FlightDetailTaskModel;

@CreateModel(FlightDetailTaskModel.class)
public class FlightDetailTaskPresenter extends BasePresenter<FlightDetailTaskContract.View, FlightDetailTaskContract.Model> implements FlightDetailTaskContract.Presenter {
    /**
     * The flight id, status string, department id and unit id reach the model in that order.
     */
    @Override
    public void getTaskList(Long id, String status, Long deptId, int unitId) {
        getModel().getTaskList(id, status, deptId, unitId);
    }

    /**
     * Passes the tag unchanged, with no check here.
     */
    @Override
    public void cancelRequest(String tag) {
        getModel().cancelRequest(tag);
    }
}
