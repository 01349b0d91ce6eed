/*
 * Loads and saves the user's profile detail and the choice lists the detail screen needs, sending
 * each result to the presenter's view. The profile fetch, department positions and sub-department
 * tree each append a name or id to a base URL path and parse the JSON reply. Saving posts the
 * whole UserInfoDetailDto as JSON. Dictionary lookups answer two types locally without a request
 * and fetch any other type from the base dictionary endpoint. Success callbacks replace a null
 * reply with an empty object or list, so the view gets non-null data on success.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.user.center.bean.UserDeptInfoDto;
import com.galvera.android.component.user.center.contract.UserDetailContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserDetailModel extends BaseModel<UserDetailContract.Presenter> implements UserDetailContract.Model {
    @Override
    public void getUserDetailInfo(String username) {
        // The username is appended directly to the URL path.
        QDCHttp.doGet(UserHttpConfig.FIND_INFO_BY_USER_NAME + username, new QDCJsonCallBack<UserInfoDetailDto>(new TypeToken<UserInfoDetailDto>(){}.getType()) {
            @Override
            public void onQDCSuccess(UserInfoDetailDto userInfoDetailDto) {
                // A null body becomes a fresh, empty UserInfoDetailDto, so the view can read
                // fields without a null check.
                if(null==userInfoDetailDto){
                    getPresenter().getView().getUserDetailInfoSuccess(new UserInfoDetailDto());
                }else{
                    getPresenter().getView().getUserDetailInfoSuccess(userInfoDetailDto);
                }
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().getUserDetailInfoFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().getUserDetailInfoFailed(sErrorMessage);
            }
        });
    }

    @Override
    public void findDictDataByType(final String sType) {
        // The literal is compared first, so a null sType does not throw. It falls through to the
        // remote branch, where concatenation puts "null" in the path.
        if("GENDER".equals(sType)){
            // Gender options are built locally, with display text male and female and codes "male"
            // and "female". The view is answered before this method returns.
            List<SmsBaseDictDto> mList=new ArrayList<>();
            SmsBaseDictDto item=new SmsBaseDictDto();
            item.setContent("男");
            item.setCode("male");
            mList.add(item);
            SmsBaseDictDto item1=new SmsBaseDictDto();
            item1.setContent("女");
            item1.setCode("female");
            mList.add(item1);
            getPresenter().getView().findDictDataByTypeSuccess(sType,mList);
        }else if ("CONTROL_AREA_FLAG".equals(sType)){
            // Also built locally: yes and no, with codes "1" and "0".
            List<SmsBaseDictDto> mList=new ArrayList<>();
            SmsBaseDictDto item=new SmsBaseDictDto();
            item.setContent("是");
            item.setCode("1");
            mList.add(item);
            SmsBaseDictDto item1=new SmsBaseDictDto();
            item1.setContent("否");
            item1.setCode("0");
            mList.add(item1);
            getPresenter().getView().findDictDataByTypeSuccess(sType,mList);
        }else{
            // Every other type is fetched remotely. sType is passed to both the success and
            // failure methods, so the view can tell which list a reply belongs to when several
            // lookups are in flight.
            QDCHttp.doGet(BaseHttpConfig.GET_BASE_DICT_DATA + sType, new QDCJsonCallBack<List<SmsBaseDictDto>>(new TypeToken<List<SmsBaseDictDto>>(){}.getType()) {
                @Override
                public void onQDCSuccess(List<SmsBaseDictDto> mList) {
                    if(null==mList){
                        // Collections.emptyList is immutable, so a view that adds to it would
                        // throw. The local branches use mutable ArrayLists.
                        getPresenter().getView().findDictDataByTypeSuccess(sType,Collections.emptyList());
                    }else{
                        getPresenter().getView().findDictDataByTypeSuccess(sType,mList);
                    }
                }

                @Override
                public void onQDCError(int iCode, String sErrorMsg) {
                    getPresenter().getView().findDictDataByTypeFailed(sType,sErrorMsg);
                }

                @Override
                public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                    getPresenter().getView().findDictDataByTypeFailed(sType,sErrorMessage);
                }
            });
        }

    }

    @Override
    public void saveUserDetailInfo(UserInfoDetailDto userInfoDetailDto) {
        // The whole DTO is the JSON body, and the reply is passed on as a raw string.
        QDCHttp.doPost$Json(UserHttpConfig.SAVE_USER_INFO, userInfoDetailDto, new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String sData) {
                getPresenter().getView().saveUserDetailInfoSuccess(sData);
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().saveUserDetailInfoFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().saveUserDetailInfoFailed(sErrorMessage);
            }
        });
    }

    @Override
    public void findPositionById(final boolean isMainDept, String deptId) {
        // isMainDept is not sent. The callback captures it and echoes it back with the positions
        // so the view can route the result.
        QDCHttp.doGet(UserHttpConfig.FIND_POS_BY_DEPT_ID + deptId, new QDCJsonCallBack<List<SmsDeptPosDetailDto>>(new TypeToken<List<SmsDeptPosDetailDto>>(){}.getType()) {
            @Override
            public void onQDCSuccess(List<SmsDeptPosDetailDto> mList) {
                if(null==mList){
                    getPresenter().getView().findPositionByIdSuccess(isMainDept,Collections.emptyList());
                }else{
                    getPresenter().getView().findPositionByIdSuccess(isMainDept, mList);
                }
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                // The failure call does not carry isMainDept, so the view cannot tell from it
                // which of its requests failed.
                getPresenter().getView().findPositionByIdFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().findPositionByIdFailed(sErrorMessage);
            }
        });
    }

    @Override
    public void getDeptDetailData(String parentId) {
        // parentId is appended to the sub-department tree path, and a null list becomes an
        // immutable empty list.
        QDCHttp.doGet(UserHttpConfig.FIND_SUB_DEPT_TREE + parentId, new QDCJsonCallBack<List<UserDeptInfoDto>>(new TypeToken<List<UserDeptInfoDto>>(){}.getType()) {
            @Override
            public void onQDCSuccess(List<UserDeptInfoDto> mList) {
                if(null==mList){
                    getPresenter().getView().getDeptDetailDataSuccess(Collections.emptyList());
                }else{
                    getPresenter().getView().getDeptDetailDataSuccess(mList);
                }
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().getDeptDetailDataFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().getDeptDetailDataFailed(sErrorMessage);
            }
        });
    }
}
