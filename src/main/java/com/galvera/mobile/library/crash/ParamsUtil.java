package com.galvera.mobile.library.crash;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galvera.performance.util.AppUtils;
import com.galvera.performance.util.InternetUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Date;

/**
 * 崩溃记录的头部与各节内容，以及设备信息
 */
class ParamsUtil {

    static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    static String getAbiList() {
        return AppUtils.getAbiList();
    }

    static String getAppName(Context context) {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    /**
     * 屏幕像素，如 "1080x2340"
     */
    static String getScreenWpx2Hpx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    static String getProvidersName(Context context) {
        return InternetUtil.getOperator(context);
    }

    /**
     * 记录头部，每行 "键: 值"。异常名取堆栈首行冒号前的部分；摘要为空时取堆栈首行；
     * 模块为空时取堆栈中第一行含 QDCXCrash 异常关键字（如 "at com"）的调用
     */
    static String getLogHeader(Date startTime, Date crashTime, String crashType, String appId, String appVersion,
                               String stacktrace, String exceptionDigest, String exceptionModules) {
        String[] lines = stacktrace == null ? new String[]{""} : stacktrace.trim().split("\n");
        int colon = lines[0].indexOf(':');
        String exceptionName = colon < 0 ? lines[0] : lines[0].substring(0, colon);
        if (TextUtils.isEmpty(exceptionDigest)) {
            exceptionDigest = lines[0];
        }
        if (TextUtils.isEmpty(exceptionModules)) {
            for (String line : lines) {
                if (!TextUtils.isEmpty(QDCXCrash.exceptionNameKey) && line.contains(QDCXCrash.exceptionNameKey)) {
                    exceptionModules = line.trim();
                    break;
                }
            }
        }
        return "crashType: " + crashType + "\n"
                + "startTime: " + startTime.getTime() + "\n"
                + "crashTime: " + crashTime.getTime() + "\n"
                + "appKey: " + QDCXCrash.appKey + "\n"
                + "deviceId: " + QDCXCrash.deviceID + "\n"
                + "appId: " + appId + "\n"
                + "appVersion: " + appVersion + "\n"
                + "apiLevel: " + Build.VERSION.SDK_INT + "\n"
                + "osVersion: Android " + Build.VERSION.RELEASE + "\n"
                + "kernelVersion: " + System.getProperty("os.version") + "\n"
                + "abiList: " + getAbiList() + "\n"
                + "manufacturer: " + Build.MANUFACTURER + "\n"
                + "brand: " + Build.BRAND + "\n"
                + "model: " + Build.MODEL + "\n"
                + "buildFingerprint: " + Build.FINGERPRINT + "\n"
                + "exceptionName: " + exceptionName + "\n"
                + "exceptionDigest: " + exceptionDigest + "\n"
                + (TextUtils.isEmpty(exceptionModules) ? "" : "exceptionModules: " + exceptionModules + "\n");
    }

    /**
     * 本进程最近的 logcat，按 main、system、events 三个缓冲区各取若干行；取不到时为空串
     */
    static String getLogcat(int mainLines, int systemLines, int eventsLines) {
        StringBuilder sb = new StringBuilder();
        String pid = String.valueOf(android.os.Process.myPid());
        String[][] buffers = {{"main", String.valueOf(mainLines)}, {"system", String.valueOf(systemLines)},
                {"events", String.valueOf(eventsLines)}};
        for (String[] buffer : buffers) {
            if ("0".equals(buffer[1])) {
                continue;
            }
            try {
                java.lang.Process process = new ProcessBuilder("logcat", "-b", buffer[0], "-d", "-v", "threadtime",
                        "-t", buffer[1], "--pid", pid).redirectErrorStream(true).start();
                sb.append(readAll(process.getInputStream()));
            } catch (Exception e) {
                QDCXCrash.getLogger().w("qdcxcrash", "ParamsUtil getLogcat failed", e);
            }
        }
        return sb.length() == 0 ? "" : "logcat:\n" + sb + "\n";
    }

    /**
     * 本进程打开的文件
     */
    static String getFds() {
        StringBuilder sb = new StringBuilder("openFiles:\n");
        File[] fds = new File("/proc/self/fd").listFiles();
        if (fds != null) {
            for (File fd : fds) {
                try {
                    sb.append("    fd ").append(fd.getName()).append(": ").append(fd.getCanonicalPath()).append('\n');
                } catch (Exception ignored) {
                }
            }
        }
        return sb.append('\n').toString();
    }

    /**
     * 本进程的 TCP/UDP 连接表
     */
    static String getNetworkInfo() {
        StringBuilder sb = new StringBuilder("networkInfo:\n");
        for (String name : new String[]{"tcp", "tcp6", "udp", "udp6"}) {
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/net/" + name))) {
                sb.append(" /proc/self/net/").append(name).append(":\n");
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append("  ").append(line).append('\n');
                }
            } catch (Exception ignored) {
            }
        }
        return sb.append('\n').toString();
    }

    static String getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        return "memoryInfo:\n"
                + " JavaHeap: max " + runtime.maxMemory() / 1024 + "KB, total " + runtime.totalMemory() / 1024
                + "KB, free " + runtime.freeMemory() / 1024 + "KB\n"
                + " Native: allocated " + Debug.getNativeHeapAllocatedSize() / 1024 + "KB, free "
                + Debug.getNativeHeapFreeSize() / 1024 + "KB\n\n";
    }

    /**
     * 文件内容的 MD5（小写十六进制），读取失败返回 "unknown"
     */
    static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "unknown";
        }
    }

    private static String readAll(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
