/*
 * Relays task detail actions from the view to FlightDetailTaskDetailModel. These cover reporting a
 * task or a process step, two handover forms, vehicle number lookup, adding to a dispatch, the
 * last-car report and a grab list. Only getGrabList returns a value, the model's list of
 * DispatchStaffDto; the other methods return nothing.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailTaskDetailContract;
import com.galvera.mobile.task.model.FlightDetailTaskDetailModel;

import java.util.List;

@CreateModel(FlightDetailTaskDetailModel.class)
public class FlightDetailTaskDetailPresenter extends BasePresenter<FlightDetailTaskDetailContract.View, FlightDetailTaskDetailContract.Model> implements FlightDetailTaskDetailContract.Presenter {
    /**
     * statusFinal and remark go to the model with the task, unchanged.
     */
    @Override
    public void reportTask(TaskDetailDto task, int statusFinal,String remark) {
        getModel().reportTask(task, statusFinal,remark);
    }

    /**
     * The two handover overloads differ in what identifies the task. This one takes the
     * TaskDetailDto with a picture list and an isOffNow flag; the next takes a task id and a card
     * number.
     */
    @Override
    public void handover(TaskDetailDto task, List<String> picPathList, boolean isOffNow) {
        getModel().handover(task, picPathList, isOffNow);
    }

    @Override
    public void handover(long taskId, String cardNo) {
        getModel().handover(taskId, cardNo);
    }

    /**
     * unitId is an int here, while the task ids elsewhere in this class are long or Long.
     */
    @Override
    public void getVehicleNo(TaskDetailDto task, int unitId, String cardNo, String taskName) {
        getModel().getVehicleNo(task, unitId, cardNo, taskName);
    }

    @Override
    public void dispatchAdd(long taskId, String cardNo) {
        getModel().dispatchAdd(taskId, cardNo);
    }

    /**
     * Returns the model's list directly. The presenter neither copies nor filters it.
     */
    @Override
    public List<DispatchStaffDto> getGrabList(TaskDetailDto task) {
        return getModel().getGrabList(task);
    }

    /**
     * The order is isFinished, taskId, processId. taskId is a boxed Long, while processId is a
     * primitive long.
     */
    @Override
    public void reportProcess(boolean isFinished, Long taskId, long processId) {
        getModel().reportProcess(isFinished, taskId, processId);
    }

    @Override
    public void lastCarReport(Long taskId) {
        getModel().lastCarReport(taskId);
    }
}
