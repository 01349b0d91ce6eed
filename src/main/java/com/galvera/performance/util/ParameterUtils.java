/*
 * Builds a fresh map of device, app and process attributes for a performance report. Most values
 * are strings, and an empty source value is replaced by the "未知" placeholder instead of being left
 * out. Entries gated by a QDCPerformanceManager switch are absent from the map when that switch is
 * off, which differs from the placeholder case. Each getter is called twice, once for the empty
 * test and once for the stored value. DeviceUtils.getDeviceId caches what it creates, so its
 * second call reads the same cached ID.
 */
package com.galvera.performance.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galvera.performance.QDCPerformanceManager;
import com.galvera.performance.util.device.DeviceUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 监控参数列表
 *
 */

public class ParameterUtils {
     private static final String PARAMETER_BRAND = "brand";//手机系统的品牌
     private static final String PARAMETER_OSVERSION = "osVersion";//操作系统版本
     private static final String PARAMETER_MODEL = "model";//手机型号
     /**
      * Placeholder stored whenever a source value is empty or null.
      */
     private static final String PARAMETER_EMPTY = "未知";//未知
     private static final String PARAMETER_APPKEY = "appKey";//apk在平台申请的key
     private static final String PARAMETER_BUILDMODE = "buildMode";//打包模式：debug的APK为debug，否则为release
     private static final String PARAMETER_APPID = "appId";//apk应用程序名称
     private static final String PARAMETER_APPVERSION = "appVersion";//apk版本号
     private static final String PARAMETER_ROOT = "rooted";//设备是否root过
     private static final String PARAMETER_APILEVEL = "apiLevel";//系统的API等级
     private static final String PARAMETER_KERNEL = "kernelVersion";//系统版本号
     private static final String PARAMETER_ABILIST = "abiList";//cpu架构
     private static final String PARAMETER_PROCESSID = "processId";//当前进程id
     private static final String PARAMETER_PROCESSNAME = "processName";//当前进程名
     private static final String PARAMETER_CHANNEL = "channel";//App渠道号
     private static final String PARAMETER_DEVICEID = "deviceId";//当前的设备ID
     private static final String PARAMETER_MEMORY = "memoryInfo";//内存占用情况
    private static final String PARAMETER_FOREGROUND = "foreground";//App是否处于前台
    private static final String PARAMETER_INTERNALMEMORY = "internalMemory";//内部存储的总存储空间和可用空间
    private static final String PARAMETER_EXTERNALMEMORY = "externalMemory";//外部存储的总存储空间和可用空间
    /**
     * Public, unlike the other keys, and not written by getParametersMap.
     */
    public static final String PARAMETER_PERFORMANCE_LEVEL = "performance";//性能判定等级
    private static final String PARAMETER_NETWORKINFO = "networkInfo";//当前设备网络状况
    private static final String PARAMETER_ROMVERSION = "romVersion";//当前设备Rom版本
    private static final String PARAMETER_NETOPERATOR = "netOperator";//当前设备SIM运营商
    private static final String PARAMETER_LOCATION = "location";//当前用户所在地区
    private static final String PARAMETER_RECORDTIME = "recordTime";//当前时间

    /**
     * 系统的参数
     * @param context
     * @return
     */
    public static Map<String, Object> getParametersMap(Context context) {
        // Each call builds a new map, so the caller owns it and may change it.
        Map<String, Object> hashMap = new HashMap<>();

        //手机系统的品牌，例如HUAWEI
        hashMap.put(PARAMETER_BRAND,android.text.TextUtils.isEmpty(Build.BRAND) ? PARAMETER_EMPTY : Build.BRAND);

        //操作系统版本,例如android 27
        hashMap.put(PARAMETER_OSVERSION,"android " + Build.VERSION.SDK_INT);//手机系统版本

        //QDCPerformanceManager在平台申请的APPkey
        hashMap.put(PARAMETER_APPKEY, TextUtils.isEmpty(QDCPerformanceManager.getAppKey())
                ? PARAMETER_EMPTY : QDCPerformanceManager.getAppKey());

        //打包模式：debug的APK为debug，否则为release
        hashMap.put(PARAMETER_BUILDMODE, AppUtils.isApkInDebug(context) ? "debug" : "release");//是否为debug模式

        //apk应用程序名称
        hashMap.put(PARAMETER_APPID, android.text.TextUtils.isEmpty(AppUtils.getCurrentProcessName(context))
                ? PARAMETER_EMPTY : AppUtils.getCurrentProcessName(context)); //当前进程名

        //apk版本号
        hashMap.put(PARAMETER_APPVERSION, android.text.TextUtils.isEmpty(AppUtils.getVersionName(context))
                ? PARAMETER_EMPTY : AppUtils.getVersionName(context));//App版本号

        //设备是否root过，受isIsRootSwitch开关控制
        if(QDCPerformanceManager.isIsRootSwitch()){
            hashMap.put(PARAMETER_ROOT, AppUtils.isRoot() ? "Yes" : "No");
        }

        //系统的API等级
        hashMap.put(PARAMETER_APILEVEL,Build.VERSION.SDK_INT);//API等级

        //系统版本号
        hashMap.put(PARAMETER_KERNEL,android.text.TextUtils.isEmpty(Build.VERSION.RELEASE)
                ? PARAMETER_EMPTY : Build.VERSION.RELEASE);

        //cpu架构
        hashMap.put(PARAMETER_ABILIST, android.text.TextUtils.isEmpty(AppUtils.getAbiList())
                ? PARAMETER_EMPTY :AppUtils.getAbiList());

        //当前进程id
        hashMap.put(PARAMETER_PROCESSID, String.valueOf(android.os.Process.myPid()));

        //当前进程名
        hashMap.put(PARAMETER_PROCESSNAME, android.text.TextUtils.isEmpty(AppUtils.getCurrentProcessName(context))
                ? PARAMETER_EMPTY : AppUtils.getCurrentProcessName(context));//当前进程名

        //自定义App渠道号
        hashMap.put(PARAMETER_CHANNEL, TextUtils.isEmpty(QDCPerformanceManager.getAppChannel())
                ? PARAMETER_EMPTY : QDCPerformanceManager.getAppChannel());

        //当前的设备ID
        hashMap.put(PARAMETER_DEVICEID, android.text.TextUtils.isEmpty(DeviceUtils.getDeviceId(context))
                ? PARAMETER_EMPTY : DeviceUtils.getDeviceId(context));//设备id

        //网络状况，受isNetInfoSwitch开关控制
        if(QDCPerformanceManager.isNetInfoSwitch()){
            hashMap.put(PARAMETER_NETWORKINFO, android.text.TextUtils.isEmpty(InternetUtil.getNetworkState(context))
                    ? PARAMETER_EMPTY : InternetUtil.getNetworkState(context));
        }

        //内存占用情况，受isMemoryInfoSwitch开关控制
        if(QDCPerformanceManager.isMemoryInfoSwitch()){
            hashMap.put(PARAMETER_MEMORY, android.text.TextUtils.isEmpty(AppUtils.getProcessMemoryInfo())
                    ? PARAMETER_EMPTY : AppUtils.getProcessMemoryInfo());//内存占用情况
        }

        //App是否处于前台:
        hashMap.put(PARAMETER_FOREGROUND, AppUtils.isBackground(context) ? "No" : "Yes");//在后台运行时为No

        //内部存储，受isInternalMemoryInfoSwitch开关控制
        if(QDCPerformanceManager.isInternalMemoryInfoSwitch()){
            hashMap.put(PARAMETER_INTERNALMEMORY, android.text.TextUtils.isEmpty(DeviceUtils.getInternalMemoryRate(context))
                    ? PARAMETER_EMPTY : DeviceUtils.getInternalMemoryRate(context));//内部存储
        }

        //外部存储，受isExternalMemoryInfoSwitch开关控制
        if(QDCPerformanceManager.isExternalMemoryInfoSwitch()){
            hashMap.put(PARAMETER_EXTERNALMEMORY, android.text.TextUtils.isEmpty(DeviceUtils.getExternalMemoryRate(context))
                    ? PARAMETER_EMPTY : DeviceUtils.getExternalMemoryRate(context));//外部存储
        }

        //当前设备Rom版本，受isRomInfoSwitch开关控制
        if(QDCPerformanceManager.isRomInfoSwitch()){
            hashMap.put(PARAMETER_ROMVERSION, android.text.TextUtils.isEmpty(OSUtils.getRomVersion())
                    ? PARAMETER_EMPTY : OSUtils.getRomVersion());
        }

        //手机型号
        hashMap.put(PARAMETER_MODEL, android.text.TextUtils.isEmpty(Build.MODEL)
                ? PARAMETER_EMPTY : Build.MODEL);

        //当前设备SIM运营商，受isOperatorInfoSwitch开关控制
        if(QDCPerformanceManager.isOperatorInfoSwitch()){
            // Same placeholder rule as the other entries, with the test written the other way
            // round.
            hashMap.put(PARAMETER_NETOPERATOR, !android.text.TextUtils.isEmpty(InternetUtil.getOperator(context))
                    ? InternetUtil.getOperator(context) : PARAMETER_EMPTY);
        }

        //当前用户所在地区
        hashMap.put(PARAMETER_LOCATION, "青岛");

        //记录时间
        hashMap.put(PARAMETER_RECORDTIME, DateTimeUtils.formatTimeFromDateToStr(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        return hashMap;
    }

}
