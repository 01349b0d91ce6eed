/*
 * Writes a text report for a non-fatal error to a log file, then hands the result to a registered
 * callback. One shared instance is configured through initialize, and its values decide which
 * sections get written. reportError wraps a message in a Throwable for the current thread and
 * passes it to handleError. handleError creates the file and builds the header and stack trace
 * through getEmergency, which adds native-library details through getBuildId and getLibInfo for
 * UnsatisfiedLinkError traces. It then appends the logcat, descriptor, network, memory, foreground
 * and other-thread sections, each gated by a field or a QDCXCrashManager switch.
 */
package com.galvera.mobile.library.crash;

import android.text.TextUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorHandler {

    /**
     * Created eagerly along with the class, so every caller of getInstance shares this one
     * configuration.
     */
    private static final ErrorHandler instance = new ErrorHandler();

    /**
     * Set when the singleton is constructed, not when initialize runs, and passed as the start
     * time in every report header.
     */
    private final Date startTime = new Date();

    private int processId;
    private String processName;
    private String appId;
    private String appVersion;
    private boolean rethrow;
    private String logDir;
    private int logcatSystemLines;
    private int logcatEventsLines;
    private int logcatMainLines;
    private boolean dumpFds;
    private boolean dumpNetworkInfo;
    private boolean dumpAllThreads;
    private int dumpAllThreadsCountMax;
    private String[] dumpAllThreadsWhiteList;
    private ICrashCallback callback;

    private ErrorHandler() {
    }

    static ErrorHandler getInstance() {
        return instance;
    }

    /**
     * Must run before reportError, because until then the fields hold defaults: null strings, zero
     * counts and false flags. An empty or null processName becomes "unknown", and the whitelist
     * array is kept by reference.
     */
    void initialize(final int processId,
                    final String processName,
                    final String appId,
                    final String appVersion,
                    final String logDir,
                    final boolean rethrow,
                    final int logcatSystemLines,
                    final int logcatEventsLines,
                    final int logcatMainLines,
                    final boolean dumpFds,
                    final boolean dumpNetworkInfo,
                    final boolean dumpAllThreads,
                    final int dumpAllThreadsCountMax,
                    final String[] dumpAllThreadsWhiteList,
                    final ICrashCallback callback) {
        this.processId = processId;
        this.processName = TextUtils.isEmpty(processName) ? "unknown" : processName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.rethrow = rethrow;
        this.logDir = logDir;
        this.logcatSystemLines = logcatSystemLines;
        this.logcatEventsLines = logcatEventsLines;
        this.logcatMainLines = logcatMainLines;
        this.dumpFds = dumpFds;
        this.dumpNetworkInfo = dumpNetworkInfo;
        this.dumpAllThreads = dumpAllThreads;
        this.dumpAllThreadsCountMax = dumpAllThreadsCountMax;
        this.dumpAllThreadsWhiteList = dumpAllThreadsWhiteList;
        this.callback = callback;
    }

    /**
     * The Throwable is created here, so its trace is the caller's stack at this call, and the
     * current thread is reported as the one in error. Any exception from handleError is logged and
     * never reaches the caller.
     */
    public void reportError(String errMsg) {
        try {
            handleError(Thread.currentThread(),new Throwable(errMsg));
        } catch (Exception e) {
            QDCXCrash.getLogger().e("qdcxcrash", "ErrorHandler handleException failed", e);
        }
    }

    /**
     * Runs three steps, each in its own try, so a failure in one is logged and the next still
     * runs: create the file, build the header text, write the sections. The callback runs whenever
     * it is set, even if earlier steps failed.
     */
    private void handleError(final Thread thread, final Throwable throwable) {
        final Date now = new Date();
        File logFile = null;
        String emergency = null;
        String logPath = null;

        // create log file
        try {
            final String suffix = ".error.xcrash";

            // The name has the form dir/tombstone_<micros>_<version>__<process>.error.xcrash, with
            // microseconds zero-padded to 20 digits. For example, a getTime() of 5 ms gives 5000,
            // written as 00000000000000005000, so names with equal prefixes sort by time as
            // strings.
            final String filename = String.format(Locale.US, "%s/%s_%020d_%s__%s%s",
                    logDir,
                    "tombstone",
                    now.getTime() * 1000, //microseconds
                    this.appVersion,
                    this.processName,
                    suffix);
            logFile = FileManager.getInstance().createLogFile(filename);
        } catch (Exception e) {
            QDCXCrash.getLogger().e("qdcxcrash", "ErrorHandler createLogFile failed", e);
        }

        // get emergency
        try {
            emergency = getEmergency(now, thread, throwable);
        } catch (Exception e) {
            QDCXCrash.getLogger().e("qdcxcrash", "ErrorHandler getEmergency failed", e);
        }

        // write log to the file
        if (logFile != null) {
            RandomAccessFile raf = null;
            try {
                // Mode "rws" writes each section to the storage device synchronously. If a later
                // section throws, the sections before it stay in the file and the remaining ones
                // are skipped.
                raf = new RandomAccessFile(logFile, "rws");
                if (emergency != null) {
                    raf.write(emergency.getBytes("UTF-8"));
                    // Cleared once it is written. The callback then gets null text when the file
                    // holds it, and gets the text itself only when it could not be written.
                    emergency = null;
                }

                // Logcat needs both the global switch and at least one positive line count.
                // Network info likewise needs its switch and dumpNetworkInfo, while memory info
                // depends on its switch alone.
                if(QDCXCrashManager.isLogcatSwitch()) {
                    if (this.logcatMainLines > 0 || this.logcatSystemLines > 0 || this.logcatEventsLines > 0) {
                        raf.write(ParamsUtil.getLogcat(this.logcatMainLines, this.logcatSystemLines, this.logcatEventsLines).getBytes("UTF-8"));
                    }
                }

                if (this.dumpFds) raf.write(ParamsUtil.getFds().getBytes("UTF-8"));
                if (QDCXCrashManager.isNetInfoSwitch() && this.dumpNetworkInfo) raf.write(ParamsUtil.getNetworkInfo().getBytes("UTF-8"));

                if(QDCXCrashManager.isMemoryInfoSwitch()) {
                    raf.write(ParamsUtil.getMemoryInfo().getBytes("UTF-8"));
                }

                raf.write(("foreground:\n" + (ActivityMonitor.getInstance().isApplicationForeground() ? "Yes" : "No") + "\n\n").getBytes("UTF-8"));
                if (this.dumpAllThreads) raf.write(getOtherThreadsInfo(thread).getBytes("UTF-8"));
            } catch (Exception e) {
                QDCXCrash.getLogger().e("qdcxcrash", "ErrorHandler write log file failed", e);
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (Exception ignored) {}
                }
            }
        }

        // callback
        if (this.callback != null) {
            try {
                // logPath is never assigned, so when no file was created the path argument is
                // null.
                this.callback.onCrash(logFile!=null?logFile.getAbsolutePath():logPath, emergency);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Builds one line per path, indented four spaces. An existing regular file shows its size, its
     * last-modified time (US locale, with zone offset) and its MD5 from ParamsUtil, and its
     * BuildId is always "unknown". Any other path is marked "(Not found)".
     */
    private String getLibInfo(List<String> filenames) {
        StringBuilder buff = new StringBuilder();
        for (String filename : filenames) {
            File file = new File(filename);
            if(file.exists() && file.isFile()) {
                String md5 = ParamsUtil.getFileMD5(file);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                Date lastModDate = new Date(file.lastModified());
                String lastModifyTime = dateFormat.format(lastModDate);
                buff.append("    ").append(filename).append("(BuildId: unknown. FileSize: ").append(file.length()).append(". LastModified: ").append(lastModifyTime).append(". MD5: ").append(md5)
                        .append(")\n");
            } else {
                buff.append("    ").append(filename).append(" (Not found)").append("\n");
            }
        }

        return buff.toString();
    }

    /**
     * Returns an empty string unless the trace contains UnsatisfiedLinkError. For each
     * double-quote-separated segment ending in .so, it queues six paths: the segment itself, plus
     * the same file name under nativeLibDir and under the vendor and system lib and lib64
     * directories. For "libfoo.so" that gives libfoo.so, nativeLibDir/libfoo.so,
     * /vendor/lib/libfoo.so and so on. getLibInfo reruns over the growing list, so its last result
     * covers every segment.
     */
    private String getBuildId(final String exception) {
        String lastUnsatisfiedLinkError = "";

        List<String> filenames = new ArrayList<>();
        if (exception.contains("UnsatisfiedLinkError")) {
            // collect the quoted .so paths of the error message
            lastUnsatisfiedLinkError = null;
            String[] lines = exception.split("\"");
            for(String line : lines) {
                if(!line.isEmpty() && line.endsWith(".so")) {
                    filenames.add(line);
                    // pos is -1 when the character is absent, and substring(0) then keeps the
                    // whole segment as the file name.
                    int pos = line.lastIndexOf(47);
                    String filename = line.substring(pos + 1);
                    filenames.add(QDCXCrash.nativeLibDir + "/" + filename);
                    filenames.add("/vendor/lib" + "/" + filename);
                    filenames.add("/vendor/lib64" + "/" + filename);
                    filenames.add("/system/lib" + "/" + filename);
                    filenames.add("/system/lib64" + "/" + filename);
                    lastUnsatisfiedLinkError = getLibInfo(filenames);
                }
            }

            lastUnsatisfiedLinkError = "buildId:\n" + lastUnsatisfiedLinkError + "\n";
        }

        return lastUnsatisfiedLinkError;
    }

    /**
     * Prints the throwable's full trace, causes included, into a string and puts the shared header
     * in front with report type "error". After the header come a process and thread line, the
     * trace under "stacktrace:", and the build-id section. threadId is the calling thread's kernel
     * id from Process.myTid(), while threadName comes from the argument; reportError passes the
     * current thread, so both describe the same one.
     */
    private String getEmergency(final Date crashTime,final Thread thread, final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        final String stacktrace = sw.toString();

        return ParamsUtil.getLogHeader(this.startTime, crashTime, "error", this.appId, this.appVersion, stacktrace, "", "") +
                "processId: " +
                this.processId +
                ", threadId: " +
                android.os.Process.myTid() +
                ", threadName: " +
                thread.getName() +
                "  >>> " +
                this.processName +
                " <<<\n\n" +
                "stacktrace:\n" +
                stacktrace +
                "\n" +
                getBuildId(stacktrace);
    }

    /**
     * Dumps the live threads other than the one in error, filtered by the whitelist and capped by
     * dumpAllThreadsCountMax, where zero or less means no cap. A summary follows when the map
     * holds more than one thread. For example, 10 threads with distinct names, no whitelist and a
     * cap of 3 give matched 9, dumped 3, ignored 6 and total 9.
     */
    private String getOtherThreadsInfo(Thread errThread) {
        ArrayList<Pattern> whitelistPatterns = null;

        // A null whitelist lets every thread through. A regex that fails to compile is logged and
        // dropped, so a list whose entries all fail matches no thread.
        if (this.dumpAllThreadsWhiteList != null) {
            whitelistPatterns = new ArrayList<>();
            for (String regex : this.dumpAllThreadsWhiteList) {
                try {
                    Pattern pattern = Pattern.compile(regex);
                    whitelistPatterns.add(pattern);
                } catch (Exception e) {
                    QDCXCrash.getLogger().w("qdcxcrash", "ErrorHandler pattern compile failed", e);
                }
            }
        }

        StringBuilder buff = new StringBuilder();
        int matched = 0, ignored = 0, dumped = 0;
        Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
        for (Map.Entry<Thread, StackTraceElement[]> entry : map.entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stackTraceElements = entry.getValue();

            // Threads are compared by name, so any other thread with the same name is skipped too.
            if (thread.getName().equals(errThread.getName())) {
                continue;
            }
            if (whitelistPatterns != null) {
                if (!matchThreadName(whitelistPatterns, thread.getName())) {
                    continue;
                }
            }
            matched++;
            // Threads past the cap still count as matched, but they are counted as ignored instead
            // of being printed.
            if (this.dumpAllThreadsCountMax > 0 && dumped >= this.dumpAllThreadsCountMax) {
                ignored++;
                continue;
            }
            buff.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");

            // Uses the JVM id from getId(), not the kernel tid shown in the main report line.
            buff.append("processId: ")
                    .append(this.processId)
                    .append(", threadId: ")
                    .append(thread.getId())
                    .append(", threadName: ")
                    .append(thread.getName())
                    .append("  >>> ")
                    .append(this.processName)
                    .append(" <<<\n");
            buff.append("\n");

            buff.append("stacktrace:\n");
            for (StackTraceElement element : stackTraceElements) {
                buff.append("    at ").append(element.toString()).append("\n");
            }
            buff.append("\n");
            dumped++;
        }
        // The total subtracts one for the thread in error, taking it to be present in the map.
        if (map.size() > 1) {
            // Separators are written only before dumped blocks, so when nothing was dumped one is
            // added here ahead of the summary.
            if (dumped == 0) {
                buff.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n");
            }
            buff.append("total JVM threads (exclude the crashed thread): ").append(map.size() - 1).append("\n");
            if (whitelistPatterns != null) {
                buff.append("JVM threads matched whitelist: ").append(matched).append("\n");
            }
            if (this.dumpAllThreadsCountMax > 0) {
                buff.append("JVM threads ignored by max count limit: ").append(ignored).append("\n");
            }
            buff.append("dumped JVM threads:").append(dumped).append("\n");
            buff.append("+++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++\n");
        }

        return buff.toString();
    }


    /**
     * matches() needs the whole name to fit the pattern: "main" matches "main" but not "main-2".
     * Returns at the first hit, and an empty list gives false.
     */
    private boolean matchThreadName(ArrayList<Pattern> whitelistPatterns, String threadName) {
        for (Pattern pattern : whitelistPatterns) {
            Matcher matcher = pattern.matcher(threadName);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }

}
