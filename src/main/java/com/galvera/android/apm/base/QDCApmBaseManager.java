/*
 * Keeps all SDK state in static fields. Builder writes the server address, app key, version,
 * heartbeat interval, listener and an optional custom HTTP handler. instantiateUserData records
 * the user and device and reports the start, and startApmHeartBeat runs a repeating heartbeat.
 * Each request goes through the custom ApmBaseHttpHandler when one is set, and otherwise falls
 * back to ApmBaseHttpManager with apmUrlPath. Start results go to shared preferences; heartbeat
 * results go to the switch cache, which then starts or stops the monitor schedule. The Builder
 * constructor is what sets the Application that preference writes and device lookups use.
 */
package com.galvera.android.apm.base;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.apm.base.bean.SdkPushSwitchCacheDto;
import com.galvera.android.apm.base.bean.UserStartDto;
import com.galvera.android.apm.base.bean.UserStartResultDto;
import com.galvera.android.apm.base.http.ApmBaseHttpUtils;
import com.galvera.android.apm.base.utils.ApmBaseHttpHandler;
import com.galvera.android.apm.base.utils.ApmJsonUtils;
import com.galvera.android.apm.base.utils.DeviceUtils;
import com.galvera.android.apm.base.utils.EventTimeUtils;
import com.galvera.android.apm.base.utils.OnConfigResultListener;
import com.galvera.android.apm.base.utils.OnHttpResultListener;
import com.galvera.android.apm.base.utils.SharedPreferencesUtils;
import com.galvera.android.apm.base.utils.SwitchCacheUtils;
import com.galvera.mobile.library.monitor.QDCMonitorManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * ApmBase模块管理类，负责每次启动上传用户启动信息，获取配置信息，以及心跳循环上传和获取开关的监听调度
 */
public class QDCApmBaseManager {
    public static final String TAG = "QDCApmBaseManager";
    //application引用
    private static Application application;
    //Apm服务器地址
    private static String apmUrlPath = "";
    //Apm平台定义的应用唯一标识码
    private static String appKey = "";
    //应用版本名
    private static String appVersion = "";
    //当前登录的用户id
    private static String userId = "";
    //当前用户的单位名
    private static String deptName = "";
    //当前登录用户的名字
    private static String userName = "";
    //当前设备的唯一标识码
    private static String deviceId = "";
    //开启网络相关数据采集，默认不开启
    private static boolean netInfoSwitch = false;
    //开启运营商相关数据采集，默认不开启
    private static boolean operatorInfoSwitch = false;
    //默认的心跳时间间隔(秒)，可在build时修改
    private static int HEARTBEAT_TIME_INTERVAL = 80;
    //如果自己调用接口，结果通知回调
    private static OnConfigResultListener onConfigResultListener;
    //心跳定时器Disposable，用于控制主线程循环开始结束
    private static Disposable disposable;
    //http接口访问结果回调
    private static OnHttpResultListener httpResultListener;
    //http结果回调处理类
    private static ApmBaseHttpHandler httpHandler;

    /**
     * Returns the Application stored by the Builder constructor, or null if no Builder has been
     * created yet.
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * Only updates the fields. startApmHeartBeat copies them into its map once, so a running
     * heartbeat keeps sending the old values until startApmHeartBeat is called again.
     */
    public static void updateUserInfo(String username, String id, String dept) {
        userName = username;
        userId = id;
        deptName = dept;
    }

    /**
     * Read by getUserData to decide whether network details are added to the start report.
     */
    public static boolean isNetInfoSwitch() {
        return netInfoSwitch;
    }

    public static boolean isOperatorInfoSwitch() {
        return operatorInfoSwitch;
    }

    /**
     * 只在启动第一层调用,上传启动信息,启动主线程心跳
     *
     * @param username 用户名
     * @param id       用户id
     * @param dept     用户单位
     * @param depId    当前设备的唯一标识码
     */
    public static void instantiateUserData(String username, String id, String dept, String depId) {
        // These fields are set before getUserData runs, because it reads them to build the report.
        userName = username;
        userId = id;
        deptName = dept;
        deviceId = depId;
        EventTimeUtils.beginTimeCalculate("APP_USE_TIME");
        //拼装用户启动上传数据
        UserStartDto userStartDto = getUserData();
        // On the custom-handler path the reply is stored through saveUserStartResult, but
        // onConfigResultListener is not notified. Only the ApmBaseHttpManager fallback notifies
        // it. The idle callbacks are left empty because this request is the start report only.
        if (httpHandler != null) {
            httpHandler.userStart(userStartDto, new OnHttpResultListener() {
                @Override
                public void onIdelSuccess(String json) {
                    //之后心跳的时候调用
                }

                @Override
                public void onIdelFail() {

                }

                @Override
                public void onUserStartSuccess(String json) {
                    Log.d(TAG, "用户启动上传成功:" + json);
                    saveUserStartResult(json);
                }

                @Override
                public void onUserStartFail() {
                    Log.e(TAG, "用户启动上传失败");
                }
            });
        } else {
            // Uses apmUrlPath, which stays an empty string unless setApmUrlPath was called.
            ApmBaseHttpManager.postUserStart(apmUrlPath, userStartDto, onConfigResultListener);
        }
    }

    /**
     * 开启主线程心跳
     */
    public static void startApmHeartBeat() {
        //如果已经开启心跳，则先关闭之前的心跳
        if (disposable != null) {
            // Disposing the old subscription first keeps only one timer active. Calling this
            // method again restarts the interval, with an immediate tick.
            disposable.dispose();
            disposable = null;
        }
        //构造心跳数据
        Map<String, String> map = new HashMap<>();
        // The map is built once, captured by the subscriber, and reused on every tick. If
        // updateUserInfo runs after this point, the sent userId does not change until this method
        // runs again.
        map.put("userId", userId);
        map.put("userDept", deptName);
        map.put("appVersion", appVersion);
        map.put("appKey", appKey);
        map.put("userName", userName);
        map.put("deviceId", deviceId);

        // An initial delay of 0 fires the first heartbeat at once, then one every
        // HEARTBEAT_TIME_INTERVAL seconds. With the default of 80, ticks come at 0, 80 and 160
        // seconds. observeOn delivers each tick on an io thread, so the request starts from there.
        disposable = Observable.interval(0, HEARTBEAT_TIME_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//需要用io线程去调度、发射原始数据
                .observeOn(Schedulers.io())//订阅这里，也可以指定别的，但没必要，因为不需要再对数据操作了
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Throwable {
                        //发送心跳数据到服务器
                        if (httpHandler != null) {
                            httpHandler.idel(map, new OnHttpResultListener() {
                                @Override
                                public void onIdelSuccess(String json) {
                                    // Same as the fallback path: an empty reply caches a default
                                    // DTO without calling startOrStopMonitorSchedule.
                                    if (json != null && !json.isEmpty()) {
                                        Log.d(TAG, "心跳成功：" + json);
                                        //用gson解析返回数据并缓存到全局
                                        saveUserSwitchResult(json);
                                    } else {
                                        //失败则默认除全部关闭
                                        //构造全false数据
                                        SwitchCacheUtils.setCacheDto(new SdkPushSwitchCacheDto());
                                        Log.d(TAG, "心跳失败，获取数据异常，默认除异常全部关闭");
                                    }
                                }

                                @Override
                                public void onIdelFail() {
                                    // A failure is only logged. The cache keeps its last value,
                                    // and the next tick sends again.
                                    Log.e(TAG, "心跳失败");
                                }

                                @Override
                                public void onUserStartSuccess(String json) {

                                }

                                @Override
                                public void onUserStartFail() {

                                }
                            });
                        } else {
                            ApmBaseHttpManager.postHeartbeat(apmUrlPath, map);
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
        // If parsing throws, null is cached, and startOrStopMonitorSchedule logs and returns
        // without touching the schedule.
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
     * 构建用户启动信息
     *
     * @return
     */
    private static UserStartDto getUserData() {
        // Model, OS version and resolution are read from DeviceUtils on each call. Network and
        // operator are filled in only when their switches are true; otherwise they keep the DTO's
        // defaults.
        UserStartDto userStartDto = new UserStartDto();
        userStartDto.setAppKey(appKey);
        userStartDto.setAppVersion(appVersion);
        userStartDto.setUserDept(deptName);
        userStartDto.setUserId(userId);
        userStartDto.setUserName(userName);
        userStartDto.setModel(DeviceUtils.getModel());
        //是否开启网络相关信息采集开关获取数据
        if (netInfoSwitch) {
            userStartDto.setNetwork(DeviceUtils.getNetwork(application));
        }
        //是否开启运营商相关信息开关获取数据
        if (operatorInfoSwitch) {
            userStartDto.setOperator(DeviceUtils.getOperator(application));
        }
        userStartDto.setOsVersion(DeviceUtils.getOsVersion(application));
        userStartDto.setResolution(DeviceUtils.getResolution(application));
        userStartDto.setDeviceId(deviceId);
        return userStartDto;
    }

    /**
     * 缓存接口返回给的配置数据
     *
     * @param json 返回的json数据
     */
    private static void saveUserStartResult(String json) {
        //空数据直接返回
        if (json == null || json.isEmpty()) return;
        // Follows the same steps as ApmBaseHttpManager.saveUserStartResult. An unparsable reply,
        // or one with an empty data field, stores nothing. Each top-level entry of data is written
        // under its own key.
        Gson gson = new Gson();
        UserStartResultDto userStartResultDto = null;
        try {
            userStartResultDto = gson.fromJson(json, UserStartResultDto.class);
        } catch (JsonSyntaxException e) {
            Log.e("saveUserStartResult", e.getMessage() == null ? "" : e.getMessage());
        }
        if (userStartResultDto == null || userStartResultDto.getData() == null || userStartResultDto.getData().isEmpty())
            return;
        //data为json字符串，解析成map后逐项缓存
        Map resultMap = gson.fromJson(userStartResultDto.getData(), HashMap.class);
        for (String key : (Set<String>) resultMap.keySet()) {
            //遍历设置适配规则
            SharedPreferencesUtils.set(key, ApmJsonUtils.toJson(resultMap.get(key)), getApplication());
        }
    }

    /**
     * 根据心跳返回参数设置-开启主线程
     *
     * @param switchCacheDto
     */
    private static void startOrStopMonitorSchedule(SdkPushSwitchCacheDto switchCacheDto) {
        // Both switches false stops the schedule, both true starts it, and a mixed pair leaves it
        // unchanged.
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
     * 构造方法
     */
    public static class Builder {

        /**
         * 初始化方式-一定要调用
         */
        public Builder(Application application) {
            // Stores the Application and releases any pending requests in ApmBaseHttpUtils. Each
            // setter writes its static field at once and there is no build step, so a second
            // Builder overwrites earlier values.
            QDCApmBaseManager.application = application;
            //先清空所有请求
            ApmBaseHttpUtils.releaseAllHttpRequest();
        }

        /**
         * 设置应用唯一id的key
         *
         * @param appKey 应用唯一id的key
         */
        public Builder setAppKey(String appKey) {
            QDCApmBaseManager.appKey = appKey;
            return this;
        }

        /**
         * 设置应用版本名
         *
         * @param appVersion 应用版本名
         */
        public Builder setAppVersion(String appVersion) {
            QDCApmBaseManager.appVersion = appVersion;
            return this;
        }

        /**
         * 设置apm服务器地址
         *
         * @param apmUrlPath apm服务器地址
         */
        public Builder setApmUrlPath(String apmUrlPath) {
            QDCApmBaseManager.apmUrlPath = apmUrlPath;
            return this;
        }

        /**
         * 设置心跳时间间隔
         *
         * @param timeInterVal 主线程循环的心跳时间间隔
         */
        public Builder setHeartbeatInterval(int timeInterVal) {
            // Read only when startApmHeartBeat subscribes, so a new value takes effect at the next
            // start.
            QDCApmBaseManager.HEARTBEAT_TIME_INTERVAL = timeInterVal;
            return this;
        }

        /**
         * 设置config接口返回结果通知监听
         *
         * @param onConfigResultListener config接口返回结果通知监听
         */
        public Builder setOnConfigResultListener(OnConfigResultListener onConfigResultListener) {
            // Only the ApmBaseHttpManager fallback of instantiateUserData notifies this listener.
            QDCApmBaseManager.onConfigResultListener = onConfigResultListener;
            return this;
        }

        /**
         * 设置apm客户端自定义的http请求处理类
         *
         * @param httpHandler
         * @return
         */
        public Builder setHttpHandler(ApmBaseHttpHandler httpHandler) {
            // Once set, both start and heartbeat requests go through this handler instead of
            // ApmBaseHttpManager, and apmUrlPath is not passed to it.
            QDCApmBaseManager.httpHandler = httpHandler;
            return this;
        }

    }

}
