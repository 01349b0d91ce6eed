package com.galvera.mobile.library.crash;

import android.app.Application;
import android.util.Log;

import com.galvera.performance.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 崩溃采集：Java 未捕获异常和上报的 HTTP 错误写成日志目录（files/tombstones）中的记录文件，再交给回调。
 * native 崩溃与 ANR 需要设备上的 native 库，这里不采集，相应设置只接收不使用
 */
public class QDCXCrash {

    private static final String TAG = "qdcxcrash";
    private static final Logger logger = new Logger();

    static String logDir = "";
    static String appKey = "";
    static String deviceID = "";
    static String exceptionNameKey = "";
    public static String nativeLibDir = "";

    private static String appId = "";
    private static String appVersion = "";
    private static String processName = "";
    private static Date startTime = new Date();
    private static ICrashCallback httpErrorCallback;

    public static Logger getLogger() {
        return logger;
    }

    /**
     * 只在应用主进程调用一次；0 表示成功
     */
    public static synchronized int init(Application application, InitParameters params) {
        startTime = new Date();
        appKey = params.appKey;
        deviceID = params.deviceID;
        exceptionNameKey = params.exceptionNameKey;
        appId = application.getPackageName();
        appVersion = params.appVersion;
        processName = AppUtils.getCurrentProcessName(application);
        if (processName == null) {
            processName = "unknown";
        }
        logDir = application.getFilesDir() + "/tombstones";
        nativeLibDir = application.getApplicationInfo().nativeLibraryDir;
        httpErrorCallback = params.httpErrorCallback;

        ActivityMonitor.getInstance().initialize(application);
        FileManager.getInstance().initialize(params.javaLogCountMax);
        ErrorHandler.getInstance().initialize(android.os.Process.myPid(), processName, appId, appVersion, logDir,
                false, 50, 50, 200, false, true, true, params.javaDumpAllThreadsCountMax,
                params.javaDumpAllThreadsWhiteList, params.javaCallback);
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final InitParameters p = params;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    String path = writeJavaCrash(thread, throwable, p);
                    if (p.javaCallback != null) {
                        p.javaCallback.onCrash(path, null);
                    }
                } catch (Throwable e) {
                    logger.e(TAG, "JavaCrashHandler failed", e);
                }
                if (p.javaRethrow && previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
        return 0;
    }

    /**
     * HTTP 接口异常：map 中 exceptionDigest 作摘要，其余每项写成一节，再交给 HTTP 错误回调
     */
    public static void reportHttpError(Map<String, Object> map) {
        if (httpErrorCallback == null) {
            return;
        }
        try {
            Object digest = map.get("exceptionDigest");
            StringBuilder sb = new StringBuilder(ParamsUtil.getLogHeader(startTime, new Date(), "http", appId, appVersion,
                    String.valueOf(map.get("stacktrace")), digest == null ? "" : digest.toString(), ""));
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (!"exceptionDigest".equals(entry.getKey())) {
                    sb.append(entry.getKey()).append(":\n").append(entry.getValue()).append("\n\n");
                }
            }
            sb.append(TombstoneParser.eventlog).append(":\n").append(EventLogCache.getEventLogsJson()).append("\n\n");
            File file = write("http", sb.toString());
            httpErrorCallback.onCrash(file.getAbsolutePath(), null);
        } catch (Exception e) {
            logger.e(TAG, "reportHttpError failed", e);
        }
    }

    private static String writeJavaCrash(Thread thread, Throwable throwable, InitParameters params) throws Exception {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String stacktrace = sw.toString();
        StringBuilder sb = new StringBuilder(ParamsUtil.getLogHeader(startTime, new Date(), "java", appId, appVersion, stacktrace, "", ""));
        sb.append("processId: ").append(android.os.Process.myPid()).append(", threadId: ").append(android.os.Process.myTid())
                .append(", threadName: ").append(thread.getName()).append("  >>> ").append(processName).append(" <<<\n\n");
        sb.append("stacktrace:\n").append(stacktrace).append('\n');
        if (QDCXCrashManager.isLogcatSwitch()) {
            sb.append(ParamsUtil.getLogcat(200, 50, 50));
        }
        if (QDCXCrashManager.isMemoryInfoSwitch()) {
            sb.append(ParamsUtil.getMemoryInfo());
        }
        sb.append("foreground:\n").append(ActivityMonitor.getInstance().isApplicationForeground() ? "Yes" : "No").append("\n\n");
        sb.append(TombstoneParser.eventlog).append(":\n").append(EventLogCache.getEventLogsJson()).append("\n\n");
        sb.append(getOtherThreads(thread, params.javaDumpAllThreadsWhiteList, params.javaDumpAllThreadsCountMax));
        return write("java", sb.toString()).getAbsolutePath();
    }

    /**
     * 名字整体匹配白名单的其他线程的堆栈，最多 countMax 个（0 为不限）
     */
    private static String getOtherThreads(Thread crashed, String[] whiteList, int countMax) {
        StringBuilder sb = new StringBuilder();
        int dumped = 0;
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread == crashed || (countMax > 0 && dumped >= countMax) || !matches(whiteList, thread.getName())) {
                continue;
            }
            sb.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n")
                    .append("threadId: ").append(thread.getId()).append(", threadName: ").append(thread.getName()).append('\n');
            for (StackTraceElement element : entry.getValue()) {
                sb.append("    at ").append(element).append('\n');
            }
            dumped++;
        }
        if (dumped > 0) {
            sb.append("+++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++\n");
        }
        return sb.toString();
    }

    private static boolean matches(String[] whiteList, String name) {
        if (whiteList == null) {
            return true;
        }
        for (String regex : whiteList) {
            if (Pattern.matches(regex, name)) {
                return true;
            }
        }
        return false;
    }

    private static File write(String type, String content) throws Exception {
        String path = String.format(Locale.US, "%s/tombstone_%020d_%s__%s.%s.xcrash", logDir,
                System.currentTimeMillis() * 1000, appVersion, processName, type);
        File file = FileManager.getInstance().createLogFile(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    public static class Logger {
        public void w(String tag, String msg, Throwable tr) {
            Log.w(tag, msg, tr);
        }

        public void e(String tag, String msg, Throwable tr) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * 初始化参数
     */
    public static class InitParameters {
        String appKey = "";
        String deviceID = "";
        String appVersion = "";
        String exceptionNameKey = "";
        boolean javaRethrow = true;
        int javaLogCountMax = 10;
        String[] javaDumpAllThreadsWhiteList;
        int javaDumpAllThreadsCountMax;
        ICrashCallback javaCallback;
        ICrashCallback httpErrorCallback;

        public InitParameters setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public InitParameters setDeviceID(String deviceID) {
            this.deviceID = deviceID;
            return this;
        }

        public InitParameters setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * 堆栈中含该文字的第一行作为异常所在模块，如 "at com"
         */
        public InitParameters setExceptionNameKey(String exceptionNameKey) {
            this.exceptionNameKey = exceptionNameKey;
            return this;
        }

        /**
         * 记录后是否交给原来的未捕获异常处理（通常结束进程）
         */
        public InitParameters setJavaRethrow(boolean rethrow) {
            this.javaRethrow = rethrow;
            return this;
        }

        /**
         * 日志目录最多保留的记录数
         */
        public InitParameters setJavaLogCountMax(int countMax) {
            this.javaLogCountMax = countMax;
            return this;
        }

        public InitParameters setJavaDumpAllThreadsWhiteList(String[] whiteList) {
            this.javaDumpAllThreadsWhiteList = whiteList;
            return this;
        }

        public InitParameters setJavaDumpAllThreadsCountMax(int countMax) {
            this.javaDumpAllThreadsCountMax = countMax;
            return this;
        }

        public InitParameters setJavaCallback(ICrashCallback callback) {
            this.javaCallback = callback;
            return this;
        }

        public InitParameters setHttpErrorCallback(ICrashCallback callback) {
            this.httpErrorCallback = callback;
            return this;
        }

        // native 崩溃、ANR 与日志占位文件需要设备上的 native 库：以下设置只接收不使用

        public InitParameters setNativeRethrow(boolean rethrow) {
            return this;
        }

        public InitParameters setNativeLogCountMax(int countMax) {
            return this;
        }

        public InitParameters setNativeDumpAllThreadsWhiteList(String[] whiteList) {
            return this;
        }

        public InitParameters setNativeDumpAllThreadsCountMax(int countMax) {
            return this;
        }

        public InitParameters setNativeCallback(ICrashCallback callback) {
            return this;
        }

        public InitParameters enableAnrWatchDogHandler() {
            return this;
        }

        public InitParameters setAnrCheckProcessState(boolean checkProcessState) {
            return this;
        }

        public InitParameters setAnrRethrow(boolean rethrow) {
            return this;
        }

        public InitParameters setAnrLogCountMax(int countMax) {
            return this;
        }

        public InitParameters setAnrCallback(ICrashCallback callback) {
            return this;
        }

        public InitParameters setPlaceholderCountMax(int countMax) {
            return this;
        }

        public InitParameters setPlaceholderSizeKb(int sizeKb) {
            return this;
        }

        public InitParameters setLogFileMaintainDelayMs(int delayMs) {
            return this;
        }
    }
}
