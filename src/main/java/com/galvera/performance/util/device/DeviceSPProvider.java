/*
 * Stores and reads two cached values, the derived device ID and the raw IMEI or SIM serial, in
 * their own SharedPreferences file through SharedPreferencesUtils. An empty-string default means
 * nothing is stored yet.
 */
package com.galvera.performance.util.device;

import android.content.Context;

/**
 * 获取、储存设备唯一标识
 */
public class DeviceSPProvider {

    private static final String FILE_NAME = "galvera_performance_sp_device";

    private static final String SP_DEVICEID = "qdc_performance_sp_device_id";
    private static final String SP_IMEI = "qdc_performance_sp_imei";

    /**
     * 获取SharedPreferences里面存储的设备ID，未存储时返回空字符串
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // The String default makes SharedPreferencesUtils.get use getString, so the result is cast
        // back to String.
        return (String)SharedPreferencesUtils.get(context,FILE_NAME,SP_DEVICEID,"");
    }

    /**
     * 存储设备ID
     * @param context
     * @param deviceId
     */
    public static void setDeviceId(Context context, String deviceId) {
        SharedPreferencesUtils.set(context,FILE_NAME,SP_DEVICEID,deviceId);
    }

    /**
     * 获取SharedPreferences中保存的IMEI
     *
     * @param context 上下文
     * @return 返回当前已保存的IMEI
     */
    public static String getAndroidImeiMa(Context context) {
        return  (String)SharedPreferencesUtils.get(context,FILE_NAME,SP_IMEI,"");
    }

    /**
     * 存储IMEI
     */
    public static void setAndroidImeiMa(Context context, String imeiMa) {
        // An empty string can be stored here, and getImei does so when nothing usable is found; a
        // later read then looks the same as "not stored".
        SharedPreferencesUtils.set(context,FILE_NAME,SP_IMEI,imeiMa);
    }

}
