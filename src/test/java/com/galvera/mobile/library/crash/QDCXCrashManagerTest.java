package com.galvera.mobile.library.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Crash capture: a Java crash or an HTTP error becomes a tombstone, reported and deleted on finish. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QDCXCrashManagerTest {

    private final List<ExceptionUploadDto> reported = new ArrayList<>();
    private final List<QDCXCrashManager.ReportCrashHandler> finishers = new ArrayList<>();
    private final List<Map<String, String>> devices = new ArrayList<>();
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void setUp() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // what the crash capture hands on to after writing its record
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        new QDCXCrashManager.Builder(RuntimeEnvironment.getApplication())
                .setAppKey("KEY")
                .setDeviceId("DEVICE")
                .setCustomJson("{\"org\":\"QD\"}")
                .setCrashHandler(new CrashHandler() {
                    @Override
                    public void setReportCrashHandler(List<ExceptionUploadDto> dtos, QDCXCrashManager.ReportCrashHandler handler) {
                        reported.addAll(dtos);
                        finishers.add(handler);
                    }

                    @Override
                    public void setReportDeviceHandler(Map<String, String> deviceParams) {
                        devices.add(deviceParams);
                    }

                    @Override
                    public void setThreadHandler(Runnable runnable) {
                        runnable.run();
                    }
                })
                .start();
    }

    @After
    public void tearDown() {
        QDCXCrashManager.deleteLog();
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void javaCrashIsWrittenThenReportedAndDeletedOnFinish() {
        assertEquals("KEY", devices.get(0).get("appKey"));
        assertEquals("DEVICE", devices.get(0).get("uniqueCode"));

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertEquals(1, TombstoneManager.getAllTombstones().length);

        QDCXCrashManager.reportCrashLog();
        ExceptionUploadDto dto = reported.get(0);
        assertEquals("java", dto.getCrashType());
        assertEquals("java.lang.IllegalStateException", dto.getExceptionName());
        assertTrue(dto.getStacktrace().startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("KEY", dto.getAppKey());
        assertEquals("{\"org\":\"QD\"}", dto.getCustomInfo());
        assertEquals(Thread.currentThread().getName(), dto.getThreadName());

        finishers.get(0).finish();
        assertEquals(0, TombstoneManager.getAllTombstones().length);
    }

    @Test
    public void httpErrorKeepsItsDigestAndStacktrace() {
        Map<String, Object> error = new ConcurrentHashMap<>();
        error.put("exceptionDigest", "/api/sms/duty/currentUser");
        error.put("stacktrace", "{\"response\":\"500\"}");
        EventLogCache.putEvent(new EventLog("HttpRequest", "1", "1", new HashMap<>()));
        QDCXCrash.reportHttpError(error);

        QDCXCrashManager.reportCrashLog();
        ExceptionUploadDto dto = reported.get(0);
        assertEquals("http", dto.getCrashType());
        assertEquals("/api/sms/duty/currentUser", dto.getExceptionDigest());
        assertEquals("{\"response\":\"500\"}", dto.getStacktrace());
        assertTrue(dto.getEventlog().contains("HttpRequest"));
    }

    @Test
    public void parserReadsHeaderThreadLineSectionsAndOtherThreads() {
        Map<String, String> map = TombstoneParser.parseText("crashType: error\n"
                + "processId: 12, threadId: 34, threadName: main  >>> com.app <<<\n\n"
                + "stacktrace:\njava.lang.Throwable: x\n\tat com.app.A.b(A.java:1)\n\n"
                + "foreground:\nYes\n\n"
                + "--- --- --- --- ---\nthreadName: worker\nstacktrace:\n    at x\n+++ +++ +++ +++\n"
                + "customInfo:\n{}\n\n");

        assertEquals("error", map.get("crashType"));
        assertEquals("12", map.get("processId"));
        assertEquals("main", map.get("threadName"));
        assertEquals("com.app", map.get("processName"));
        assertEquals("java.lang.Throwable: x\n\tat com.app.A.b(A.java:1)", map.get("stacktrace"));
        assertEquals("Yes", map.get("foreground"));
        assertTrue(map.get("otherThreads").contains("threadName: worker\nstacktrace:"));
        assertEquals("{}", map.get("customInfo"));
    }
}
