/*
 * Declares the user-profile screen's five requests: loading the detail record, looking up
 * department data by name, dictionary data, position data, and saving the edited record. Each
 * request has its own success and failure pair on the View. The dictionary and position answers
 * carry extra values besides the payload, so the View can tell which lookup they belong to.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;

import java.util.List;

public interface UserDetailContract {

    interface Presenter extends IPresenter<UserDetailContract.View, UserDetailContract.Model> {
        void getUserDetailInfo(String userId);

        /**
         * This takes a department name, and its success delivers a List of UserDeptInfoDto.
         */
        void getDeptDetailData(String deptName);

        /**
         * The argument is named deptGbOrgNo, yet both callbacks for it begin with a String named
         * deptName.
         */
        void findDictDataByType(String deptGbOrgNo);

        /**
         * The success callback declares the same isFirst flag ahead of the list, so an
         * implementation can hand the caller's flag back with the result. The failure callback
         * carries only a message.
         */
        void findPositionById(boolean isFirst, String deptEmpId);

        /**
         * This takes the whole UserInfoDetailDto. Its success reports a String result rather than
         * the saved object.
         */
        void saveUserDetailInfo(UserInfoDetailDto userInfoDetailDto);

    }

    interface View extends IView {
        /**
         * 获取用户详细信息
         */
        void getUserDetailInfoSuccess(UserInfoDetailDto infoDetailDto);

        /**
         * 用户详细信息失败
         */
        void getUserDetailInfoFailed(String msg);


        /**
         * 获取部门详细信息
         */
        void getDeptDetailDataSuccess(List<UserDeptInfoDto> data);

        /**
         * 获取部门详细信息失败
         */
        void getDeptDetailDataFailed(String msg);

        /**
         * 获取类型详细信息
         */
        void findDictDataByTypeSuccess(String deptName, List<SmsBaseDictDto> data);

        /**
         * 获取类型详细信息失败
         */
        void findDictDataByTypeFailed(String deptName,String msg);


        /**
         * 获取岗位详细信息
         */
        void findPositionByIdSuccess(boolean isFirst, List<SmsDeptPosDetailDto> data);

        /**
         * 获取岗位详细信息失败
         */
        void findPositionByIdFailed(String msg);

        /**
         * 获取保存用户个人信息结果
         */
        void saveUserDetailInfoSuccess(String result);

        /**
         * 获取保存用户个人信息结果失败
         */
        void saveUserDetailInfoFailed(String msg);

    }

    interface Model extends IModel {

        /**
         * 获取用户信息
         */
        void getUserDetailInfo(String userId);

        /**
         * 获取部门详细信息
         */
        void getDeptDetailData(String deptName);

        /**
         *  获取类型详细信息
         */
        void findDictDataByType(String deptGbOrgNo);

        /**
         *  获取岗位详细信息
         */
        void findPositionById(boolean isFirst, String deptEmpId);

        /**
         *  保存用户个人信息
         */
        void saveUserDetailInfo(UserInfoDetailDto userInfoDetailDto);
    }
}
