/*
 * Relays flight dispatch work from the view to FlightDetailDispatchModel: listing dispatch items,
 * sending a dispatch, building its result DTO, and creating, handing over and deleting dispatches.
 * instantiationDispatchReusltDto is the only method that returns a value, a DispatchReusltDto of
 * the type dispatch accepts; the rest return nothing.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchReusltDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchItemDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailDispatchContract;
import com.galvera.mobile.task.model.FlightDetailDispatchModel;

import java.util.List;

@CreateModel(FlightDetailDispatchModel.class)
public class FlightDetailDispatchPresenter extends BasePresenter<FlightDetailDispatchContract.View, FlightDetailDispatchContract.Model> implements FlightDetailDispatchContract.Presenter {

    /**
     * Filters by flight, department and task name, all passed unchanged.
     */
    @Override
    public void getDispatchList(Long flightId, Long deptId, String taskName) {
        getModel().getDispatchList(flightId, deptId, taskName);
    }

    @Override
    public void dispatch(DispatchReusltDto dto) {
        getModel().dispatch(dto);
    }

    /**
     * Returns the DispatchReusltDto the model builds from one item and the picture list. Nothing
     * is stored in the presenter.
     */
    @Override
    public DispatchReusltDto instantiationDispatchReusltDto(FlightDetailDispatchItemDto dto, List<String> mPicList) {
        return getModel().instantiationDispatchReusltDto(dto, mPicList);
    }

    /**
     * Passes the lists of staff to add and to remove to the model as separate arguments, in that
     * order. This method does not compare or merge them.
     */
    @Override
    public void createDispatch(FlightItemDto mtask, List<DispatchAddDto> mcurrentAddStaff, List<DispatchAddDto> currentRemoveStaffList) {
        getModel().createDispatch(mtask, mcurrentAddStaff, currentRemoveStaffList);
    }

    @Override
    public void handover(TaskDetailDto task, String cardNo) {
        getModel().handover(task, cardNo);
    }

    /**
     * The argument order is card number, operate id, task id. The two Long ids share a type, so
     * the compiler cannot catch them being swapped.
     */
    @Override
    public void deleteDispatch(String cardNo, Long moperateId, Long taskId) {
        getModel().deleteDispatch(cardNo, moperateId, taskId);
    }
}
