/*
 * Backs the personal center screen with two network calls and two synchronous lookups. The network
 * calls are logout and a user detail lookup by user name. The lookups read the component tree from
 * ModuleLoader. Both lookups first find the top-level component whose route key is MINE, then work
 * on its children. getUserComponentResult filters those children into the list the screen shows,
 * while getUserComponent picks one child by route key. All results and errors go back through
 * getPresenter().getView(), and the tree lookups call the view on the calling thread before they
 * return.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.UserInfoDetailDto;
import com.galvera.android.component.user.center.contract.UserContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述:     个人中心m层
 */
public class UserModel extends BaseModel<UserContract.Presenter> implements UserContract.Model {


    @Override
    public void logoutRequest() {
        // Logout sends no parameters; the response string is ignored, and only success or failure
        // reaches the view.
        QDCHttp.doGet(UserHttpConfig.LOGOUT, new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String responseData) {
                getPresenter().getView().logoutSuccess();
            }

            @Override
            public void onQDCError(int errcode, String errorMessage) {
                getPresenter().getView().logoutFailed(errorMessage);
            }

            @Override
            public void onQDCHttpError(int httpCode, String httpErrorMessage, Throwable e) {
                getPresenter().getView().logoutFailed(httpErrorMessage);
            }
        });
    }

    @Override
    public void getUserDetailInfo(String userName) {
        // The user name is concatenated onto the endpoint path exactly as given.
        QDCHttp.doGet(UserHttpConfig.FIND_INFO_BY_USER_NAME + userName , new QDCJsonCallBack<UserInfoDetailDto>(new TypeToken<UserInfoDetailDto>(){}.getType()) {
            @Override
            public void onQDCSuccess(UserInfoDetailDto responseData) {
                // A null body becomes an empty UserInfoDetailDto, so the view never receives null
                // on the success path.
                if(responseData == null){
                    getPresenter().getView().getUserDetailInfoSuccess(new UserInfoDetailDto());
                } else{
                    getPresenter().getView().getUserDetailInfoSuccess(responseData);
                }
            }

            @Override
            public void onQDCError(int errcode, String errorMessage) {
                getPresenter().getView().getUserDetailInfoFailed(errorMessage);
            }

            @Override
            public void onQDCHttpError(int httpCode, String httpErrorMessage, Throwable e) {
                getPresenter().getView().getUserDetailInfoFailed(httpErrorMessage);
            }
        });
    }

    @Override
    public void getUserComponentResult() {
        //获取到我的二级页面
        List<Component> mobileComponentTree = ModuleLoader.getMobileComponentTree();
        // Stays null when the tree is null or empty or has no MINE entry. Null entries and entries
        // with empty route keys are skipped, and the first match wins.
        Component myComponent = null;
        if (mobileComponentTree != null && mobileComponentTree.size() > 0) {
            for (Component component : mobileComponentTree) {
                if (component != null) {
                    if (!StringUtils.isEmpty(component.getRouteKey())) {
                        if (component.getRouteKey().equals("MINE")) {
                            myComponent = component;
                            break;
                        }
                    }
                }
            }
        }
        //获取到我的部分的二级页面
        if (myComponent != null && !ListEmptyUtil.isEmpty(myComponent.getChildren())) {
            // Keeps each child that has a non-empty route key other than MINE_USER_DETAIL. For
            // example, children [A, MINE_USER_DETAIL, null, B] yield [A, B].
            List<Component> filterList = new ArrayList<>();
            List<Component> tempList = myComponent.getChildren();
            for (Component component : tempList) {
                if (component != null) {
                    if (!StringUtils.isEmpty(component.getRouteKey())) {
                        if (!component.getRouteKey().equals("MINE_USER_DETAIL")) {
                            filterList.add(component);
                        }
                    }
                }
            }
            if(ListEmptyUtil.isEmpty(filterList)){
                getPresenter().getView().getUserComponentResult(Collections.emptyList());
            } else{
                // The stored user info's isExternal Boolean has three cases. Null and false both
                // show the full filtered list, while true narrows it further below.
                Boolean tempMobile = OaBaseSpHelper.getSmsUserInfo().isExternal();
                if(tempMobile == null){
                    getPresenter().getView().getUserComponentResult(filterList);
                } else{
                    if(tempMobile){
                        //只显示考核页面
                        List<Component> resultTempList = new ArrayList<>();
                        // Keeps only components whose style text equals the fixed title literal.
                        // Components with no style or empty text are dropped, so the result may be
                        // empty and is still passed to the view.
                        for (Component component : filterList) {
                            ComponentStyle componentStyle = component.getStyle();
                            if(componentStyle != null){
                                String componentTitle = componentStyle.getText();
                                if(!StringUtils.isEmpty(componentTitle)){
                                    if(componentTitle.equals("培训考核")){
                                        resultTempList.add(component);
                                    }
                                }
                            }
                        }
                        getPresenter().getView().getUserComponentResult(resultTempList);
                    } else{
                        getPresenter().getView().getUserComponentResult(filterList);
                    }
                }
            }
        } else {
            // With no MINE node, or a MINE node without children, the view gets an empty list
            // rather than null.
            getPresenter().getView().getUserComponentResult(Collections.emptyList());
        }
    }


    @Override
    public void getUserComponent(String componentKey) {
        //获取到我的二级页面
        List<Component> mobileComponentTree = ModuleLoader.getMobileComponentTree();
        Component myComponent = null;
        // Same MINE search as in getUserComponentResult; both copies must change together if the
        // root route key changes.
        if (mobileComponentTree != null && mobileComponentTree.size() > 0) {
            for (Component component : mobileComponentTree) {
                if (component != null) {
                    if (!StringUtils.isEmpty(component.getRouteKey())) {
                        if (component.getRouteKey().equals("MINE")) {
                            myComponent = component;
                            break;
                        }
                    }
                }
            }
        }
        // 指定的二级页面
        Component resultComponent = null;
        //获取到我的部分的二级页面
        if (myComponent != null && !ListEmptyUtil.isEmpty(myComponent.getChildren())) {
            List<Component> tempList = myComponent.getChildren();
            // Takes the first child whose route key equals componentKey. equals is called on the
            // child's key, so a null componentKey never matches and does not throw.
            for (Component component : tempList) {
                if (component != null) {
                    if (!StringUtils.isEmpty(component.getRouteKey())) {
                        if (component.getRouteKey().equals(componentKey)) {
                            resultComponent = component;
                            break;
                        }
                    }
                }
            }
            // Both branches report to the view. resultComponent is null when the MINE node, its
            // children or a matching key is missing, so the view must handle null.
            getPresenter().getView().getUserComponent(componentKey, resultComponent);
        } else {
            getPresenter().getView().getUserComponent(componentKey, resultComponent);
        }
    }
}
