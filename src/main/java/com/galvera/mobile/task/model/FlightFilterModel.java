/*
 * Loads the saved flight filter options and saves the user's filter choices, reporting each result
 * to the presenter's view. A save first turns the region, dispatch and area lists into a request
 * holding only the ids of checked items. It then records that request as an analytics event and
 * sends it in a PUT. On success, the same request object goes back to the view along with the
 * server reply.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightFilterAreaDto;
import com.galvera.mobile.task.bean.FlightFilterCraftSeatDto;
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;
import com.galvera.mobile.task.bean.FlightFilterRequestCompanyDto;
import com.galvera.mobile.task.bean.FlightFilterRequestDto;
import com.galvera.mobile.task.bean.FlightFilterResponseDto;
import com.galvera.mobile.task.contract.FlightFilterContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightFilterModel extends BaseModel<FlightFilterContract.Presenter> implements FlightFilterContract.Model {
    @Override
    public void getFlightFilter() {
        // The filter is fetched with no parameters, and a null body is reported to the view as an
        // error.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_GET_FLIGHT_FILTER,
                new HashMap<String, String>(), new QDCJsonCallBack<FlightFilterResponseDto>(new TypeToken<FlightFilterResponseDto>() {
                }.getType()) {
                    @Override
                    public void onQDCSuccess(FlightFilterResponseDto flightFilterResponseDto) {
                        if (flightFilterResponseDto != null) {
                            getPresenter().getView().getFlightFilterSuccess(flightFilterResponseDto);
                        } else {
                            getPresenter().getView().getFlightFilterError("请求失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        getPresenter().getView().getFlightFilterError(msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().getFlightFilterError(msg);
                    }
                });
    }

    @Override
    public void saveFlightFilter(final List<FlightFilterRegionDto> regionDtos, final List<FlightFilterDispatchDto> dispatchDtos, final List<FlightFilterAreaDto> areaDtos, Boolean focus, String content) {
        // The request is built before logging. The same object is logged as JSON, sent as the PUT
        // body and handed to the view on success, so the view receives exactly what was saved.
        final FlightFilterRequestDto flightFilterRequestDto = instantiationFlightFilterRequestDto(regionDtos, dispatchDtos, areaDtos, focus, content);
        //记录log
        QDCAnalyseManager.onDataEventEndTrigger("航班过滤内容", "data_xtbz_flight_filter", JsonUtils.toJson(flightFilterRequestDto));
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_SAVE_FLIGHT_FILTER, flightFilterRequestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().saveFlightFilterSuccess(s, flightFilterRequestDto);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveFlightFilterError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().saveFlightFilterError(msg);
            }
        });
    }

    /**
     * 实例化客户端航班过滤提交
     */
    private FlightFilterRequestDto instantiationFlightFilterRequestDto(List<FlightFilterRegionDto> regionDtoList, List<FlightFilterDispatchDto> dispatchDtos, List<FlightFilterAreaDto> areaDtos, Boolean focus, String content) {
        FlightFilterRequestDto flightFilterRequestDto = new FlightFilterRequestDto();
        //区域id
        flightFilterRequestDto.setRegionIdList(new ArrayList<>());
        // Only checked regions add their ids. An empty or fully unchecked list gives an empty id
        // list, not a null one.
        for (FlightFilterRegionDto regionDto : regionDtoList) {
            if (regionDto.isChecked()) {
                flightFilterRequestDto.getRegionIdList().add(regionDto.getRegionId());
            }
        }
        //调度id 筛选类型
        flightFilterRequestDto.setDispatchIdList(new ArrayList<>());
        for (FlightFilterDispatchDto dispatchDto : dispatchDtos) {
            if (dispatchDto.isChecked()) {
                flightFilterRequestDto.getDispatchIdList().add(dispatchDto.getDispatchId());
            }
        }
        //机位id 筛选区域
        flightFilterRequestDto.setCraftSeatIdList(new ArrayList<>());
        // Craft seats sit inside areas, so each area's seats are scanned, and the checked seats
        // from all areas go into one flat list.
        for (FlightFilterAreaDto areaDto : areaDtos) {
            for (FlightFilterCraftSeatDto craftSeat : areaDto.getCraftSeats()) {
                if (craftSeat.getChecked()) {
                    flightFilterRequestDto.getCraftSeatIdList().add(craftSeat.getCraftSeatId());
                }
            }
        }

        // The company filter is attached only when focus is non-null, and content is stored with
        // it whatever its value; a null focus leaves the company part unset.
        if (focus != null) {
            FlightFilterRequestCompanyDto companyDto = new FlightFilterRequestCompanyDto();
            companyDto.setFocus(focus);
            companyDto.setFlightCompanyContent(content);
            flightFilterRequestDto.setFlightCompanyDto(companyDto);
        }
        return flightFilterRequestDto;
    }
}
