/*
 * Sends actions on one dispatch task to the server and hands each result to the presenter's view.
 * The actions are pickup reports, full and fast handover, joining, finishing or cancelling a
 * process step, a last-car report and a default plate lookup. Each network method builds its
 * parameters or DTO, calls QDCHttp, and maps the success and failure callbacks onto view methods;
 * several unrelated actions share reportTaskError for failures. getVehicleNo returns its task,
 * report type and name to the view along with the plate, and on failure it still calls the success
 * method with an empty plate, so the view's flow goes on either way. getGrabList and the DTO
 * builders work locally and make no network call.
 */
package com.galvera.mobile.task.model;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.DateUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.DispatchReusltDto;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.HandoverRequestDto;
import com.galvera.mobile.task.bean.HandoverRequestItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.bean.TaskReportDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.FlightDetailTaskDetailContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightDetailTaskDetailModel extends BaseModel<FlightDetailTaskDetailContract.Presenter> implements FlightDetailTaskDetailContract.Model {

    /**
     * 上报上下客报文(通知)
     *
     * @param taskDetailDto
     * @param type
     * @param vehicleNo
     */
    @Override
    public void reportTask(TaskDetailDto taskDetailDto, int type, String vehicleNo) {
        // The builder copies the task's IDs, times and memo and sets or clears one time field by
        // type; the caller's plate is then added.
        TaskReportDto reportDto = instantiationReportTaskDto(taskDetailDto, type);
        reportDto.setVehicleNo(vehicleNo);
        reportDto.setMemo(taskDetailDto.getMemo());
        // QDCJsonCallBack parses the response body into the updated TaskDetailDto that the view
        // receives.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_TASK_REPORT, reportDto, new QDCJsonCallBack<TaskDetailDto>() {
            @Override
            public void onQDCSuccess(TaskDetailDto resultTask) {
                // A successful call with no parsed body is treated as a failure, so the view is
                // never given a null task.
                if (resultTask != null) {
                    getPresenter().getView().reportTaskSuccess(resultTask);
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
                // Transport failures show a fixed message instead of the HTTP error text.
                getPresenter().getView().reportTaskError("上报失败");
            }
        });
    }

    /**
     * 交接班
     *
     * @param task
     * @param GrabStaffIdList
     * @param isRob
     */
    @Override
    public void handover(TaskDetailDto task, List<String> GrabStaffIdList, boolean isRob) {
        // The settings module is looked up by its ARouter path, and its synchronous call returns
        // JSON text that is parsed into the current user.
        IModuleProvider mSettingsProvider = (IModuleProvider) ARouter.getInstance()
                .build("/settings/provider")
                .navigation();
        // 8：获取当前登录用户信息
        UserInfoDto userInfoDto = JsonUtils.fromJson((String) mSettingsProvider.syncExecute(8, null), UserInfoDto.class);

        HandoverRequestDto handoverRequestDto = new HandoverRequestDto();
        handoverRequestDto.setDispatchTaskId(task.getId());
        handoverRequestDto.setHandOverList(new ArrayList<HandoverRequestItemDto>());
        // Builds one handover item per listed staff ID. If isRob is true, the current user is the
        // recipient and each listed user hands over; otherwise the current user hands over to each
        // listed user. For example, user U with list [A, B] and isRob false gives U→A and U→B. An
        // empty list still sends a request with an empty item list.
        for (String dispatchUserId : GrabStaffIdList) {
            HandoverRequestItemDto item = new HandoverRequestItemDto();
            item.setRecipientId(isRob ? userInfoDto.getId() : dispatchUserId);
            item.setHandOverId(isRob ? dispatchUserId : userInfoDto.getId());
            handoverRequestDto.getHandOverList().add(item);
        }
        // The whole DTO, with its item list, is posted as a JSON body.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_TASK_HANDOVER, handoverRequestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                getPresenter().getView().handoverSuccess(msg, "交接班完成");
            }

            @Override
            public void onQDCError(int code, String msg) {
                // Handover failures go through the same reportTaskError method that task reports
                // use.
                getPresenter().getView().reportTaskError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().reportTaskError("交接失败");
            }
        });

    }

    /**
     * 快速交接班
     *
     * @param dispatchTaskID
     * @param cardNo
     */
    @Override
    public void handover(long dispatchTaskID, String cardNo) {
        // The fast variant sends only the task ID and card number as a parameter map on a PUT with
        // a null second argument, and no item list is built.
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchTaskID));
        params.put("cardNo", cardNo);
        QDCHttp.doPut(TaskHttpConfig.TASK_URL_TASK_HANDOVER_FAST, null, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                // Success shows the same completion text as the full handover.
                getPresenter().getView().handoverSuccess(msg, "交接班完成");
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().reportTaskError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().reportTaskError("交接失败");
            }
        });

    }

    /**
     * 获取默认车牌号
     * @param taskDetailDto
     * @param reportType
     * @param reportName
     * @param userId
     */
    @Override
    public void getVehicleNo(final TaskDetailDto taskDetailDto, final int reportType, final String reportName, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(taskDetailDto.getId()));
        params.put("userId", String.valueOf(userId));
        // The raw response string is taken as the plate number, with no parsing.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_VEHICLE_BY_USER, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().getVehicleNoSuccess(taskDetailDto,reportType,reportName,s);
            }

            // Errors still call getVehicleNoSuccess, with an empty plate, and add a toast, so the
            // caller goes on without a default plate.
            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getVehicleNoSuccess(taskDetailDto,reportType,reportName,"");
                ToastUtils.showToast("获取默认车牌号失败："+s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getVehicleNoSuccess(taskDetailDto,reportType,reportName,"");
                ToastUtils.showToast("获取默认车牌号失败："+s);
            }
        });
    }

    /**
     * 加入
     * @param dispatchTaskID
     * @param cardNo
     */
    @Override
    public void dispatchAdd(long dispatchTaskID, String cardNo) {
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchTaskID));
        QDCHttp.doPut(TaskHttpConfig.TASK_URL_TASK_ADD, null, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                // Success reuses handoverSuccess with a join message, so the view handles joining
                // and handover completion the same way.
                getPresenter().getView().handoverSuccess(msg, "加入成功");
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

    /**
     * 获取抢单列表
     *
     * @param taskDetailDto
     * @return
     */
    @Override
    public List<DispatchStaffDto> getGrabList(TaskDetailDto taskDetailDto) {
        // Merges planned and real staff. With no real list, every planned user is returned as is;
        // otherwise each planned user is replaced by the real entry with the same dispatch user ID
        // if one exists. For example, planned [A, B] and real [B'] give [A, B'].
        List<DispatchStaffDto> returnList = new ArrayList<>();
        if (taskDetailDto.getRealDispatchUserDtoList() == null || taskDetailDto.getRealDispatchUserDtoList().size() == 0) {
            // The result is a new ArrayList, so callers can change it without touching the task's
            // own list.
            returnList.addAll(taskDetailDto.getPlanDispatchUserDtoList());
            return returnList;
        }

        // The output follows the planned list in order and length; real users missing from the
        // plan are left out.
        for (DispatchStaffDto planUser : taskDetailDto.getPlanDispatchUserDtoList()) {
            DispatchStaffDto realDispatchStaffDto = null;
            for (DispatchStaffDto realUser : taskDetailDto.getRealDispatchUserDtoList()) {
                // equals is called on the planned user's ID, and the first matching real user
                // wins.
                if (planUser.getDispatchUserId().equals(realUser.getDispatchUserId())) {
                    realDispatchStaffDto = realUser;
                    break;
                }
            }
            returnList.add(realDispatchStaffDto != null ?realDispatchStaffDto:planUser);
        }
        return returnList;
    }

    /**
     * 上报流程
     *
     * @param selected
     * @param processId
     * @param dispatchTaskID
     */
    @Override
    public void reportProcess(boolean selected, Long processId, long dispatchTaskID) {
        // A selected step is marked finished with a PUT and a deselected one is undone with a
        // DELETE; both paths report success through reportProcessSuccess.
        if (selected) {
            reportProcessFinish(processId, dispatchTaskID);
        } else {
            reportProcessCancel(processId, dispatchTaskID);
        }

    }

    /**
     * 末车上报
     * @param sgdpId
     */
    @Override
    public void lastCarReport(Long sgdpId) {
        Map<String,String> params = new HashMap<>();
        // The ID is sent under the key taskId, and both kinds of error pass the server text to
        // lastCarReportFail.
        params.put("taskId",String.valueOf(sgdpId));
        QDCHttp.doPost(TaskHttpConfig.TASK_LAST_CAR_REPORT_FOR_CS, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().lastCarReportSuccess(s);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().lastCarReportFail(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().lastCarReportFail(s);
            }
        });
    }

    /**
     * 完成流程
     *
     * @param processId      流程id
     * @param dispatchTaskID 工单id
     */
    private void reportProcessFinish(Long processId, long dispatchTaskID) {

        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchTaskID));
        params.put("processId", String.valueOf(processId));

        // Task and step IDs go in a parameter map, while the cancel path below puts them in the
        // URL.
        QDCHttp.doPut(TaskHttpConfig.TASK_URL_TASK_PROCESS_FINISH, null, params, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                getPresenter().getView().reportProcessSuccess();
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

    /**
     * 取消完成流程
     *
     * @param processId
     * @param dispatchTaskID
     */
    private void reportProcessCancel(Long processId, long dispatchTaskID) {

        // The DELETE passes no parameter map, so both IDs are appended to the URL as a query
        // string here.
        String access_url = TaskHttpConfig.TASK_URL_TASK_PROCESS_CANCEL + "?dispatchTaskId=" + dispatchTaskID + "&processId=" + processId;
        QDCHttp.doDELETE(access_url, null, null, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String msg) {
                getPresenter().getView().reportProcessSuccess();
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

    /**
     * 实例化工单上报DTO
     *
     * @param taskDetailDto
     * @param qualifiedUserId
     * @return
     */
    public DispatchReusltDto instantiationDispatchReusltDto(TaskDetailDto taskDetailDto, List<String> qualifiedUserId) {
        // Copies the plan times and IDs from the task and attaches the given user list, with check
        // starting as false.
        DispatchReusltDto reportDto = new DispatchReusltDto();
        reportDto.setCheck(false);
        reportDto.setDispatchId(taskDetailDto.getDispatchId());
        reportDto.setDispatchUserIdList(qualifiedUserId);
        reportDto.setEndPlanTime(taskDetailDto.getEndPlanTime());
        reportDto.setFlightId(taskDetailDto.getFlightId());
        reportDto.setStartPlanTime(taskDetailDto.getStartPlanTime());
        reportDto.setId(taskDetailDto.getId());

        return reportDto;
    }

    /**
     * 实例化，保障任务上报DTO
     *
     * @param taskDetailDto
     * @param operationType
     * @return
     */
    private TaskReportDto instantiationReportTaskDto(TaskDetailDto taskDetailDto, int operationType) {
        // Starts from the task's current real times and memo, then overrides exactly one time
        // field by type.
        TaskReportDto reportTaskDto = new TaskReportDto();
        reportTaskDto.setDispatchTaskId(taskDetailDto.getId());
        reportTaskDto.setFlightId(taskDetailDto.getFlightId());
        reportTaskDto.setOperationType(operationType);
        reportTaskDto.setCache(false);
        reportTaskDto.setEndRealTime(taskDetailDto.getEndRealTime());
        reportTaskDto.setPreArriveRealTime(taskDetailDto.getPreArrivalRealTime());
        reportTaskDto.setStartRealTime(taskDetailDto.getStartRealTime());
        reportTaskDto.setMemo(taskDetailDto.getMemo());
        // Types come in pairs per field: 0 and 1 set or clear the pre-arrival time, 2 and 3 the
        // start time, and 4 and any other value the end time. Set means the current local time as
        // yyyy-MM-dd HH:mm:ss, and clear means an empty string. For example, type 3 keeps
        // pre-arrival and end from the task and blanks start.
        if (operationType == 0) {
            reportTaskDto.setPreArriveRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else if (operationType == 1) {
            reportTaskDto.setPreArriveRealTime("");
        } else if (operationType == 2) {
            reportTaskDto.setStartRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else if (operationType == 3) {
            reportTaskDto.setStartRealTime("");
        } else if (operationType == 4) {
            reportTaskDto.setEndRealTime(DateUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            reportTaskDto.setEndRealTime("");
        }
        return reportTaskDto;
    }
}
