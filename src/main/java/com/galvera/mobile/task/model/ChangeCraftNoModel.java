/*
 * Loads the departments set up to receive aircraft-number correction messages, and publishes such
 * a message to a chosen list of departments. push first builds the request from the current user's
 * profile and the given departments and their users. The profile is fetched as JSON from a module
 * provider found through ARouter. push then posts the request as JSON. getChangeCraftNoDept
 * returns the same department DTO type that push takes as its recipient list. Results and errors
 * from both requests go to the presenter's view.
 */
package com.galvera.mobile.task.model;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.ChangeCraftNoDeptDto;
import com.galvera.mobile.task.bean.ChangeCraftNoDeptUserDto;
import com.galvera.mobile.task.bean.PubMessageDeptListRequestDto;
import com.galvera.mobile.task.bean.PubMessageMessageRequestDto;
import com.galvera.mobile.task.bean.PubMessageRequestDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.ChangeCraftNoContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

public class ChangeCraftNoModel extends BaseModel<ChangeCraftNoContract.Presenter> implements ChangeCraftNoContract.Model {
    @Override
    public void getChangeCraftNoDept() {
        // Uses the GET overload without a parameter map. A null decoded list is reported with a
        // fixed message, while an empty list is passed to the view as success.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_GET_CRAFT_NO_DEPT_LIST, new QDCJsonCallBack<List<ChangeCraftNoDeptDto>>(new TypeToken<List<ChangeCraftNoDeptDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<ChangeCraftNoDeptDto> changeCraftNoDeptDtos) {
                if (changeCraftNoDeptDtos != null) {
                    getPresenter().getView().getChangeCraftNoDeptSuccess(changeCraftNoDeptDtos);
                } else {
                    getPresenter().getView().getChangeCraftNoDeptError("未配置消息接收部门信息");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getChangeCraftNoDeptError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().getChangeCraftNoDeptError(errorMsg);
            }
        });
    }

    @Override
    public void push(Context context, String craftNo, String recommendCraftNo, String flightNo, List<ChangeCraftNoDeptDto> list,String senderId) {
        // The request is built on the caller's thread before the POST is queued, and that includes
        // the provider lookup and the JSON parse.
        PubMessageRequestDto pubMessageRequestDto = instantiatePubMessageRequestDto(context,craftNo,recommendCraftNo,flightNo,list,senderId);
        // Uses a string callback, so the raw response text goes to the view as it is, without
        // decoding.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_POST_CRAFT_NO_MESSAGE, pubMessageRequestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().pushSuccess(s);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().pushError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().pushError(errorMsg);
            }
        });
    }

    /**
     * Builds one department entry for each input department, holding the usernames collected from
     * its users. It also builds a message whose text, sender department and organisation come from
     * the current user's profile. Example: two departments, the first with users a and b and the
     * second with null users, give entries with [a, b] and [].
     */
    private PubMessageRequestDto instantiatePubMessageRequestDto(Context context, String craftNo, String recommendCraftNo, String flightNo, List<ChangeCraftNoDeptDto> list, String senderId) {
        PubMessageRequestDto pubMessageRequestDto = new PubMessageRequestDto();
        // The provider is looked up by route path and asked at once for the user info as a JSON
        // string. The result is cast to String, so any other return type throws
        // ClassCastException.
        String userInfoStr = (String) ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation()).syncExecute(8,null);
        UserInfoDto userInfoDto = JsonUtils.fromJson(userInfoStr,UserInfoDto.class);

        List<PubMessageDeptListRequestDto> pubMessageDeptListRequestDtos = new ArrayList<>();
        PubMessageDeptListRequestDto pubMessageDeptListRequestDto;
        for(ChangeCraftNoDeptDto changeCraftNoDeptDto : list){
            List<String> users = new ArrayList<>();
            // A department with a null user list still gets an entry, with an empty username list.
            if(changeCraftNoDeptDto.getUsers() != null){
                for(ChangeCraftNoDeptUserDto changeCraftNoDeptUserDto : changeCraftNoDeptDto.getUsers()){
                    users.add(changeCraftNoDeptUserDto.getUsername());
                }
            }
            pubMessageDeptListRequestDto = new PubMessageDeptListRequestDto(changeCraftNoDeptDto.getId(),changeCraftNoDeptDto.getName(),users);
            pubMessageDeptListRequestDtos.add(pubMessageDeptListRequestDto);
        }
        pubMessageRequestDto.setDeptUserList(pubMessageDeptListRequestDtos);
        PubMessageMessageRequestDto pubMessageMessageRequestDto = new PubMessageMessageRequestDto();
        // The content joins the reporter's display name, the flight number, the wrong aircraft
        // number and the suggested one into a fixed text template.
        pubMessageMessageRequestDto.setContent(userInfoDto.getShowName()+"上报：  航班"+flightNo+"原机号"+craftNo+"错误，建议修改为正确机号："+recommendCraftNo);
        pubMessageMessageRequestDto.setSenderDeptId(userInfoDto.getDeptId());
        pubMessageMessageRequestDto.setSenderDeptName(userInfoDto.getDeptName());
        // Priority 0 and type "PUBLISH" are the same for every message sent from here. senderId
        // comes from the caller, not from the profile.
        pubMessageMessageRequestDto.setPriority(0);
        pubMessageMessageRequestDto.setType("PUBLISH");
        pubMessageMessageRequestDto.setSenderId(senderId);
        pubMessageRequestDto.setMessage(pubMessageMessageRequestDto);
        pubMessageRequestDto.setOrg(userInfoDto.getImOrg());
        return pubMessageRequestDto;
    }
}
