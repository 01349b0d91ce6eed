/*
 * Builds and starts the crash SDK with a device id, an empty custom JSON object, every info switch
 * on, and a `CrashHandler`. The handler gzips and POSTs crash reports, POSTs device parameters,
 * and runs SDK tasks on the shared thread pool. Any exception during setup is only logged.
 */
package com.galvera.android.sms.apm;

import android.app.Application;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.threads.QDCPoolExecutor;
import com.galvera.android.base.utils.DeviceUtil;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.sms.http.AppHttpConfig;
import com.galvera.mobile.library.crash.CrashHandler;
import com.galvera.mobile.library.crash.ExceptionUploadDto;
import com.galvera.mobile.library.crash.QDCXCrashManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 崩溃帮助类
 *
 */

public class QDCXCrashManagerHelper {

    private final static String TAG = "QDCXCrashManagerHelper";
    public static void initCrashSdk(Application application){
        try {
            new QDCXCrashManager.Builder(application)
                    .setAppKey("YOUR_APP_KEY")
                    .setDeviceId(DeviceUtil.getDeviceId())
                    .setCustomJson(new Gson().toJson(new HashMap<String, Object>()))
                    .setLogcatInfoSwitch(true)
                    .setIsRootSwitch(true)
                    .setMemoryInfoSwitch(true)
                    .setNetInfoSwitch(true)
                    .setExternalMemoryInfoSwitch(true)
                    .setInternalMemoryInfoSwitch(true)
                    .setRomInfoSwitch(true)
                    .setOperatorInfoSwitch(true)
                    .setCrashHandler(new CrashHandler() {
                        @Override
                        public void setReportCrashHandler(List<ExceptionUploadDto> exceptionUploadDtos, QDCXCrashManager.ReportCrashHandler reportCrashHandler) {
                            LogUtil.logDebug(TAG,"setReportCrashHandler");
                            // The whole report list is serialized to one JSON string, which is
                            // compressed and uploaded in a single POST.
                            String json = JsonUtils.toJson(exceptionUploadDtos);
                            byte[] bytes = new byte[0];
                            try {
                                bytes = GzipCompressUtil.compress(json);
                            } catch (IOException e) {
                                LogUtil.logDebug("-->",e.getMessage());
                            }
                            Map<String, String> headerMap = new HashMap<>();
                            headerMap.put("content-type", "application/json");
                            // `finish` is called only from `onSuccess`. There is no `onError`
                            // override, so an error response is left to `StringCallback`'s default
                            // handling.
                            QDCHttpPro.doPostJson$byte(AppHttpConfig.MANANGER_URL_CRASH_REPORT_ZIP,headerMap,bytes, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    LogUtil.logDebug(TAG,"setReportCrashHandler  onSuccess");
                                    reportCrashHandler.finish();
                                }
                            });
                        }

                        @Override
                        public void setReportDeviceHandler(Map<String, String> deviceParams) {
                            LogUtil.logDebug(TAG,"setReportDeviceHandler");
                            // The device parameters are posted as JSON through `QDCHttp`; success
                            // is only logged.
                            QDCHttp.doPost$Json(AppHttpConfig.MANANGER_URL_CRASH_DEVICE, deviceParams, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    LogUtil.logDebug(TAG,"setReportDeviceHandler  onSuccess");
                                }
                            });
                        }

                        @Override
                        public void setThreadHandler(Runnable runnable) {
                            // SDK work runs on the app's shared pool instead of on threads the SDK
                            // creates itself.
                            QDCPoolExecutor.getInstance().execute(runnable);
                        }
                    })
                    .start();
        } catch (Exception e) {
            LogUtil.logDebug("-->",e.getMessage());
        }
    }

}
