/*
 * Rates the device as "high", "mid" or "low" from three measures: CPU core count, total RAM and
 * total storage size. Each measure scores 1 to 3 against two thresholds, and the sum, from 3 to 9,
 * picks the label. The helper methods read the raw values and also work on their own.
 */
package com.galvera.performance.util.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.FileFilter;

/**
 *
 * 用于设备性能判定
 *
 */
public class DevicePerformanceUtils {

    /* 低/中/高 ROM性能临界值 */
    private static final int lowROM = 32;
    /**
     * Storage thresholds in GiB: up to 32 scores 1, up to 64 scores 2, anything above scores 3.
     */
    private static final int midROM = 64;

    /* 低/中CPU性能临界值 */
    private static final int lowCUP = 4;
    /**
     * Core count thresholds: up to 4 cores scores 1, up to 6 scores 2, more scores 3.
     */
    private static final int midCPU = 6;
    /* 低/中 运行内存性能临界值 */
    private static final int lowMemory = 3;
    /**
     * RAM thresholds in GiB: up to 3 scores 1, up to 5 scores 2, more scores 3.
     */
    private static final int midMemory = 5;

    /* 匹配 cpu 后面仅跟数字的目录名 */
    private static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String name = pathname.getName();
            // Accepts names like "cpu0" or "cpu7" and rejects "cpufreq" or "cpuidle"; a bare "cpu"
            // also passes, since the loop then has no characters to check.
            if (name.startsWith("cpu")) {
                for (int i = 3; i < name.length(); i++) {
                    if (name.charAt(i) < '0' || name.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Sum of 8 or more is high, 6 or 7 is mid, 5 or less is low. For example, 8 cores score 3, 4
     * GiB RAM scores 2 and 128 GiB storage scores 3, giving 8, which is high.
     */
    public static String getDevicePerformance(Context context){

        int numberCores = getNumberOfCPUCores();
        long ramByte = getRAMTotalMemorySize(context);
        long diskByte = getROMTotalSize(context);

        int value = 0;
        /*设备CPU等级*/
        if (numberCores <= lowCUP) {
            value += 1;
        } else if (numberCores <= midCPU) {
            value += 2;
        } else {
            value += 3;
        }

        /*设备运行内存等级*/
        if (ramByte <= lowMemory * 1024L * 1024L * 1024L) {
            value += 1;
        } else if (ramByte <= midMemory * 1024L * 1024L * 1024L) {
            value += 2;
        } else {
            value += 3;
        }

        /*设备存储空间等级*/
        if (diskByte <= lowROM * 1024L * 1024L * 1024L) {
            value += 1;
        } else if (diskByte <= midROM * 1024L * 1024L * 1024L) {
            value += 2;
        } else {
            value += 3;
        }

        String devicePerformance;
        if (value >= 8) {
            devicePerformance = "high";
        } else if (value >= 6) {
            devicePerformance = "mid";
        } else {
            devicePerformance = "low";
        }

        // Writes the inputs and the verdict to the log at error level.
        Log.e("PerformanceAop", "CPU核心" + numberCores + "  内存" + formateFileSize(context, ramByte) + "  存储空间"
                + formateFileSize(context, diskByte) + "  性能判断为 " +  devicePerformance);

        return devicePerformance;
    }

    /**
     * 获取CPU个数
     * @return
     */
    public static int getNumberOfCPUCores() {

        int cores;

        try {
            // listFiles returns null when the directory cannot be read, and the caught
            // NullPointerException then gives 0, which scores as the lowest CPU tier.
            cores = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
        } catch (SecurityException e) {
            cores = 0;
        } catch (NullPointerException e) {
            cores = 0;
        }
        return cores;
    }

    /**
     * 获取运行内存
     * @param context
     * @return
     */
    public static long getRAMTotalMemorySize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);

        // Total RAM in bytes, as reported by the system.
        return memoryInfo.totalMem;
    }

    /**
     * 获取存储空间（ROM）总大小
     * @return
     */
    public static long getROMTotalSize(Context context) {
        // Storage size is measured on the external storage directory; block size times block count
        // gives bytes, and both factors are long, so the product does not overflow.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        return blockSize * totalBlocks;
    }

    /**
     * 将字节数格式化为可读的文件大小
     */
    public static String formateFileSize(Context context, long size) {
        // Formatter picks units such as MB or GB and follows the context's locale.
        return Formatter.formatFileSize(context, size);
    }
}
