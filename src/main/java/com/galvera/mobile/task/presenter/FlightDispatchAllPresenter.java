/*
 * Relays three dispatch overview calls from the view to FlightDispatchAllModel: listing
 * dispatches, sending a hasten notice and sending a supervise report, each with its own DTO.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.SuperviseReportDto;
import com.galvera.mobile.task.bean.TaskHastenSendDto;
import com.galvera.mobile.task.contract.FlightDispatchAllContract;
import com.galvera.mobile.task.model.FlightDispatchAllModel;

@CreateModel(FlightDispatchAllModel.class)
public class FlightDispatchAllPresenter extends BasePresenter<FlightDispatchAllContract.View, FlightDispatchAllContract.Model> implements FlightDispatchAllContract.Presenter {
    /**
     * taskId is a String here, while flightMasterId and unitId are Long.
     */
    @Override
    public void getDispatchList(Long flightMasterId, Long unitId, String taskId) {
        getModel().getDispatchList(flightMasterId, unitId, taskId);
    }

    /**
     * The hasten DTO is passed whole, and no field is set here.
     */
    @Override
    public void sendHasten(TaskHastenSendDto taskHastenSendDto) {
        getModel().sendHasten(taskHastenSendDto);
    }

    /**
     * Follows the same pattern for SuperviseReportDto, and nothing is returned.
     */
    @Override
    public void superviseReport(SuperviseReportDto dto) {
        getModel().superviseReport(dto);
    }
}
