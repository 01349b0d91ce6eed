/*
 * Derives a persistent device ID by trying sources in order: the cached ID, then the IMEI or SIM
 * serial, then ANDROID_ID, then a random code. The first non-empty source is hashed with MD5 and
 * cached through DeviceSPProvider, so later calls return the same ID. It also formats available
 * and total storage of the internal data and external storage partitions as text.
 */
package com.galvera.performance.util.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.security.SecureRandom;

public class DeviceUtils {

    /**
     * 获取设备id
     * @param context 上下文
     */
    public static String getDeviceId(Context context) {
        // 先从SharedPreferences中获取已缓存的ID
        String cacheDeviceId = DeviceSPProvider.getDeviceId(context);
        // A cached ID short-circuits everything, so the ID stays the same even if the IMEI or
        // ANDROID_ID later changes or becomes readable.
        if (!TextUtils.isEmpty(cacheDeviceId)) {
            return cacheDeviceId;
        }

        // 尝试去获取设备的IMEI码
        String deviceId;
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            // Only the MD5 of the identifier is stored and returned, giving a 32-character
            // lower-case hex ID.
            deviceId = MD5Utils.MD5(imei);
            DeviceSPProvider.setDeviceId(context, deviceId);
            return deviceId;
        }

        // 试图找寻Android专属设备Id
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            deviceId = MD5Utils.MD5(androidId);
            DeviceSPProvider.setDeviceId(context, deviceId);
            return deviceId;
        }

        // 如果所有一切失败，可以使用随机数
        String ramdomCode = getRamdom32Code();
        if (!TextUtils.isEmpty(ramdomCode)) {
            deviceId = MD5Utils.MD5(ramdomCode);
            DeviceSPProvider.setDeviceId(context, deviceId);
            return deviceId;
        }
        return MD5Utils.MD5(cacheDeviceId);
    }

    /**
     * 获取设备的IMEI码或者SIM卡序列号，并缓存。
     */
    public static String getImei(Context context) {
        //如果之前已获取过本机IMEI，则返回保存的结果。
        String localIMEI = DeviceSPProvider.getAndroidImeiMa(context);
        // A cached empty string also counts as empty here, so the lookup is tried again on every
        // call until a value is found.
        if (!TextUtils.isEmpty(localIMEI)) {
            return localIMEI;
        }

        //没有缓存过，则重新获取本机IMEI码。
        String imei = "";
        try {
            //判断权限是否授权
            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Returns without caching, so a permission granted later is picked up on the next
                // call.
                return imei;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (TextUtils.isEmpty(imei)) {
                // Falls back to the SIM serial when the device ID is empty.
                imei = tm.getSimSerialNumber();
            }

            if (!TextUtils.isEmpty(imei)) {
                char[] chars = imei.toCharArray();
                boolean only0 = true;
                for (int i = 0; i < chars.length; i++) {
                    if (!"0".equals(String.valueOf(chars[i]))) {
                        only0 = false;
                    }
                }
                // An identifier made only of zeros, such as "000000000000000", counts as missing
                // and becomes empty.
                imei = (only0 ? "" : imei);
            } else {
                imei = "";
            }

            //缓存结果
            DeviceSPProvider.setAndroidImeiMa(context, imei);
            return imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 根据ANDROID_ID获取标识符
     *
     * @param context 上下文
     * @return 不为空返回正常值
     */
    public static String getAndroidId(Context context) {
        try {
            String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID is turned into an empty string, so callers only need an empty
            // test.
            return (TextUtils.isEmpty(ANDROID_ID) ? "" : ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取32位由数字和字母组成的随机字符串
     *
     * @return 返回的32位随机字符串
     */
    public static String getRamdom32Code() {
        StringBuilder chars = new StringBuilder(32);
        String text = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        SecureRandom rnd = new SecureRandom();
        for (int i = 0; i < 32; i++) {
            // Each of the 32 draws picks one of 62 letters and digits through SecureRandom.
            chars.append(text.charAt(rnd.nextInt(text.length())));
        }
        return chars.toString();
    }

    /**
     * 获取外部内存可用/全部大小
     */
    public static String getExternalMemoryRate(Context context) {
        //外部内存可用
        String availableExternalMemorySize = getAvailableExternalMemorySize(context);
        //外部内存全部
        String externalMemorySize = getExternalMemorySize(context);

        // Gives text such as "12 GB(可用) / 64 GB(全部)", with sizes formatted for the context's
        // locale.
        return availableExternalMemorySize + "(可用) / " + externalMemorySize + "(全部)";
    }

    /**
     * 获取手机内部存储可用/全部大小
     */
    public static String getInternalMemoryRate(Context context) {
        //内部存储可用
        String availableInternalMemorySize = DeviceUtils.getAvailableInternalMemorySize(context);
        //内部存储全部
        String internalMemorySize = DeviceUtils.getInternalMemorySize(context);

        return availableInternalMemorySize + "(可用) / " + internalMemorySize + "(全部)";
    }


    /**
     * 获取手机外部可用空间大小
     */
    private static String getAvailableExternalMemorySize(Context context) {
        File path = Environment.getExternalStorageDirectory();

        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        // Available blocks times block size gives free bytes; both factors are long.
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取手机外部空间大小
     */
    private static String getExternalMemorySize(Context context) {
        File path = Environment.getExternalStorageDirectory();

        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();

        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    /**
     * 获取手机内部可用空间大小
     */
    private static String getAvailableInternalMemorySize(Context context) {
        // Internal figures come from the data directory's partition, and external figures from the
        // external storage directory.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取手机内部空间大小
     */
    private static String getInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();

        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }
}
