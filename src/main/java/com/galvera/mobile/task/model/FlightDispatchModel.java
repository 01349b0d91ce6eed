/*
 * Fetches, reports and changes flight dispatch tasks over HTTP and turns the server replies into
 * calls on the presenter's view. Every network method builds its parameters or a request DTO,
 * sends it through QDCHttp, and then calls either a success or an error method on
 * getPresenter().getView() from the callback. reportTask relies on instantiationReportTaskDto to
 * copy a task's times and stamp or clear one of them. handover reads the current user from the
 * settings provider before it posts. getGrabList does no network work: it merges planned and real
 * staff lists locally.
 */
package com.galvera.mobile.task.model;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightItemTaskDto;
import com.galvera.mobile.task.bean.FlightItemTaskStaffDto;
import com.galvera.mobile.task.bean.HandoverRequestDto;
import com.galvera.mobile.task.bean.HandoverRequestItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.bean.TaskReportDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightDispatchContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightDispatchModel extends BaseModel<FlightDispatchContract.Presenter> implements FlightDispatchContract.Model {

    @Override
    public void getFlightList(int currentPage, String flightDate) {
        // The flight date is sent under the key "code", and the page number, turned to text, under
        // "size".
        Map<String, String> params = new HashMap<>();
        params.put("code", flightDate);
        params.put("size", String.valueOf(currentPage));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_DISPATCH_LIST,
                params, new QDCJsonCallBack<List<FlightItemDto>>(new TypeToken<List<FlightItemDto>>() {
                }.getType()) {
                    @Override
                    public void onQDCSuccess(List<FlightItemDto> flightItemDtoList) {
                        // A successful call with a null body is treated as a failure, so the view
                        // is never given a null list; both error callbacks pass the server or HTTP
                        // message straight through.
                        if (flightItemDtoList == null) {
                            getPresenter().getView().getFlightListError("列表获取失败，请稍后重试");
                            return;
                        }
                        getPresenter().getView().getFlightListSuccess(flightItemDtoList);

                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        getPresenter().getView().getFlightListError(msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().getFlightListError(msg);
                    }
                });
    }

    @Override
    public void reportTask(FlightItemDto flightItemDto, int positionFlight, int positionTask, int type, String vehicleNo) {
        // The task is looked up in getTaskAll by positionTask, so positionTask must be a valid
        // index of that list. taskId is read here, before the request, so the success callback can
        // return it with both positions for the view to find the row.
        Long taskId = flightItemDto.getTaskAll().get(positionTask).getId();
        // The report copies the task's times and overrides one of them according to type; the memo
        // is then taken from the task and the vehicle number from the caller.
        TaskReportDto taskReportDto = instantiationReportTaskDto(flightItemDto.getTaskAll().get(positionTask), type);
        taskReportDto.setMemo(flightItemDto.getTaskAll().get(positionTask).getMemo());
        taskReportDto.setVehicleNo(vehicleNo);
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_TASK_REPORT, taskReportDto, new QDCJsonCallBack<TaskDetailDto>() {
            @Override
            public void onQDCSuccess(TaskDetailDto taskDetailDto) {
                // A null detail from a successful call is reported as a data error rather than
                // passed on.
                if (taskDetailDto != null) {
                    getPresenter().getView().reportTaskSuccess(type, taskId, positionFlight, positionTask, taskDetailDto);
                } else {
                    getPresenter().getView().reportTaskError("上报失败，数据错误");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().reportTaskError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                // Transport failures show a fixed message instead of msg, unlike the server error
                // above.
                getPresenter().getView().reportTaskError("上报失败");
            }
        });
    }

    @Override
    public void handover(FlightItemTaskDto flightItemTaskStaffDto, List<String> list, final int type) {
        // The current user is read through the provider found at the ARouter path; syncExecute(8,
        // null) returns a JSON string, which is parsed into UserInfoDto.
        IModuleProvider settingModuleProvider = (IModuleProvider) ARouter.getInstance()
                .build("/settings/provider")
                .navigation();
        String userInfoStr = (String) settingModuleProvider.syncExecute(8, null);
        UserInfoDto userInfoDto = JsonUtils.fromJson(userInfoStr, UserInfoDto.class);
        HandoverRequestDto dto = new HandoverRequestDto();
        dto.setDispatchTaskId(flightItemTaskStaffDto.getId());
        dto.setHandOverList(new ArrayList<HandoverRequestItemDto>());
        // One handover item is built for each id in list, and each names the current user as
        // recipient; an empty list still sends a request, with an empty handover list.
        for (String handOverId : list) {
            HandoverRequestItemDto handoverItemDto = new HandoverRequestItemDto();
            handoverItemDto.setRecipientId(userInfoDto.getId());
            handoverItemDto.setHandOverId(handOverId);
            dto.getHandOverList().add(handoverItemDto);
        }
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_TASK_HANDOVER, dto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                // The response body is ignored. Success uses the same dispatchSuccess callback as
                // dispatchAdd, and failures reuse reportTaskError.
                ToastUtils.showToast("接收成功");
                getPresenter().getView().dispatchSuccess();
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().reportTaskError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().reportTaskError(msg);
            }
        });
    }

    @Override
    public void getVehicleNo(final int positionFlight, final int positionTask, final FlightItemTaskDto flightItemTaskDto, final String dep_arr, final String subType, final int type, String userId) {
        Map<String, String> param = new HashMap<>();
        param.put("dispatchTaskId", String.valueOf(flightItemTaskDto.getId()));
        param.put("userId", String.valueOf(userId)); //根据用户id获取他最后一次报备时 的车
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_VEHICLE_BY_USER,
                param, new QDCStringCallBack() {
                    @Override
                    public void onQDCSuccess(String s) {//s 车辆编号
                        getPresenter().getView().getVehicleNoSuccess(positionFlight, positionTask, flightItemTaskDto, subType, type, s);
                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        // Failure still calls getVehicleNoSuccess, with an empty vehicle number,
                        // so the view carries on with its flow; only the toast shows that the
                        // default could not be loaded.
                        getPresenter().getView().getVehicleNoSuccess(positionFlight, positionTask, flightItemTaskDto, subType, type, "");
                        ToastUtils.showToast("获取默认车牌号失败：" + msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().getVehicleNoSuccess(positionFlight, positionTask, flightItemTaskDto, subType, type, "");
                        ToastUtils.showToast("获取默认车牌号失败：" + msg);
                    }
                });
    }

    @Override
    public void dispatchAdd(Long id) {
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(id));
        // The task id is sent as a query parameter and the PUT body is null; String.valueOf turns
        // a null id into the text "null".
        QDCHttp.doPut(TaskHttpConfig.TASK_URL_TASK_ADD, null,
                params, new QDCStringCallBack() {
                    @Override
                    public void onQDCSuccess(String s) {
                        ToastUtils.showLongToast("加入成功");
                        getPresenter().getView().dispatchSuccess();
                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        getPresenter().getView().reportTaskError(msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().reportTaskError(msg);
                    }
                });
    }

    @Override
    public void cancelRequest(String url) {
        // The caller supplies the URL of the request to cancel; this model keeps no record of
        // pending calls itself.
        QDCHttp.cancelRequest(url);
    }

    @Override
    public void dispatchCancel(Long id) {
        Map<String, String> param = new HashMap<>();
        param.put("dispatchTaskId", String.valueOf(id));
        // The id is sent both in the URL query string and in the param map, and the success body s
        // is handed to the view unchanged.
        QDCHttp.doDELETE(TaskHttpConfig.TASK_URL_TASK_CANCEL + "?dispatchTaskId=" + id,
                null, param, new QDCStringCallBack() {
                    @Override
                    public void onQDCSuccess(String s) {
                        getPresenter().getView().dispatchCancelSuccess(s);
                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        getPresenter().getView().dispatchCancelError(msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().dispatchCancelError(msg);
                    }
                });
    }

    /**
     * 抢单数据处理
     */
    @Override
    public List<DispatchStaffDto> getGrabList(FlightItemTaskDto flightItemDto) {
        List<DispatchStaffDto> dispatchStaffDtoList = new ArrayList<>();
        List<FlightItemTaskStaffDto> dispatchUserDtoLists = new ArrayList<>();
        // When real assignments exist, the planned list sets the order and who is included: each
        // planned user is replaced by the real entry with the same dispatchUserId, if there is
        // one. For plan [A, B, C] and real [B', D], the result is [A, B', C]; D is dropped because
        // it has no planned match.
        if (flightItemDto.getRealDispatchUserDtoList() != null && flightItemDto.getRealDispatchUserDtoList().size() != 0) {
            for (FlightItemTaskStaffDto plan : flightItemDto.getPlanDispatchUserDtoList()) {
                FlightItemTaskStaffDto dto1 = null;
                for (FlightItemTaskStaffDto real : flightItemDto.getRealDispatchUserDtoList()) {
                    if (plan.getDispatchUserId().equals(real.getDispatchUserId())) {
                        dto1 = real;
                        break;
                    }
                }
                if (dto1 != null) {
                    dispatchUserDtoLists.add(dto1);
                } else {
                    dispatchUserDtoLists.add(plan);
                }
            }
        } else {
            // With no real assignments, or an empty real list, the planned users are used
            // unchanged.
            dispatchUserDtoLists.addAll(flightItemDto.getPlanDispatchUserDtoList());
        }
        for (FlightItemTaskStaffDto dispatchUserDto : dispatchUserDtoLists) {
            // Each entry becomes a DispatchStaffDto built from the user id, name, end time and
            // start time, passed in that argument order.
            dispatchStaffDtoList.add(new DispatchStaffDto(dispatchUserDto.getDispatchUserId(), dispatchUserDto.getDispatchUserName(), dispatchUserDto.getEndRealTime(), dispatchUserDto.getStartRealTime()));
        }
        return dispatchStaffDtoList;
    }

    /**
     * 实例化上报信息
     */
    private TaskReportDto instantiationReportTaskDto(FlightItemTaskDto flightItemTaskDto, int typeReport) {
        // The report starts from the task's stored pre-arrival, start and end times, with cache
        // set to false, so only the time chosen by typeReport changes below.
        TaskReportDto taskReportDto = new TaskReportDto();
        taskReportDto.setDispatchTaskId(flightItemTaskDto.getId());
        taskReportDto.setFlightId(flightItemTaskDto.getFlightId());
        taskReportDto.setOperationType(typeReport);
        taskReportDto.setCache(false);
        taskReportDto.setEndRealTime(flightItemTaskDto.getEndRealTime());
        taskReportDto.setPreArriveRealTime(flightItemTaskDto.getPreArrivalRealTime());
        taskReportDto.setStartRealTime(flightItemTaskDto.getStartRealTime());
        // Each pair of typeReport values sets or clears one time. 0 stamps the pre-arrival time
        // with now and 1 clears it; 2 stamps the start time and 3 clears it; 4 stamps the end time
        // and any other value clears it. For type 2 at 08:30:00, the start becomes that time in
        // yyyy-MM-dd HH:mm:ss, while the pre-arrival and end times keep their task values.
        if (typeReport == 0) {
            taskReportDto.setPreArriveRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));//预计到位时间
        } else if (typeReport == 1) {
            taskReportDto.setPreArriveRealTime("");
        } else if (typeReport == 2) {
            taskReportDto.setStartRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));//实际到位时间
        } else if (typeReport == 3) {
            taskReportDto.setStartRealTime("");
        } else if (typeReport == 4) {
            taskReportDto.setEndRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            taskReportDto.setEndRealTime("");
        }
        return taskReportDto;
    }
}
