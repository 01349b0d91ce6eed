package com.galvera.android.component.sms.home.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.home.bean.ToDoDataInfo;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;
import com.galvera.android.component.sms.home.contract.SmsHomeContract;
import com.galvera.android.component.sms.home.utils.SmsHomeHttpConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页数据：组件来自移动端组件树（ModuleLoader），其余来自接口
 */
public class SmsHomeModel extends BaseModel<SmsHomeContract.Presenter> implements SmsHomeContract.Model {

    /**
     * 用户还没有保存过自己的用户空间、功能中心时，用组件树中的默认配置填充
     */
    @Override
    public void refreshCacheData() {
        String userId = OaBaseSpHelper.getUserId();
        if (ListEmptyUtil.isEmpty(ModuleLoader.getAppUserSpaceComponents(userId).getChildren())) {
            Component userSpace = findComponent(ModuleLoader.getMobileComponentTree(), "USER_SPACE");
            if (userSpace != null) {
                ModuleLoader.setAppUserSpaceComponents(userSpace, userId);
            }
        }
        if (ListEmptyUtil.isEmpty(ModuleLoader.getAppFuncEntryComponents(userId).getChildren())) {
            Component funcEntry = findComponent(ModuleLoader.getMobileComponentTree(), "FUNC_ENTRY");
            if (funcEntry != null) {
                ModuleLoader.setAppFuncEntryComponents(funcEntry, userId);
            }
        }
    }

    @Override
    public void getCurrentUserRequest() {
        QDCHttp.doGet(SmsHomeHttpConfig.CURRENT_USER_DUTY, new QDCJsonCallBack<Boolean>(new TypeToken<Boolean>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(Boolean result) {
                getPresenter().getView().getCurrentUserResult(result != null && result);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getCurrentUserResult(false);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().getCurrentUserResult(false);
            }
        });
    }

    @Override
    public void getUserComponent(String routeKey) {
        getPresenter().getView().getUserComponent(routeKey, findComponent(ModuleLoader.getMobileComponentTree(), routeKey));
    }

    @Override
    public void getComponentByRouteKey(String routeKey) {
        getPresenter().getView().getComponentByRouteKey(routeKey, findComponent(ModuleLoader.getMobileComponentTree(), routeKey));
    }

    /**
     * USER_SPACE、FUNC_ENTRY 取当前用户保存的配置，其余分组取组件树中该分组的子组件
     */
    @Override
    public void getHomeComponentResult(String routeKey) {
        String userId = OaBaseSpHelper.getUserId();
        Component group;
        if ("USER_SPACE".equals(routeKey)) {
            group = ModuleLoader.getAppUserSpaceComponents(userId);
        } else if ("FUNC_ENTRY".equals(routeKey)) {
            group = ModuleLoader.getAppFuncEntryComponents(userId);
        } else {
            group = findComponent(ModuleLoader.getMobileComponentTree(), routeKey);
        }
        List<Component> children = group == null || group.getChildren() == null ? Collections.<Component>emptyList() : new ArrayList<>(group.getChildren());
        getPresenter().getView().getHomeComponentResult(routeKey, children);
    }

    @Override
    public void findMsgWithMandatoryUnReadList(Map<String, String> params) {
        QDCHttp.doGet(SmsHomeHttpConfig.MANDATORY_UN_READ_MSG, params, new QDCJsonCallBack<BasePageResponse<MsgDto>>(new TypeToken<BasePageResponse<MsgDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(BasePageResponse<MsgDto> response) {
                if (response == null || response.getContent() == null) {
                    getPresenter().getView().findMsgWithMandatoryUnReadListSuccess(Collections.<MsgDto>emptyList());
                    return;
                }
                getPresenter().getView().findMsgWithMandatoryUnReadListSuccess(response.getContent());
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().findMsgWithMandatoryUnReadListFail(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().findMsgWithMandatoryUnReadListFail(msg);
            }
        });
    }

    @Override
    public void getMsgUnReadCount(String userCode) {
        Map<String, String> params = new HashMap<>();
        params.put("userCode", userCode);
        QDCHttp.doGet(SmsHomeHttpConfig.MSG_UN_READ_COUNT, params, new QDCJsonCallBack<Integer>(new TypeToken<Integer>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(Integer count) {
                getPresenter().getView().getMsgUnReadCountSuccess(count == null ? 0 : count);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getMsgUnReadCountFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().getMsgUnReadCountFailed(msg);
            }
        });
    }

    @Override
    public void findWeatherByDate(String date) {
        Map<String, String> map = new HashMap<>();
        map.put("dateTime", date);
        QDCHttp.doGet(SmsHomeHttpConfig.WEATHER_DATA, map, new QDCJsonCallBack<List<WeatherInfoDto>>(new TypeToken<List<WeatherInfoDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<WeatherInfoDto> weatherInfoDtos) {
                getPresenter().getView().findWeatherByDateSuccess(weatherInfoDtos);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().findWeatherByDateFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().findWeatherByDateFailed(msg);
            }
        });
    }

    @Override
    public void getHomeToDoList(Map<String, String> params) {
        QDCHttp.doGet(SmsHomeHttpConfig.TO_DO_LIST, params, new QDCJsonCallBack<BasePageResponse<ToDoDataInfo>>(new TypeToken<BasePageResponse<ToDoDataInfo>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(BasePageResponse<ToDoDataInfo> response) {
                if (response == null || response.getContent() == null) {
                    getPresenter().getView().getHomeToDoListFailed("暂无数据");
                    return;
                }
                getPresenter().getView().getHomeToDoListSuccess(response);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getHomeToDoListFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().getHomeToDoListFailed(msg);
            }
        });
    }

    /**
     * 深度优先查找 routeKey 相同的第一个组件，找不到时为 null
     */
    private static Component findComponent(List<Component> components, String routeKey) {
        if (components == null) {
            return null;
        }
        for (Component component : components) {
            if (component == null) {
                continue;
            }
            if (routeKey.equals(component.getRouteKey())) {
                return component;
            }
            Component child = findComponent(component.getChildren(), routeKey);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
