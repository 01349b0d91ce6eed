/*
 * Loads the staff who can be assigned to a dispatch task and resolves a staff card number to a
 * user. initRequestDto only builds the request bean, and getStaffList posts such a bean as JSON,
 * so a caller normally builds with the first and passes the result to the second. Both network
 * methods answer asynchronously through the presenter's view. A null parsed body is treated as a
 * failure, and server or transport errors are forwarded as their message text.
 */
package com.galvera.mobile.task.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.CardUserInfoDto;
import com.galvera.mobile.task.bean.DispatchStaffRequestDto;
import com.galvera.mobile.task.bean.StaffGroupDto;
import com.galvera.mobile.task.contract.DispatchStaffContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchStaffModel extends BaseModel<DispatchStaffContract.Presenter> implements DispatchStaffContract.Model {

    /**
     * 获取组人员信息
     *
     * @param dispatchStaffRequestDto 请求对象
     */
    @Override
    public void getStaffList(DispatchStaffRequestDto dispatchStaffRequestDto) {

        // The DTO is sent as the JSON body as is. A null list in the response is reported as an
        // error rather than as an empty group list, so the success path always gets a non-null
        // list.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_STAFF_BY_TASK, dispatchStaffRequestDto, new QDCJsonCallBack<List<StaffGroupDto>>(new TypeToken<List<StaffGroupDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<StaffGroupDto> staffGroupDtos) {
                if (staffGroupDtos != null) {
                    getPresenter().getView().getStaffListSuccess(staffGroupDtos);
                } else {
                    getPresenter().getView().getStaffListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int s, String s1) {
                getPresenter().getView().getStaffListError(s1);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getStaffListError(s);
            }
        });
    }

    /**
     * 初始化请求对象
     *
     * @param dispatchId    任务ID
     * @param flightId      航班ID
     * @param endPlanTime   计划结束时间
     * @param startPlanTime 计划开始时间
     * @return 请求对象
     */
    @Override
    public DispatchStaffRequestDto initRequestDto(long dispatchId, long id, long flightId, String endPlanTime, String startPlanTime) {
        // Copies the five arguments into a new bean without checks and sends nothing. Because the
        // IDs are primitive longs, a caller cannot pass null, so an absent ID has to be given as
        // some number such as 0.
        DispatchStaffRequestDto dispatchStaffRequestDto = new DispatchStaffRequestDto();
        dispatchStaffRequestDto.setDispatchId(dispatchId);
        dispatchStaffRequestDto.setId(id);
        dispatchStaffRequestDto.setFlightId(flightId);
        dispatchStaffRequestDto.setEndPlanTime(endPlanTime);
        dispatchStaffRequestDto.setStartPlanTime(startPlanTime);
        return dispatchStaffRequestDto;
    }

    /**
     * 通过员工卡卡号获取用户信息
     */
    @Override
    public void getUserInfoByCardNo(final String cardNo) {
        // TextUtils.isEmpty is true for both null and an empty string, so a blank card number
        // fails at once with an error and no request is sent.
        if (TextUtils.isEmpty(cardNo)) {
            getPresenter().getView().getUserInfoByCardNoError("员工卡卡号错误，请重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardNo", cardNo);
        // cardNo is final so the anonymous callback can capture it and hand it back with the user,
        // letting the view match the result to the card that was read.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_USERINFO_CARD, params, new QDCJsonCallBack<CardUserInfoDto>(
                new TypeToken<CardUserInfoDto>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(CardUserInfoDto cardUserInfoDto) {
                // A null body is taken to mean the card has no bound user, and the view gets that
                // specific message instead of the generic retry text.
                if (cardUserInfoDto != null) {
                    getPresenter().getView().getUserInfoByCardNoSuccess(cardUserInfoDto, cardNo);
                } else {
                    getPresenter().getView().getUserInfoByCardNoError("员工卡未绑定用户");
                }
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getUserInfoByCardNoError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getUserInfoByCardNoError(s);
            }
        });
    }

}
