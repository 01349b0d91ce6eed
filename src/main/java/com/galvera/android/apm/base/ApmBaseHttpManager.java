/*
 * Sends the user-start report and the heartbeat as POST requests through ApmBaseHttpUtils, then
 * stores what the server sends back. For the start report, the reply's data field is itself JSON
 * text. It is parsed into a map, and each top-level entry is written to shared preferences as
 * JSON. A heartbeat reply is parsed into a switch DTO, cached in SwitchCacheUtils, and then used
 * to decide whether the monitor schedule is started or stopped. An empty heartbeat reply caches a
 * fresh DTO instead and leaves the schedule as it is.
 */
package com.galvera.android.apm.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.apm.base.bean.SdkPushSwitchCacheDto;
import com.galvera.android.apm.base.bean.UserStartDto;
import com.galvera.android.apm.base.bean.UserStartResultDto;
import com.galvera.android.apm.base.http.ApmBaseHttpUtils;
import com.galvera.android.apm.base.utils.ApmJsonUtils;
import com.galvera.android.apm.base.utils.OnConfigResultListener;
import com.galvera.android.apm.base.utils.SharedPreferencesUtils;
import com.galvera.android.apm.base.utils.SwitchCacheUtils;
import com.galvera.mobile.library.monitor.QDCMonitorManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * ApmBase模块Http访问管理，处理各个Http访问后的数据以及结果
 */
public class ApmBaseHttpManager {
    private static final String TAG = "ApmBaseHttpManager";

    /**
     * Posts userStartDto as JSON to baseUrl plus "/sdk/base/userStart". The listener may be null.
     * On success it is told only after saveUserStartResult has finished writing, because that call
     * runs synchronously before it.
     */
    public static void postUserStart(String baseUrl, UserStartDto userStartDto, final OnConfigResultListener onConfigResultListener) {
        if (TextUtils.isEmpty(baseUrl)) {
            Log.e(TAG, "ApmBaseManager未初始化");
        }
        //拼接请求路径
        String url = baseUrl + "/sdk/base/userStart";
        ApmBaseHttpUtils.doPostGsonHttpRequest("POST", url, ApmJsonUtils.toJson(userStartDto), new ApmBaseHttpUtils.StringCallback() {

            @Override
            public void onFailure(String url, String errorMessage) {
                Log.e(TAG, "用户启动上传失败:" + errorMessage);
                if (onConfigResultListener != null) {
                    onConfigResultListener.onGetResultFail();
                }
            }

            @Override
            public void onSuccess(String object) {
                Log.d(TAG, "用户启动上传成功" + ApmJsonUtils.toJson(userStartDto));
                saveUserStartResult(object);
                if (onConfigResultListener != null) {
                    onConfigResultListener.onGetResultSuccess();
                }
            }
        });
    }

    /**
     * 解析启动接口返回的数据
     *
     * @param json 启动接口返回的数据
     */
    public static void saveUserStartResult(String json) {
        // A null or empty reply is ignored, so entries stored by an earlier start stay in place.
        if (json == null || json.isEmpty()) return;
        Gson gson = new Gson();
        UserStartResultDto userStartResultDto = null;
        try {
            // A malformed reply is only logged and leaves the DTO null, so the guard below returns
            // without storing anything.
            userStartResultDto = gson.fromJson(json, UserStartResultDto.class);
        } catch (JsonSyntaxException e) {
            Log.e("saveUserStartResult", e.getMessage() == null ? "" : e.getMessage());
        }
        if (userStartResultDto == null || userStartResultDto.getData() == null || userStartResultDto.getData().isEmpty())
            return;
        //data为json字符串，解析成map后逐项缓存
        Map resultMap = gson.fromJson(userStartResultDto.getData(), HashMap.class);
        // Each top-level key becomes its own preference key. Nested objects or arrays are stored
        // whole as their JSON text, not flattened.
        for (String key : (Set<String>) resultMap.keySet()) {
            //遍历设置适配规则
            SharedPreferencesUtils.set(key, ApmJsonUtils.toJson(resultMap.get(key)), QDCApmBaseManager.getApplication());
        }
    }

    /**
     * 发送心跳数据到分析平台
     *
     * @param baseUrl
     * @param params  请求参数
     */
    public static void postHeartbeat(String baseUrl, Map<String, String> params) {

        if (TextUtils.isEmpty(baseUrl)) {
            Log.e(TAG, "ApmBaseManager未初始化");
        }

        String url = baseUrl + "/sdk/analysis/data/idel";
        Log.d(TAG, "参数：" + ApmJsonUtils.toJson(params));
        //空闲数据心跳
        ApmBaseHttpUtils.doPostGsonHttpRequest("POST", url, ApmJsonUtils.toJson(params), new ApmBaseHttpUtils.StringCallback() {
            @Override
            public void onFailure(String url, String errorMessage) {
                Log.e(TAG, "心跳失败:" + errorMessage);
            }

            @Override
            public void onSuccess(String object) {
                // When the reply is null or empty, a new default SdkPushSwitchCacheDto is cached,
                // but startOrStopMonitorSchedule is not called, so a schedule that is already
                // running keeps running.
                if (object != null && !object.isEmpty()) {
                    Log.d(TAG, "心跳成功");
                    Log.d(TAG, "心跳配置信息：" + object);
                    //用gson解析返回数据并缓存到全局
                    saveUserSwitchResult(object);
                } else {
                    //失败则默认除全部关闭
                    //构造全false数据
                    SwitchCacheUtils.setCacheDto(new SdkPushSwitchCacheDto());
                    Log.d(TAG, "心跳失败，获取数据异常，默认除异常全部关闭");
                }
            }
        });
    }

    /**
     * 用户开关数据解析并缓存
     *
     * @param json
     */
    private static void saveUserSwitchResult(String json) {
        // If parsing throws, switchCacheDto stays null and null is still written to the cache. The
        // schedule call that follows then only logs and returns.
        Gson gson = new Gson();
        SdkPushSwitchCacheDto switchCacheDto = null;

        try {
            switchCacheDto = gson.fromJson(json, SdkPushSwitchCacheDto.class);
        } catch (Exception e) {
            Log.e(TAG, "用户开关数据gson转换异常: " + (e.getMessage() == null ? "-----" : e.getMessage()));
        }
        //缓存到全局
        SwitchCacheUtils.setCacheDto(switchCacheDto);
        //启动或者禁用主线程循环线程
        startOrStopMonitorSchedule(switchCacheDto);
    }

    /**
     * 根据心跳返回参数设置-开启主线程
     *
     * @param switchCacheDto
     */
    public static void startOrStopMonitorSchedule(SdkPushSwitchCacheDto switchCacheDto) {
        // Three outcomes: both switches false stops the schedule, both true starts it, and exactly
        // one true changes nothing. For example, appEvent true with commonParam false leaves the
        // schedule in whatever state it was.
        if (switchCacheDto == null) {
            Log.e(TAG, "获取的用户开关数据为空，无法设置开启或者关闭");
            return;
        }
        //开关都关闭则停止；同时打开则开启
        if (!switchCacheDto.isAppEvent() && !switchCacheDto.isCommonParam()) {
            QDCMonitorManager.stopServiceSchedule();
        } else {
            if (switchCacheDto.isAppEvent() && switchCacheDto.isCommonParam()) {
                QDCMonitorManager.startServiceSchedule();
            }
        }
    }

    /**
     * 上传错误回调
     */
    public interface PostApmBaseErrorHandler {
        void postSuccess();

        void postError();

    }
}
