/*
 * Declares how the staff-dispatch screen's View, Model and Presenter talk: a user is looked up by
 * card number, and a staff list is fetched from a DispatchStaffRequestDto. The Model and Presenter
 * declare the same three methods. Two of them report back through paired success and error
 * callbacks on the View, while initRequestDto returns its request object directly.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.CardUserInfoDto;
import com.galvera.mobile.task.bean.DispatchStaffRequestDto;
import com.galvera.mobile.task.bean.StaffGroupDto;

import java.util.List;

/**
 * 调派人员MVP接口 提供View Presenter Model 之间沟通接口
 */
public interface DispatchStaffContract {
    interface View extends IView {
        /**
         * Receives the queried cardno alongside the CardUserInfoDto, pairing each result with the
         * card it was looked up for.
         */
        void getUserInfoByCardNoSuccess(CardUserInfoDto cardUserInfoDto,String cardno);

        void getUserInfoByCardNoError(String msg);


        /**
         * The staff list arrives grouped, as StaffGroupDto entries rather than individual staff.
         */
        void getStaffListSuccess(List<StaffGroupDto> staffGroupDtos);

        void getStaffListError(String msg);

    }

    /**
     * initRequestDto is the only synchronous member: it builds a DispatchStaffRequestDto from the
     * dispatch, flight and user ids plus dispatchUserId and remark. Its return type is exactly the
     * argument getStaffList takes.
     */
    interface Model extends IModel {

        /**
         * 通过cardno获取用户信息
         *
         * @param cardno 卡id
         */
        void getUserInfoByCardNo(String cardno);

        /**
         * 获取派遣人员列表
         *
         * @param requestDto
         */
        void getStaffList(DispatchStaffRequestDto requestDto);

        /**
         * 初始化下个界面需要的数据
         * @param dispatchId
         */
        DispatchStaffRequestDto initRequestDto(long dispatchId,long flightId,long userId,String dispatchUserId,String remark);

    }

    /**
     * Mirrors the Model's three methods with identical signatures, including the directly
     * returning initRequestDto.
     */
    interface Presenter extends IPresenter<View, Model> {

        /**
         * 通过cardno获取用户信息
         *
         * @param cardno 卡id
         */
        void getUserInfoByCardNo(String cardno);

        /**
         * 获取派遣人员列表
         *
         * @param requestDto
         */
        void getStaffList(DispatchStaffRequestDto requestDto);

        /**
         * 初始化下个界面需要的数据
         * @param dispatchId
         */
        DispatchStaffRequestDto initRequestDto(long dispatchId,long flightId,long userId,String dispatchUserId,String remark);
    }
}
