package com.galvera.android.sms;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.component.org.OrgModuleManager;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ComponentLauncher;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sms.apply.SmsAppModuleManager;
import com.galvera.android.component.sms.approval.SmsApprovalModuleManager;
import com.galvera.android.component.sms.home.SmsHomeModuleManager;
import com.galvera.android.component.sms.report.SmsReportModuleManager;
import com.galvera.android.component.user.center.UserCenterModuleManager;
import com.galvera.android.component.web.WebModuleManager;
import com.galvera.android.sms.utils.BaseSPHelper;
import com.galvera.mobile.task.TaskModuleManager;

/**
 * 应用启动器：按组件的 groupPath 加载模块管理器，并用应用的网络配置设置它们
 */
@Route(path = RC.AppLauncher)
public class AppLauncher extends ComponentLauncher {

    /**
     * Settings the app hands in before the modules load; each loaded manager is configured from
     * them.
     */
    public static String BASE_URL = "",
            BASE_LOGIN_URL = "",
            BASE_MANAGER_URL = "",
            BASE_FTP_URL = "",
            BASE_AUDIO_RECOGONIZE_URL = "",
            APP_KEY = "",
            APP_UPDATE_KEY = "",
            APP_VERSION = "",
            APP_NAME = "";

    /**
     * The manager registered at the component's groupPath, configured; null when the component
     * names no groupPath or nothing is registered there.
     */
    @Override
    public IModuleManager loadModuleManager(Component component) {
        if (component == null || TextUtils.isEmpty(component.getGroupPath())) {
            return null;
        }
        Object manager = ARouter.getInstance().build(component.getGroupPath()).navigation();
        if (manager instanceof WebModuleManager) {
            // Every web group gets a manager of its own, with its own hot-update task.
            return new WebModuleManager.Builder().setBaseUrl(BASE_URL).setManagerUrl(BASE_MANAGER_URL)
                    .setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME).setFtpUrl(BASE_FTP_URL).build();
        } else if (manager instanceof OrgModuleManager) {
            ((OrgModuleManager) manager).setBaseUrl(BASE_URL).setManagerUrl(BASE_MANAGER_URL).build();
        } else if (manager instanceof UserCenterModuleManager) {
            ((UserCenterModuleManager) manager).setBaseUrl(BASE_URL).setBaseLoginUrl(BASE_LOGIN_URL)
                    .setManagerUrl(BASE_MANAGER_URL).setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME)
                    .setFtpUrl(BASE_FTP_URL).setAppKey(APP_KEY).setAppUpdateKey(APP_UPDATE_KEY).build();
        } else if (manager instanceof SmsHomeModuleManager) {
            ((SmsHomeModuleManager) manager).setBaseUrl(BASE_URL).setBaseLoginUrl(BASE_LOGIN_URL)
                    .setManagerUrl(BASE_MANAGER_URL).setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME)
                    .setFtpUrl(BASE_FTP_URL).setAppKey(APP_KEY).build();
        } else if (manager instanceof SmsAppModuleManager) {
            ((SmsAppModuleManager) manager).setBaseUrl(BASE_URL).setBaseLoginUrl(BASE_LOGIN_URL)
                    .setManagerUrl(BASE_MANAGER_URL).setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME)
                    .setFtpUrl(BASE_FTP_URL).setAppKey(APP_KEY).build();
        } else if (manager instanceof SmsApprovalModuleManager) {
            ((SmsApprovalModuleManager) manager).setBaseUrl(BASE_URL).setBaseLoginUrl(BASE_LOGIN_URL)
                    .setManagerUrl(BASE_MANAGER_URL).setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME)
                    .setFtpUrl(BASE_FTP_URL).setAppKey(APP_KEY).build();
        } else if (manager instanceof SmsReportModuleManager) {
            ((SmsReportModuleManager) manager).setBaseUrl(BASE_URL).setBaseLoginUrl(BASE_LOGIN_URL)
                    .setBaseAudioRecogonizeUrl(BASE_AUDIO_RECOGONIZE_URL).setManagerUrl(BASE_MANAGER_URL)
                    .setAppVersionMock(APP_VERSION).setAppNameMock(APP_NAME).setFtpUrl(BASE_FTP_URL).setAppKey(APP_KEY).build();
        } else if (manager instanceof TaskModuleManager) {
            ((TaskModuleManager) manager).setBaseUrl(BASE_URL).setBaseFtpUrl(BASE_FTP_URL)
                    .setUserOrg(BaseSPHelper.getUserOrg()).build();
        }
        return manager instanceof IModuleManager ? (IModuleManager) manager : null;
    }

    /**
     * The same launcher at the path the IM module and the workflow receiver use.
     */
    @Route(path = "/base/AppLauncher")
    public static class BaseAppLauncher extends AppLauncher {
    }
}
