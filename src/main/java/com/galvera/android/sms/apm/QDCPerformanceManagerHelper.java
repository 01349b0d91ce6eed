/*
 * Sets up the performance monitor with an app key, channel, whitelist, the stored user's details
 * and a push handler. Each payload the monitor pushes is gzipped by `dopostUploadParam` and POSTed
 * to the manager URL. The outcome is passed back through `OnPushedListener`: success on a
 * successful response, failure on an error response. Setup exceptions are printed rather than
 * thrown.
 */
package com.galvera.android.sms.apm;

import android.app.Application;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sms.base.OaBaseSpHelper;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.mobile.library.monitor.MonitorHandler;
import com.galvera.mobile.library.monitor.OnPushedListener;
import com.galvera.performance.QDCPerformanceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 行为分析帮助类
 *
 */

public class QDCPerformanceManagerHelper {

    private final static String TAG = "QDCPerformanceManagerHe";
    public static void init(Application application){
        try {
            new QDCPerformanceManager.Builder(application)
                    .setAppKey("YOUR_APP_KEY")
                    .setAppChannel("TAO")
                    .setWhitelist("https://monitor.example:8000/apm")
                    .setAndAddUserInfo(initUserInfoMap())
                    .setPushHandler(5L, 30, new MonitorHandler() {
                        @Override
                        public void setPushHandler(String type, String param, OnPushedListener onPushedListener) {
                            Log.e("PerformanceAop", "setPushHandler type:" + type);
                            // The payload string the monitor hands over is what gets compressed
                            // and uploaded.
                            dopostUploadParam(param, onPushedListener);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据上报 ，压缩gzip
     */
    private static void dopostUploadParam(final String param, final OnPushedListener onPushedListener) {
        try {//zip压缩
            // An `IOException` from compression is only logged; no request is sent and the
            // listener gets no callback.
            byte[] bytes = GzipCompressUtil.compress(param);
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("content-type", "application/json");
            // Resolves to the manager base URL followed by
            // "/sdk/performance/bootvis/uploadParam/zip".
            String postUrl = HttpConfig.BASE_MANAGER_URL + "/sdk/performance/bootvis/uploadParam/" + "zip";
            QDCHttpPro.doPostJson$byte(postUrl,headerMap,bytes, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtil.logError(TAG,"上报完成:"+response.body());
                    onPushedListener.onPushSuccess();
                }

                @Override
                public void onError(Response<String> response) {
                    // The default error handling runs first, then the monitor is told the push
                    // failed.
                    super.onError(response);
                    LogUtil.logError(TAG,"上报失败:"+response.body());
                    onPushedListener.onPushFailed();
                }
            });
        } catch (IOException e) {
            Log.e(TAG, e.getMessage() == null ? "行为分析初始化异常，信息为空" : e.getMessage());
        }
    }
    /**
     * 获取用户信息
     */
    private static Map<String, Object> initUserInfoMap() {
        // When no user is stored (getSmsUserInfo then gives an empty DTO), an empty map is
        // returned, so the user fields are absent rather than null: the monitor copies them into
        // a ConcurrentHashMap, which takes no null.
        Map<String, Object> userInfoMap = new HashMap<>(16);
        SmsCurrentUserDto smsUserInfo = OaBaseSpHelper.getSmsUserInfo();
        if (smsUserInfo == null || smsUserInfo.getId() == null) {
            return userInfoMap;
        }
        userInfoMap.put("userId", smsUserInfo.getId());
        userInfoMap.put("userName", smsUserInfo.getCnName());
        userInfoMap.put("deptId", smsUserInfo.getDeptId());
        userInfoMap.put("deptName", smsUserInfo.getDeptName());

        return userInfoMap;
    }
}
