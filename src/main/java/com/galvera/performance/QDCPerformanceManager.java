/*
 * A static hub that turns app timing events into performance records. A Builder stores the
 * Application, device performance level, app key, channel, URL whitelist, user info and collection
 * switches in static fields. It also wires frame-rate callbacks and can start the upload manager
 * for the "performance" channel. Boot, activity, frame-rate and HTTP entry points build maps
 * tagged with a monitorType, and putData adds common parameters (default or customize-mode
 * overrides) plus the performance level before calling QDCMonitor.put. Build the Builder before
 * any event so application and performanceLevel are set; stop() clears the application, key and
 * channel and finishes frame-rate tracking.
 */
package com.galvera.performance;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.galvera.mobile.library.monitor.MonitorHandler;
import com.galvera.mobile.library.monitor.QDCMonitor;
import com.galvera.mobile.library.monitor.QDCMonitorManager;
import com.galvera.performance.rate.QDCFrameRate;
import com.galvera.performance.util.AppUtils;
import com.galvera.performance.util.DateTimeUtils;
import com.galvera.performance.util.EventTimeUtils;
import com.galvera.performance.util.InternetUtil;
import com.galvera.performance.util.OSUtils;
import com.galvera.performance.util.ParameterUtils;
import com.galvera.performance.util.device.DevicePerformanceUtils;
import com.galvera.performance.util.device.DeviceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *  性能监测管理者
 */
public class QDCPerformanceManager {

    /**
     * app key
     */
    private static String appKey = "";

    /**
     * app渠道号
     */
    private static String appChannel = "";

    /**
     * 上下文
     */
    private static Application application;

    /**
     * http请求白名单
     */
    private static final List<String> whitelist = new ArrayList<>();

    /**
     * 用户自己添加的参数信息
     */
    private static final Map<String, Object> userInfoMap = new HashMap<>();

    /**
     * 设备性能等级
     */
    private static String performanceLevel;

    /**
     * 是否获取ROOT
     */
    private static boolean isRootSwitch;

    /**
     * 是否获取网络类型
     */
    private static boolean netInfoSwitch;

    /**
     * 是否采集内存占用率信息
     */
    private static boolean memoryInfoSwitch;

    /**
     * 是否采集内部存储数据
     */
    private static boolean internalMemoryInfoSwitch;

    /**
     * 是否采集存储数据
     */
    private static boolean externalMemoryInfoSwitch;

    /**
     * 是否采集ROM信息
     */
    private static boolean romInfoSwitch;

    /**
     * 是否采集运营商信息
     */
    private static boolean operatorInfoSwitch;

    /**
     * 自定义标识
     */
    private static boolean customize = false;

    /**
     * 获取是否开启ROOT开关信息
     * @return
     */
    public static boolean isIsRootSwitch() {
        return isRootSwitch;
    }

    /**
     * 获取是否开启网络信息采集开关
     * @return
     */
    public static boolean isNetInfoSwitch() {
        return netInfoSwitch;
    }

    /**
     * 获取是否开启内存占用率信息采集开关
     * @return
     */
    public static boolean isMemoryInfoSwitch() {
        return memoryInfoSwitch;
    }

    /**
     * 是否获取内部存储占用率
     * @return
     */
    public static boolean isInternalMemoryInfoSwitch() {
        return internalMemoryInfoSwitch;
    }

    /**
     * 是否开启获取存储开关
     * @return
     */
    public static boolean isExternalMemoryInfoSwitch() {
        return externalMemoryInfoSwitch;
    }

    /**
     * 是否开启获取ROM版本信息开关
     * @return
     */
    public static boolean isRomInfoSwitch() {
        return romInfoSwitch;
    }

    /**
     * 是否开启获取运营商开关
     * @return
     */
    public static boolean isOperatorInfoSwitch() {
        return operatorInfoSwitch;
    }

    /**
     * 获取 app key
     * @return app key
     */
    public static String getAppKey() {
        // Holds "" until Builder.setAppKey is called, and null after stop().
        return appKey;
    }

    /**
     * 获取 app 渠道号
     * @return app 渠道号
     */
    public static String getAppChannel() {
        return appChannel;
    }

    /**
     * 热启动时间
     * @param useTime
     */
    public static void onHotBootTimeConsuming(Long useTime) {
        // Reports the given duration as a hot boot directly, with none of the 0–50000 range check
        // that onBootEnd and onActivityOpen apply.
        putHotBoot(useTime);
    }

    /**
     * APP冷启动开始
     */
    public static void onBootStart() {
        // Starts the timer keyed "cold_start" that onBootEnd reads and onActivityOpen checks
        // through EventTimeUtils.isTimeCalculate.
        EventTimeUtils.beginTimeCalculate("cold_start");
    }

    /**
     * APP冷启动结束
     */
    public static void onBootEnd() {
        long lCallTime = EventTimeUtils.getTimeCalculate("cold_start");
        // Only results strictly between 0 and 50000 (ms, per the log text) are reported; for
        // example 1200 becomes a coldBoot record, while 0 or 60000 is dropped silently.
        if (lCallTime > 0 && lCallTime < 50000) {
            putColdBoot(lCallTime);
        }
    }

    /**
     * 界面打开
     *
     * @param pageName
     * @param activity
     */
    public static void onActivityOpen(String pageName, String activity) {
        // Reads the time since onActivityStart was called with the same page name; the same
        // 0–50000 window as onBootEnd applies.
        long lCallTime = EventTimeUtils.getTimeCalculate(pageName);
        if (lCallTime > 0 && lCallTime < 50000) {
            putPageBootTime(pageName, lCallTime);
            // When the opened page is the launch activity and no cold-start timer is running, the
            // same duration is also sent as a hot boot, so one open yields a BootPage and a
            // BootApp record. activity must be non-null or equals throws NullPointerException.
            if (activity.equals(pageName) && !EventTimeUtils.isTimeCalculate("cold_start")) {
                // 热启动
                putHotBoot(lCallTime);
            }
        }
    }

    /**
     * 界面打开 开始时间
     *
     * @param pageName
     */
    public static void onActivityStart(String pageName) {
        EventTimeUtils.beginTimeCalculate(pageName);
    }

    /**
     * HTTP 请求
     * @param params
     */
    public static void onHttpEventStatusAndTime(Map<String, Object> params) {
        // 请求地址在白名单内的 不上报性能数据
        if (params.get("completeUrl") == null) {
            // An event without "completeUrl" is dropped. With an empty whitelist every other HTTP
            // event is reported.
            return;
        }
        // String.valueOf turns any non-null value, not only a String, into text for matching.
        String url = String.valueOf(params.get("completeUrl"));
        // Matching is by substring, so an entry equal to a base URL suppresses every request whose
        // URL contains it anywhere.
        for (String s : whitelist) {
            if (url.contains(s)) {
                return;
            }
        }
        // The caller's map itself is filled with the extra keys and sent on, not a copy.
        putHttpEventStatusAndTime(params);
    }

    /**
     * 应用冷启动耗时
     */
    private static void putColdBoot(Long useTime) {
        Log.e("PerformanceAop", "应用冷启动耗时：" + useTime + "ms");
        // Each record carries a monitorType (BootApp, BootPage, FrameRatePage or Network) that
        // tells the kinds apart; putData adds the shared fields.
        Map<String, Object> params = new HashMap<>();
        params.put("bootTime", useTime);
        params.put("bootType", "coldBoot");
        params.put("monitorType", "BootApp");
        putData(params);
    }

    /**
     * 应用热启动耗时
     */
    private static void putHotBoot(Long useTime) {
        Log.e("PerformanceAop", "应用热启动耗时：" + useTime + "ms");
        Map<String, Object> params = new HashMap<>();
        params.put("bootTime", useTime);
        params.put("bootType", "hotBoot");
        params.put("monitorType", "BootApp");
        putData(params);
    }

    /**
     * 页面启动耗时
     */
    private static void putPageBootTime(String pageName, Long useTime) {
        Log.e("PerformanceAop", "页面启动耗时：" + pageName + "耗时" + useTime + "ms");
        Map<String, Object> params = new HashMap<>();
        params.put("pageBootPageName", pageName);
        params.put("pageBootPageType", "Activity");
        params.put("pageBootTime", useTime);
        params.put("monitorType", "BootPage");
        putData(params);
    }

    /**
     * 平均帧率
     * @param pageName
     * @param avgRate
     */
    private static void putPageAvgRate(String pageName, double avgRate) {
        // Called from the handler registered in Builder.setRate; no range check is applied to the
        // average.
        Log.e("PerformanceAop", "页面平均帧率：" + pageName + " " + avgRate + " fps");
        Map<String, Object> params = new HashMap<>();
        params.put("frameRatePageName", pageName);
        params.put("frameRatePageType", "Activity");
        params.put("frameRateAvg", avgRate);
        params.put("monitorType", "FrameRatePage");
        putData(params);
    }

    /**
     * http请求状态及http请求时长
     */
    private static void putHttpEventStatusAndTime(Map<String, Object> params) {
        // putData merges the common parameters again (or the customize set), and putAll overwrites
        // any caller-supplied key with the same name.
        params.putAll(ParameterUtils.getParametersMap(application));
        params.put("monitorType", "Network");
        //网络标识
        params.put("netDeviceIp",InternetUtil.getNetDeviceIp(application));
        params.put("networkInfo",InternetUtil.getNetworkState(application));
        putData(params);
    }

    /**
     * 添加数据
     */
    private static void putData(Map<String, Object> params) {
        // In customize mode userInfoMap is not merged, so values from Builder.setAndAddUserInfo do
        // not reach these records.
        if (customize){
            params.putAll(getParametersMapCustomize(application));
        }else {
            params.putAll(ParameterUtils.getParametersMap(application));
            // 添加用户信息
            params.putAll(userInfoMap);
        }
        // 添加设备性能信息
        params.put("performance", performanceLevel);
        // 添加数据
        QDCMonitor.put("performance", params);
    }

    /**
     * 停止采集
     */
    public static void stop() {
        // Only these three fields and the frame-rate tracker are reset; switches, whitelist, user
        // info and performanceLevel keep their values, and later events pass a null application to
        // the parameter helpers.
        application = null;
        appChannel = null;
        appKey = null;
        QDCFrameRate.finish();
    }


    /**
     * 开启自定义数据模式
     */
    public static void setCustomize(boolean mode) {
        customize=mode;
        // Turning the mode off resets all eight override fields to "", so switching it back on
        // needs a new setCustomizeDate call; turning it on keeps current values.
        if (!mode){
            deviceid = "";
            location = "";
            appversion = "";
            osversion = "";
            procress = "";
            date = "";
            model = "";
            operator = "";
        }
    }

    public static boolean getCustomize(){
        return customize;
    }

    /**
     * 设置自定义模式下的各项参数
     */
    public static void setCustomizeDate(String deviceid, String location, String appversion, String osversion,
            String procress, String date, String model, String operator) {
        // Only stores the values; they are used once setCustomize(true) is set. date must match
        // yyyy-MM-dd because getParametersMapCustomize parses it with that pattern.
        QDCPerformanceManager.deviceid = deviceid;
        QDCPerformanceManager.location = location;
        QDCPerformanceManager.appversion = appversion;
        QDCPerformanceManager.osversion = osversion;
        QDCPerformanceManager.procress = procress;
        QDCPerformanceManager.date = date;
        QDCPerformanceManager.model = model;
        QDCPerformanceManager.operator = operator;
    }

    /**
     * 获取设置信息
     */
    public static Map<String, Object> getParametersMapCustomize(Context context) {

        // Mixes live device facts (Build, AppUtils, DeviceUtils, OSUtils) with the public override
        // fields for osVersion, appVersion, processName, deviceId, model, netOperator and
        // location.
        Map<String, Object> maps = new HashMap<>();

        //设备品牌
        maps.put("brand", Build.BRAND);

        //系统版本
        maps.put("osVersion", osversion);

        //应用唯一标识
        maps.put("appKey", getAppKey());

        //包类型
        String buildMode = AppUtils.isApkInDebug(context) ? "debug" : "release";
        maps.put("buildMode", buildMode);

        //应用包名
        maps.put("appId", AppUtils.getCurrentProcessName(context));

        //应用版本号
        maps.put("appVersion", appversion);

        //是否ROOT
        if (isRootSwitch) {
            // Optional keys are left out entirely, not set to null, when their Builder switch is
            // off.
            String root = AppUtils.isRoot() ? "Yes" : "No";
            maps.put("rooted", root);
        }

        //api level
        maps.put("apiLevel", Build.VERSION.SDK_INT);

        //内核版本
        maps.put("kernelVersion", Build.VERSION.RELEASE);

        //ABI 数据
        maps.put("abiList", AppUtils.getAbiList());

        //应用进程 ID
        maps.put("processId", String.valueOf(android.os.Process.myPid()));

        //应用进程号
        maps.put("processName", procress);

        // APP渠道号
        maps.put("channel", QDCPerformanceManager.getAppChannel());

        // 设备唯一标识
        maps.put("deviceId", deviceid);

        if (netInfoSwitch) {
            //网络情况
            maps.put("networkInfo", InternetUtil.getNetworkState(context));
        }

        // 是否采集内存占用率信息
        if (memoryInfoSwitch) {
            maps.put("memoryInfo", AppUtils.getProcessMemoryInfo());
        }

        // 是否处于后台
        String foreground = AppUtils.isBackground(context) ? "No" : "Yes";
        // foreground is "Yes" exactly when AppUtils.isBackground returns false.
        maps.put("foreground", foreground);

        if (internalMemoryInfoSwitch) {
            maps.put("internalMemory", DeviceUtils.getInternalMemoryRate(context));
        }

        if (externalMemoryInfoSwitch) {
            maps.put("externalMemory", DeviceUtils.getExternalMemoryRate(context));
        }

        if (romInfoSwitch) {
            maps.put("romVersion", OSUtils.getRomVersion());
        }

        //机型
        maps.put("model", model);

        //网络运营商
        maps.put("netOperator", operator);

        //坐标
        maps.put("location", location);


        // 数据写入时间：自定义日期加当前时间
        String bjTime = DateTimeUtils.formatTimeFromDateToStr(new Date(), "HH:mm:ss");
        // Joins the override date with the current time of day. For example, date "2019-02-19" at
        // 14:05:09 parses to that moment in the default time zone and is written as
        // "2019-02-19T14:05:09.000+0800" in a UTC+8 zone. With an empty date, " 14:05:09" fails to
        // parse and strToDate is null.
        Date strToDate = formatTimeFromStringToDate(date+" "+bjTime,"yyyy-MM-dd HH:mm:ss");
        String dateToStr = DateTimeUtils.formatTimeFromDateToStr(strToDate,"yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        maps.put("recordTime",dateToStr);

        return maps;
    }



    public static class Builder {

        /**
         * The application and performance level are set once here; setPushHandler and every later
         * event read them, so this must run before any reporting.
         */
        public Builder(Application application) {
            QDCPerformanceManager.application = application;
            QDCPerformanceManager.performanceLevel = DevicePerformanceUtils.getDevicePerformance(application);
            // 添加默认项
            setRate();
        }

        /**
         * 设置 帧率
         */
        private void setRate() {
            // Frame averages per page flow through this handler into putPageAvgRate, producing
            // FrameRatePage records.
            QDCFrameRate.stock(application)
                    // 使用自定义的帧率获取
                    .setFrameRateAvgHandler((pageName, avgRate) -> {
                        // 更新数据
                        putPageAvgRate(pageName, avgRate);
                    })
                    // 使用自定义的帧率控制
                    .useCustomControl();
        }

        /**
         * 设置 app key
         *
         * @param appKey app key
         * @return Builder
         */
        public Builder setAppKey(String appKey) {
            // Each setter writes a static field and returns this for chaining; a second Builder
            // overwrites the same values.
            QDCPerformanceManager.appKey = appKey;
            return this;
        }

        /**
         * 设置 app 渠道号
         *
         * @param appChannel app 渠道号
         * @return Builder
         */
        public Builder setAppChannel(String appChannel) {
            QDCPerformanceManager.appChannel = appChannel;
            return this;
        }

        /**
         * 设置 性能监测 http 请求白名单 , 可以是 baseUrl
         *
         * @param urls 可变集合
         * @return Builder
         */
        public Builder setWhitelist(String... urls) {
            // Replaces the whole list; calling with no arguments empties it, so every HTTP event
            // that has a completeUrl is then reported.
            whitelist.clear();
            whitelist.addAll(Arrays.asList(urls));
            return this;
        }

        /**
         * 设置 性能监测 上报策略
         *
         * @param intervalMinutes 上报时间间隔 分钟
         * @param dataCount       固定缓存数量
         * @param monitorHandler  上报 Handler
         * @return Builder
         */
        public Builder setPushHandler(long intervalMinutes, int dataCount, MonitorHandler monitorHandler) {
            // Each call builds and starts a new manager with the application stored by the
            // constructor; the debug flag follows whether the APK is a debug build.
            new QDCMonitorManager.Builder(application, "performance")
                    .setDebug(AppUtils.isApkInDebug(application))
                    // 设置上报策略
                    .setPushLimitMinutes(intervalMinutes)
                    .setPushLimitNum(dataCount)
                    // 设置上报规则
                    .setMonitorHandler(monitorHandler)
                    .start();
            return this;
        }

        /**
         * 设置用户信息 （用户在每次上报时添加此信息）
         *
         * @param userInfo 用户信息
         * @return Builder
         */
        public Builder setAndAddUserInfo(Map<String, Object> userInfo) {
            // Replaces rather than merges despite the name; entries are copied, so later changes
            // to the caller's map are not seen.
            userInfoMap.clear();
            userInfoMap.putAll(userInfo);
            return this;
        }

        /**
         * ROOT开关
         * @param enable true 开启
         * @return Builder
         */
        public Builder setIsRootSwitch(boolean enable) {
            // Read by getParametersMapCustomize; like the other switches it defaults to false.
            QDCPerformanceManager.isRootSwitch = enable;
            return this;
        }


        /**
         * 网络开关
         * @param enable true 开启
         * @return Builder
         */
        public Builder setNetInfoSwitch(boolean enable) {
            QDCPerformanceManager.netInfoSwitch = enable;
            return this;
        }

        /**
         * 设置内存占用率开关
         * @param enable
         * @return Builder
         */
        public Builder setMemoryInfoSwitch(boolean enable) {
            QDCPerformanceManager.memoryInfoSwitch = enable;
            return this;
        }

        /**
         * 设置内部存储占用率开关
         *
         * @param enable true 开启
         * @return
         */
        public Builder setInternalMemoryInfoSwitch(boolean enable) {
            QDCPerformanceManager.internalMemoryInfoSwitch = enable;
            return this;
        }

        /**
         * 外部保存占用率开关
         * @param enable true 开启
         * @return
         */
        public Builder setExternalMemoryInfoSwitch(boolean enable) {
            QDCPerformanceManager.externalMemoryInfoSwitch = enable;
            return this;
        }

        /**
         * 获取ROM开关
         * @param enable true 开启
         * @return
         */
        public Builder setRomInfoSwitch(boolean enable) {
            QDCPerformanceManager.romInfoSwitch = enable;
            return this;
        }

        /**
         * 获取运营商开关
         * @param enable true 开启
         * @return
         */
        public Builder setOperatorInfoSwitch(boolean enable) {
            QDCPerformanceManager.operatorInfoSwitch = enable;
            return this;
        }

    }


    /**
     * 开通自义定模式，设置各项参数为第三方对接使用
     * deviceid	        设备标识		可以采用子节标识，可以采用UUID，以该标识来计算装机量
     * location	        坐标			无
     * appversion	    应用版本号     无
     * osversion	    操作系统版本号 示例：fmt.Sprintf("iOS%s",ver)或fmt.Sprintf("Android%s",ver)
     * procress	        应用进程名     无
     * date	            日期	        例如：2019-02-19 日期格式必须严格踞此规范
     */
    public static String deviceid = "";
    /**
     * These override fields are public, so they can also be set directly; setCustomize(false)
     * clears them all.
     */
    public static String location = "";
    public static String appversion = "";
    public static String osversion = "";
    public static String procress = "";
    public static String date = "";


    /**
     * 机型	 		    网络运营商
     * model	        netOperator
     */
    public static String model = "";
    /**
     * model and operator fill the model and netOperator keys in customize mode.
     */
    public static String operator = "";



    /**
     * 解析时间字符串
     * @param strTime
     * @param pattern
     * @return
     */
    public static Date formatTimeFromStringToDate(String strTime, String pattern) {
        // A null string gives null without parsing.
        if (strTime == null) {
            return null;
        }
        long lTime = formatTimeFromStrToLong(strTime, pattern);
        // 0 is the failure value, so text that parses exactly to the epoch (1970-01-01 00:00:00
        // UTC) is also returned as null.
        if (lTime == 0) {
            return null;
        }
        return new Date(lTime);
    }

    /**
     * 解析时间字符串
     *
     * @param date
     *            指定日期型字符串
     * @param parse
     *            指定分析模式
     * @return 将字符串转换成日期
     */
    public static long formatTimeFromStrToLong(String date, String parse) {
        long lTime = 0;
        // Null or empty input returns 0 without creating a formatter.
        if (date == null || "".equals(date)) {
            return lTime;
        }
        // A new formatter per call; parsing uses the default time zone and, being lenient by
        // default, accepts out-of-range fields and ignores trailing text after the pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat(parse, Locale.CHINA);
        Date dt=null;
        try {
            dt = dateFormat.parse(date);
        } catch (ParseException e) {
            // Parse errors are printed and swallowed, leaving dt null and the result 0.
            e.printStackTrace();
        }
        if (dt != null){
            lTime = dt.getTime();
        }

        return lTime;
    }

}
