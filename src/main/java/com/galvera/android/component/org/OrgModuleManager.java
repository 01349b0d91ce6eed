/*
 * Serves as the org component's module manager, registered with ARouter under the
 * OrgRc.ORG_MANAGER path. Its setters write base URLs into OrgConfig's static fields and return
 * this, so a caller can chain newInstance().setBaseUrl(a).setManagerUrl(b).build(), where build
 * calls OrgHttpConfig.refresh. The default component route is kept through OrgSPHelper, and
 * onDestory empties the URL and mock fields again.
 */
package com.galvera.android.component.org;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.org.dto.EmployeeDto;
import com.galvera.android.component.org.utils.OrgHttpConfig;
import com.galvera.android.component.org.utils.OrgRc;
import com.galvera.android.component.org.utils.OrgSPHelper;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;

/**
 * 组织架构
 * ModuleManager ：对外开放基础配置 setBaseUrl
 */
@Route(path = OrgRc.ORG_MANAGER)
public class OrgModuleManager extends BaseModuleManager {
    private static final String TAG = "orgModuleManager";
    private static final String MODULE_VERSION = "1.0.0";
    /**
     * Shared instance handed out by newInstance, created lazily on its first call.
     */
    private static OrgModuleManager orgModuleManager;
    Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Context context, Component componentRoute) {
        super.onCreate(context, componentRoute);
    }

    @Override
    protected IModuleProvider registerProvider(Context context) {
        return null;
    }

    @Override
    public Boolean isInit() {
        // Returns the isInit field inherited from BaseModuleManager; init here only stores the
        // context.
        return isInit;
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }

    /**
     当前登录员工信息
     */
    private EmployeeDto employeeDto;

    @Override
    public Component getDefaultComponentRoute() {
        return OrgSPHelper.getModuleConfig();

    }

    @Override
    public void updateDefaultComponentRoute(Component router) {
        OrgSPHelper.setModuleConfig(router);
    }

    public static OrgModuleManager newInstance() {
        // The first call creates the object; every later call returns that same object.
        if (orgModuleManager == null) {
            orgModuleManager = new OrgModuleManager();
        }
        return orgModuleManager;
    }

    /**
     设置BASE_URL 地址
     */
    public OrgModuleManager setBaseUrl(String url) {
        OrgConfig.BASE_URL = url;
        return this;
    }

    public OrgModuleManager setManagerUrl(String url) {
        OrgConfig.BASE_MANAGER_URL = url;
        return this;
    }

    /**
     * Stores the logged-in employee for getEmployeeDto, which returns null until this has been
     * called.
     */
    public OrgModuleManager setLoginEmployeeInfo(EmployeeDto dto){
        this.employeeDto = dto;
        return this;
    }

    public EmployeeDto getEmployeeDto() {
        return employeeDto;
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Only these four fields are emptied; BASE_FTP_URL and AppPlatform keep their values.
        OrgConfig.BASE_URL = "";
        OrgConfig.BASE_MANAGER_URL = "";
        OrgConfig.AppVersionMock = "";
        OrgConfig.AppNameMock = "";
    }

    public void build() {
        OrgHttpConfig.refresh();
    }

    @Override
    public <T> T getManagerParamsByKey(String key) {
        return null;
    }

}
