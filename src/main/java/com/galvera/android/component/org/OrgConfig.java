/*
 * Holds mutable static strings shared across the module; OrgModuleManager's setters and onDestory
 * rewrite them.
 */
package com.galvera.android.component.org;

/**
 * 配置类
 */
public class OrgConfig {
    public static String
            BASE_URL ="",
            BASE_MANAGER_URL = "",
            BASE_FTP_URL ="",
            AppPlatform = "android",
            AppVersionMock = "",
            AppNameMock = "";


}
