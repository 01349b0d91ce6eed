package com.galvera.analyse;

import android.app.Application;
import android.util.Log;

import com.galvera.android.apm.base.http.ApmBaseHttpUtils;
import com.galvera.mobile.library.monitor.MonitorHandler;
import com.galvera.mobile.library.monitor.OnPushedListener;
import com.galvera.mobile.library.monitor.QDCMonitor;
import com.galvera.mobile.library.monitor.QDCMonitorManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为分析：事件先存入监控队列（类型 analyse），按周期或条数以 JSON 数组 POST 到
 * 分析服务地址 + /sdk/analysis/data/upload，成功后从队列删除
 */
public class QDCAnalyseManager {

    private static final String TAG = "QDCAnalyseManager";
    private static final String TYPE = "analyse";

    private static String appKey = "";
    private static String appVersion = "";
    private static String analyseUrlPath = "";

    /**
     * 次数事件，如一次点击
     *
     * @param name 事件名称
     * @param id   事件标识
     */
    public static void onFrequencyEventTrigger(String name, String id) {
        putEvent("frequency", name, id, null);
    }

    /**
     * 数据事件，记录一项内容
     */
    public static void onDataEventEndTrigger(String name, String id, String value) {
        putEvent("data", name, id, value);
    }

    private static void putEvent(String eventType, String name, String id, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", eventType);
        map.put("eventName", name);
        map.put("eventId", id);
        if (value != null) {
            map.put("eventValue", value);
        }
        map.put("appKey", appKey);
        map.put("appVersion", appVersion);
        map.put("eventTime", System.currentTimeMillis());
        QDCMonitor.put(TYPE, map);
    }

    public static class Builder {
        private final Application application;
        private boolean debug;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setAppKey(String appKey) {
            QDCAnalyseManager.appKey = appKey;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            QDCAnalyseManager.appVersion = appVersion;
            return this;
        }

        public Builder setAnalyseUrlPath(String analyseUrlPath) {
            QDCAnalyseManager.analyseUrlPath = analyseUrlPath;
            return this;
        }

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 启动采集：每 intervalMinutes 分钟，或攒够 dataCount 条时上传
         */
        public void setPushCycle(Long intervalMinutes, int dataCount) {
            new QDCMonitorManager.Builder(application, TYPE)
                    .setDebug(debug)
                    .setPushLimitMinutes(intervalMinutes)
                    .setPushLimitNum(dataCount)
                    .setMonitorHandler(new MonitorHandler() {
                        @Override
                        public void setPushHandler(String type, String event, final OnPushedListener onPushedListener) {
                            ApmBaseHttpUtils.doPostGsonHttpRequest("POST", analyseUrlPath + "/sdk/analysis/data/upload", event,
                                    new ApmBaseHttpUtils.StringCallback() {
                                        @Override
                                        public void onFailure(String url, String errorMessage) {
                                            Log.e(TAG, "上报失败:" + errorMessage);
                                            onPushedListener.onPushFailed();
                                        }

                                        @Override
                                        public void onSuccess(String object) {
                                            onPushedListener.onPushSuccess();
                                        }
                                    });
                        }
                    })
                    .start();
        }
    }
}
