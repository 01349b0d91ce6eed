/*
 * Handles dispatch work for a flight: listing dispatch tasks, assigning staff to a task, creating
 * dispatch tasks from chosen items, handing a task over to another user, and deleting a task.
 * instantiationDispatchReusltDto only assembles a request bean; the network methods send their
 * beans through QDCHttp and report back asynchronously through the presenter's view. dispatch
 * passes the request object it sent back to the view together with the response, so the view can
 * tie a result to the assignment it made. Server errors and transport failures are both forwarded
 * as plain message text.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.DispatchAddDto;
import com.galvera.mobile.task.bean.DispatchCreateRequestDto;
import com.galvera.mobile.task.bean.DispatchReusltDto;
import com.galvera.mobile.task.bean.DispatchStaffDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchDto;
import com.galvera.mobile.task.bean.FlightDetailDispatchItemDto;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.HandoverRequestDto;
import com.galvera.mobile.task.bean.HandoverRequestItemDto;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailDispatchContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightDetailDispatchModel extends BaseModel<FlightDetailDispatchContract.Presenter> implements FlightDetailDispatchContract.Model {

    /**
     * 获取调度列表
     */
    @Override
    public void getDispatchList(Long arrFlightId, Long depFlightId, String stageCode) {
        // Both flight IDs are stored under the same flightId key, so when both are non-null the
        // departure ID replaces the arrival one; for example, arrival 10 and departure 20 send
        // flightId=20. stageCode is put in even when it is null.
        Map<String, String> params = new HashMap<>();
        if (null != arrFlightId) {
            params.put("flightId", String.valueOf(arrFlightId));
        }
        if (null != depFlightId) {
            params.put("flightId", String.valueOf(depFlightId));
        }
        params.put("stageCode", stageCode);
        getDispatchListControl(params);
    }


    /**
     * 调度合并方法
     */
    private void getDispatchListControl(Map<String, String> params) {
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_DEPT, params, new QDCJsonCallBack<FlightDetailDispatchDto>(new TypeToken<FlightDetailDispatchDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(FlightDetailDispatchDto s) {
                if (null != s) {
                    List<FlightDetailDispatchItemDto> list = new ArrayList<>();
                    if (null != s.getArrDispatchTaskDtoList()) {
                        list.addAll(s.getArrDispatchTaskDtoList());
                    }
                    if (null != s.getDepDispatchTaskDtoList()) {
                        list.addAll(s.getDepDispatchTaskDtoList());
                    }
                    getPresenter().getView().getDispatchListControlSuccess(list);
                } else {
                    getPresenter().getView().getDispatchListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getDispatchListError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getDispatchListError(s);
            }
        });
    }

    /**
     * 调度
     */
    @Override
    public void dispatch(final DispatchReusltDto dispatchReusltDto) {
        // The success callback gets the sent DTO as well as the returned strings. The parameter is
        // final so the anonymous callback can capture it.
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH, dispatchReusltDto, new QDCJsonCallBack<List<String>>(new TypeToken<List<String>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<String> strings) {
                getPresenter().getView().dispatchSuccess(strings, dispatchReusltDto);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().dispatchError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().dispatchError(s);
            }
        });
    }

    /**
     * 实例化调度请求对象
     *
     * @param dto             调度对象
     * @param dispatchUserIds 调度人员ID列表
     * @return 调度请求对象
     */
    @Override
    public DispatchReusltDto instantiationDispatchReusltDto(FlightDetailDispatchItemDto dto, List<String> dispatchUserIds) {
        // Copies the task's IDs and planned times from the selected item and attaches the chosen
        // user IDs, with check always set to false. Nothing is sent here; dispatch takes a bean of
        // this type.
        DispatchReusltDto dispatchReusltDto = new DispatchReusltDto();
        dispatchReusltDto.setCheck(false);
        dispatchReusltDto.setDispatchId(dto.getDispatchId());
        dispatchReusltDto.setDispatchUserIdList(dispatchUserIds);
        dispatchReusltDto.setEndPlanTime(dto.getEndPlanTime());
        dispatchReusltDto.setFlightId(dto.getFlightId());
        dispatchReusltDto.setStartPlanTime(dto.getStartPlanTime());
        dispatchReusltDto.setId(dto.getId());

        return dispatchReusltDto;

    }

    /**
     * 创建调度任务
     *
     * @param flightItemDto       实例化调度任务的flight对象
     * @param arrDispatchTaskList 到港调度对象列表
     * @param depDispatchTaskList 离港调度对象列表
     */
    @Override
    public void createDispatch(FlightItemDto flightItemDto, List<DispatchAddDto> arrDispatchTaskList, List<DispatchAddDto> depDispatchTaskList) {
        // Both lists must be non-null because size() is called on each. An empty list leaves that
        // side's flight ID and ID string unset, so only the sides that have selected tasks carry
        // data.
        DispatchCreateRequestDto dispatchCreateRequestDto = new DispatchCreateRequestDto();
        StringBuilder builder;
        if (arrDispatchTaskList.size() > 0) {
            dispatchCreateRequestDto.setArrFlightId(flightItemDto.getArrFlightId());
            builder = new StringBuilder();
            for (DispatchAddDto dto : arrDispatchTaskList) {
                builder.append(dto.getId());
                builder.append(",");
            }
            // The loop leaves a trailing comma, which the substring drops: IDs 3 and 7 build
            // "3,7," and become "3,7". The size check above guarantees at least one comma, so the
            // end index is never negative.
            dispatchCreateRequestDto.setArrDispatchIds(builder.toString().substring(0, builder.toString().length() - 1));
        }
        if (depDispatchTaskList.size() > 0) {
            dispatchCreateRequestDto.setDepFlightId(flightItemDto.getDepFlightId());
            builder = new StringBuilder();
            for (DispatchAddDto dto : depDispatchTaskList) {
                builder.append(dto.getId());
                builder.append(",");
            }
            dispatchCreateRequestDto.setDepDispatchIds(builder.toString().substring(0, builder.toString().length() - 1));
        }
        // The PUT is sent even when both lists were empty, in which case the bean carries no
        // flight or dispatch IDs.
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_CREATE_TASK, dispatchCreateRequestDto, new QDCJsonCallBack<List<String>>(new TypeToken<List<String>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<String> strings) {
                getPresenter().getView().createDispatchSuccess(strings);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().createDispatchError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().createDispatchError(s);
            }
        });
    }

    /**
     * 交接班
     *
     * @param dto          任务详情DTO
     * @param dispatchUser 接班人用户ID
     */
    @Override
    public void handover(TaskDetailDto dto, String dispatchUser) {
        // Builds one hand-over item for each planned dispatch user, pairing that user as the one
        // handing over with the same recipient each time. The task's planned-user list is iterated
        // directly, so it must be non-null; an empty list sends a request with an empty hand-over
        // list.
        HandoverRequestDto handoverRequestDto = new HandoverRequestDto();
        handoverRequestDto.setDispatchTaskId(dto.getId());
        handoverRequestDto.setHandOverList(new ArrayList<HandoverRequestItemDto>());
        for (DispatchStaffDto item : dto.getPlanDispatchUserDtoList()) {
            HandoverRequestItemDto requestItemDto = new HandoverRequestItemDto();
            requestItemDto.setRecipientId(dispatchUser);
            requestItemDto.setHandOverId(item.getDispatchUserId());
            handoverRequestDto.getHandOverList().add(requestItemDto);
        }
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_TASK_HANDOVER, handoverRequestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().handoverSuccess(s);
            }

            // Failures here are reported through dispatchError, the same view callback that the
            // dispatch request uses.
            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().dispatchError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().dispatchError(s);
            }
        });
    }

    /**
     * 删除调度任务
     */
    @Override
    public void deleteDispatch(String dispatchCode, Long id, Long flightId) {
        // The parameters are built into the URL by string concatenation rather than passed in the
        // map, so each value is sent as its string form, a null id becoming "null", and the empty
        // map adds nothing.
        String URL = TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_DELETE + "?dispatchName=" + dispatchCode + "&id=" + id + "&flightId=" + flightId;
        QDCHttp.doDELETE(URL, null, new HashMap<String, String>(), new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                // Success sends a fixed message asking for a refresh, and failures send the server
                // or transport message, all through deleteDispatchResult, so the view cannot tell
                // success from failure by the callback alone.
                getPresenter().getView().deleteDispatchResult("删除成功，请刷新列表。");
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().deleteDispatchResult(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().deleteDispatchResult(s);
            }
        });
    }
}
