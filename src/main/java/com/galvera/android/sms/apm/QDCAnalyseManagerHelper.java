/*
 * Configures the analytics builder with an app key, the app's version name, the manager base URL
 * as upload path, debug mode and a push cycle. Any exception from the builder is logged instead of
 * propagating, so application startup continues.
 */
package com.galvera.android.sms.apm;

import android.app.Application;
import android.util.Log;

import com.galvera.analyse.QDCAnalyseManager;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.performance.util.AppUtils;

public class QDCAnalyseManagerHelper {
    private final static String TAG = "QDCAnalyseManager";

    public static void init(Application application){
        try {
            new QDCAnalyseManager.Builder(application)
                    .setAppKey("YOUR_APP_KEY")
                    .setAppVersion(AppUtils.getVersionName(application))
                    .setAnalyseUrlPath(HttpConfig.BASE_MANAGER_URL)
                    .isDebug(true)
                    .setPushCycle(5L, 30);
        } catch (Exception e) {
            // A null exception message is replaced by fixed text so `Log.e` always gets a message.
            Log.e(TAG, e.getMessage() == null ? "用户行为分析初始化异常，信息为空" : e.getMessage());
        }
    }
}
