/*
 * Relays flight dispatch calls from the view to FlightDispatchModel. These cover loading flights
 * by status, reporting, handover, vehicle number lookup, adding or cancelling a dispatch,
 * cancelling requests and getting a grab list. getGrabList is the only method that returns a
 * value, the model's list of DispatchStaffDto for one FlightItemTaskDto.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.contract.FlightDispatchContract;
import com.galvera.mobile.task.model.FlightDispatchModel;

import java.util.List;

@CreateModel(FlightDispatchModel.class)
public class FlightDispatchPresenter extends BasePresenter<FlightDispatchContract.View, FlightDispatchContract.Model> implements FlightDispatchContract.Presenter {

    /**
     * Takes both an int status and a status_json string and passes both on.
     */
    @Override
    public void getFlightList(int status, String status_json) {
        getModel().getFlightList(status, status_json);
    }

    /**
     * The five arguments run task, statusOpAfrch, exceptionReasonId, statusFinal, exceptionReason.
     * Three of them are ints in a row, so the compiler cannot catch a mix-up.
     */
    @Override
    public void reportTask(FlightItemDto task, int statusOpAfrch, int exceptionReasonId, int statusFinal, String exceptionReason) {
        getModel().reportTask(task, statusOpAfrch, exceptionReasonId, statusFinal, exceptionReason);
    }

    /**
     * Takes a FlightItemTaskDto, not the FlightItemDto that reportTask uses.
     */
    @Override
    public void handover(FlightItemTaskDto task, List<String> picPathList, int statusFlight) {
        getModel().handover(task, picPathList, statusFlight);
    }

    /**
     * All seven arguments, including two card numbers and isLastFlight as an int, go to the model
     * in the same order.
     */
    @Override
    public void getVehicleNo(int taskAgent, int secType, FlightItemTaskDto task, String taskStatus, String cardNo, int isLastFlight, String nextCardNo) {
        getModel().getVehicleNo(taskAgent, secType, task, taskStatus, cardNo, isLastFlight, nextCardNo);
    }

    /**
     * dispatchAdd and dispatchCancel both take only a task id.
     */
    @Override
    public void dispatchAdd(Long taskId) {
        getModel().dispatchAdd(taskId);
    }

    @Override
    public void cancelRequest(String tag) {
        getModel().cancelRequest(tag);
    }

    @Override
    public void dispatchCancel(Long taskId) {
        getModel().dispatchCancel(taskId);
    }

    /**
     * Returns the model's list as given, with no copy or filter here.
     */
    @Override
    public List<DispatchStaffDto> getGrabList(FlightItemTaskDto task) {
        return getModel().getGrabList(task);
    }
}
