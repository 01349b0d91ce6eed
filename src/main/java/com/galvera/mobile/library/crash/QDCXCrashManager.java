/*
 * Sets up and drives crash capture and upload through the QDCXCrash SDK, keeping all settings in
 * static fields that build, the setters or Builder fill in. start initialises the SDK with one
 * callback for Java, native, ANR and HTTP-error events, then queues upload of existing tombstone
 * files and sends a device-info map. After each crash the callback appends custom info to the log,
 * parses it and hands it to the CrashHandler. ReportCrashHandlerImp deletes the file once
 * reporting finishes. setCrashHandler must come before start, because every upload path returns
 * early while handler is null.
 */
package com.galvera.mobile.library.crash;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QDCXCrashManager {

    private static final String TAG = QDCXCrashManager.class.getSimpleName();
    /**
     * Set only by build or the Builder constructor, and read by start, the crash callback and
     * debug, so it must be non-null before start runs.
     */
    private static Application application;
    private static String appKey="";
    private static String deviceID="";
    private static String customInfo="";
    /**
     * Of these flags, only isRootSwitch and operatorInfoSwitch change behaviour in this class, by
     * adding keys in getDeviceMap; the rest are only stored and returned by their getters.
     */
    private static boolean isRootSwitch;
    private static boolean netInfoSwitch;
    private static boolean memoryInfoSwitch;
    private static boolean internalMemoryInfoSwitch;
    private static boolean externalMemoryInfoSwitch;
    private static boolean romInfoSwitch;
    private static boolean operatorInfoSwitch;
    private static boolean logcatSwitch;
    /**
     * Shared by every upload path; each one checks it for null and logs a message instead of
     * reporting.
     */
    private static CrashHandler handler;


    public static boolean isIsRootSwitch() {
        return isRootSwitch;
    }

    public static boolean isNetInfoSwitch() {
        return netInfoSwitch;
    }

    public static boolean isMemoryInfoSwitch() {
        return memoryInfoSwitch;
    }

    public static boolean isInternalMemoryInfoSwitch() {
        return internalMemoryInfoSwitch;
    }

    public static boolean isExternalMemoryInfoSwitch() {
        return externalMemoryInfoSwitch;
    }

    public static boolean isRomInfoSwitch() {
        return romInfoSwitch;
    }

    public static boolean isOperatorInfoSwitch() {
        return operatorInfoSwitch;
    }

    public static boolean isLogcatSwitch() {
        return logcatSwitch;
    }

    /**
     * Fills the same four fields as the Builder but sets no switches and no handler, and does not
     * start anything.
     */
    public static void build(Application app, String appk, String deviceId,String customJson){
        application=app;
        appKey=appk;
        deviceID=deviceId;
        customInfo=customJson;
    }
    public static void start(){
        // One instance serves all four callback kinds, so onCrash cannot tell which kind of event
        // it received except through its arguments.
        ICrashCallback callback = new ICrashCallback() {
            @Override
            public void onCrash(final String logPath, final String emergency) {
                //发生Crash时，将日志文件与自定义信息拼装后上报

                Log.d(TAG, "log path: " + (logPath != null ? logPath : "(null)") + ", emergency: " + (emergency != null ? emergency : "(null)"));

                // Checked at crash time, not at start, so a handler set after start still receives
                // later crashes; with none set, this crash is not queued for upload.
                if (handler==null){
                    Log.d(TAG, "请先进行QDCXCrashManager.getInstance().setCrashHandler(), 否则无法上传数据");
                    return;
                }
                handler.setThreadHandler(new Runnable() {
                    @Override
                    public void run() {
                        // customInfo is the static field read when the runnable runs, so a
                        // setCustomInfo call after start still reaches later crash reports.
                        appendSections(emergency,application,logPath,customInfo);
                    }
                });


            }
        };

        Log.d(TAG, "QDCXCrash SDK init: start");
        // The Java and native thread-dump settings take their white lists from TombstoneParser.
        // Each crash kind keeps at most 10 logs, with 3 placeholder files of 512 KB each.
        QDCXCrash.InitParameters parameters = new QDCXCrash.InitParameters().setAppKey(appKey).setDeviceID(deviceID).setAppVersion(ParamsUtil.getVersionName(application))
                .setExceptionNameKey("at com")
                .setJavaRethrow(true).setJavaLogCountMax(10).setJavaDumpAllThreadsWhiteList(TombstoneParser.javaDumpAllThreadsWhiteList).setJavaDumpAllThreadsCountMax(10).setJavaCallback(callback)
                .setNativeRethrow(true).setNativeLogCountMax(10).setNativeDumpAllThreadsWhiteList(TombstoneParser.nativeDumpAllThreadsWhiteList).setNativeDumpAllThreadsCountMax(10).setNativeCallback(callback)
                .enableAnrWatchDogHandler().setAnrCheckProcessState(false).setAnrRethrow(true).setAnrLogCountMax(10).setAnrCallback(callback)
                .setHttpErrorCallback(callback)
                .setPlaceholderCountMax(3).setPlaceholderSizeKb(512).setLogFileMaintainDelayMs(1000);




        // Runs before the handler check below, so crashes are still captured and logged even when
        // no upload handler exists.
        QDCXCrash.init(application, parameters);
        if (handler==null){
            Log.d(TAG, "请先进行QDCXCrashManager.getInstance().setCrashHandler(), 否则无法上传数据");
            return;
        }
        // Uploads tombstones left on disk from earlier runs, before the device map is reported.
        handler.setThreadHandler(new Runnable() {
            @Override
            public void run() {
                buildThenSendCrashLogs();
            }
        });
        //设置设备信息

        handler.setReportDeviceHandler(getDeviceMap(application));

        Log.d(TAG, "QDCXCrash SDK init: end");

    }

    /**
     * Same effect as setHandler and Builder.setCrashHandler. Call it before start, or start skips
     * the backlog upload and the device report.
     */
    public static void setCrashHandler(CrashHandler crashHandler){
        handler=crashHandler;
    }
    /**
     * Builds a flat string map for setReportDeviceHandler. The rooted and simOperator keys appear
     * only when their switches are on, and userId and userName are fixed placeholder texts.
     */
    private static Map<String, String> getDeviceMap(Context application){
        Map<String, String> deviceMap = new HashMap<String, String>();
        deviceMap.put("abiList", ParamsUtil.getAbiList());
        deviceMap.put("apiLevel", Build.VERSION.SDK_INT + "");
        deviceMap.put("appKey", appKey);
        deviceMap.put("appName", ParamsUtil.getAppName(application));
        deviceMap.put("appVersion", ParamsUtil.getVersionName(application));
        deviceMap.put("brand", TombstoneParser.getBrand2Model());
        deviceMap.put("kernelVersion", Build.VERSION.RELEASE);
        deviceMap.put("manufacturer", Build.MANUFACTURER);
        deviceMap.put("model", TombstoneParser.getBrand2Model());
        deviceMap.put("os", "Android");
        deviceMap.put("osVersion", "Android " + Build.VERSION.RELEASE);
        // The value is concatenated with an empty string, so it is sent as text whatever type
        // ParamsUtil returns.
        deviceMap.put("resolution",ParamsUtil.getScreenWpx2Hpx(application)+"");
        if(isRootSwitch) {
            deviceMap.put("rooted", TombstoneParser.isRooted());
        }
        if(operatorInfoSwitch) {
            deviceMap.put("simOperator", ParamsUtil.getProvidersName(application));
        }
        deviceMap.put("uniqueCode", deviceID);
        deviceMap.put("userId", "暂无用户");
        deviceMap.put("userName", "暂无用户");
        return deviceMap;
    }
    /**
     * Lets callers trigger the same backlog upload that start queues, for example after setting a
     * handler late.
     */
    public static void reportCrashLog(){
        if (handler==null){
            Log.d(TAG, "请先进行QDCXCrashManager.getInstance().setCrashHandler(), 否则无法上传数据");
            return;
        }
        handler.setThreadHandler(new Runnable() {
            @Override
            public void run() {
                buildThenSendCrashLogs();
            }
        });

    }

    /**
     * Synchronized on the class, together with appendSections, so a backlog scan and a crash
     * report never parse or send at the same time. Each file goes out as its own one-element list
     * with its own finish hook.
     */
    private synchronized static void buildThenSendCrashLogs(){
        File[] files = TombstoneManager.getAllTombstones();
        if (files.length == 0) {
            Log.d(TAG, "应用内无异常数据,无需上传");
            return;
        }
        for (File file : files) {
            try {
                // A null emergency makes the parser read only the file, unlike appendSections,
                // which passes the emergency text.
                Map<String,String> map = TombstoneParser.parse(file.getAbsolutePath(), null);
                Log.i(TAG, ""+JSON.toJSONString(map));
                // Serialising the map and parsing it back fills the DTO by matching map keys to
                // its property names; keys with no matching property are dropped.
                ExceptionUploadDto bean = JSON.parseObject(JSON.toJSONString(map),ExceptionUploadDto.class);

                List<ExceptionUploadDto> list = new ArrayList<>();
                list.add(bean);

                if (handler==null){
                    Log.d(TAG, "请先进行QDCXCrashManager.getInstance().setCrashHandler(), 否则无法上传数据");
                    // Returns from the whole method, so the remaining files in this pass are not
                    // sent either.
                    return;
                }
                handler.setReportCrashHandler(list,new ReportCrashHandlerImp(file.getAbsolutePath()));


            } catch (IOException e) {
                // A parse failure skips only this file, and the loop goes on with the next one.
                e.printStackTrace();
            }
        }


    }

    /**
     * The branch depends on emergency. With text, debug.json is written before the custom section
     * is appended, so only the uploaded map includes customInfo. Without text, nothing is uploaded
     * here; the file is only annotated and written to debug.json.
     */
    private synchronized static void appendSections(String emergency, Application application, String filePath, String customInfo){
        try {
            if (emergency != null) {
                debug(application, filePath, emergency);
                appendCustomInfo(filePath,customInfo);
                Map<String,String> map = TombstoneParser.parse(filePath, emergency);

                if (handler==null){
                    Log.d(TAG, "请先进行QDCXCrashManager.getInstance().setCrashHandler(), 否则无法上传数据");
                    return;
                }
                ExceptionUploadDto bean = JSON.parseObject(JSON.toJSONString(map),ExceptionUploadDto.class);


                List<ExceptionUploadDto> list = new ArrayList<>();
                list.add(bean);
                // The path given to the finish hook is the same file that was parsed, so a
                // finished report removes exactly this log.
                handler.setReportCrashHandler(list,new ReportCrashHandlerImp(filePath));

            }
            else {
                appendCustomInfo(filePath,customInfo);
                debug(application, filePath, null);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }


    }
    private static void appendCustomInfo(String filePath,String customInfo){
        // TextUtils.isEmpty is already true for null, so an empty or null customInfo adds no
        // section.
        if (customInfo!=null&&!TextUtils.isEmpty(customInfo)){
            TombstoneManager.appendSection(filePath, TombstoneParser.customInfo, customInfo);
        }

    }

    /**
     * Ties one report to its log file so finish can delete it; a deleted file is no longer
     * returned by getAllTombstones for a later backlog pass.
     */
    static class ReportCrashHandlerImp implements ReportCrashHandler{
        private String filePath;

        public   ReportCrashHandlerImp(String file){
            filePath=file;
        }

        @Override
        public void finish() {
            TombstoneManager.deleteTombstone(filePath);
            Log.d(TAG, "QDCXCrash report success:"+filePath);
        }
    }

    /**
     * 调试接口, 将解析后的日志写入 tombstones/debug.json
     */
    private static void debug(Application application, String filePath, String emergency) {
        // Each call overwrites debug.json, so it holds only the latest parsed log. Any failure,
        // including a missing tombstones directory, is logged and ignored.
        FileWriter writer = null;
        try {
            File file = new File(application.getFilesDir() + "/tombstones/debug.json");
            file.createNewFile();
            writer = new FileWriter(file, false);
            writer.write(new JSONObject(TombstoneParser.parse(filePath, emergency)).toString());
        } catch (Exception e) {
            Log.d(TAG, "debug failed", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 将所有异常log文件拉去出来
     */
    public static String getLogFiles(){
        // Returns "0" when there are no files. For two files the result is "\n2\n\n/a\n\n/b\n": a
        // count line, then each path after a blank line.
        StringBuilder builder = new StringBuilder();
        File[] files = TombstoneManager.getAllTombstones();
        if (files.length == 0) {
            Log.d(TAG, "异常log日志记录为空");
            return "0";
        } else {
            builder.append("\n");
            builder.append(files.length+"\n");
            for (final File file : files) {
                builder.append("\n");
                builder.append(file.getAbsolutePath()+"\n");
            }
            return builder.toString();
        }
    }

    /**
     * 删除所有exception日志
     */

    public static void deleteLog(){
        // Calls the File overload of deleteTombstone, while finish calls the String-path one.
        File[] files = TombstoneManager.getAllTombstones();
        if (files.length == 0) {
            Log.d(TAG, "异常log日志记录为空");

        } else {
            for (final File file : files) {
                TombstoneManager.deleteTombstone(file);
            }

        }
    }



    public static String getAppKey() {
        return appKey;
    }

    /**
     * start copies appKey into the SDK parameters once, so a later change affects only
     * getDeviceMap calls that run afterwards.
     */
    public static void setAppKey(String appKey) {
        QDCXCrashManager.appKey = appKey;
    }

    public static String getDeviceID() {
        return deviceID;
    }

    public static void setDeviceID(String deviceID) {
        QDCXCrashManager.deviceID = deviceID;
    }

    public static String getCustomInfo() {
        return customInfo;
    }

    public static void setCustomInfo(String customInfo) {
        QDCXCrashManager.customInfo = customInfo;
    }

    public static CrashHandler getHandler() {
        return handler;
    }

    /**
     * Swapping the handler at runtime redirects all later uploads, including runnables already
     * queued that have not yet read the field.
     */
    public static void setHandler(CrashHandler handler) {
        QDCXCrashManager.handler = handler;
    }


    /**
     * Passed with every report list; finish is the only hook this class uses to delete a reported
     * log.
     */
    public interface ReportCrashHandler{
        void finish();
    }

    /**
     * Holds no state of its own: every setter writes the shared static fields, so separate Builder
     * instances change the same configuration.
     */
    public static class Builder {
        public Builder(Application application) {
            QDCXCrashManager.application=application;
        }
        public Builder setAppKey(String appKey){
            QDCXCrashManager.appKey=appKey;
            return this;
        }
        public Builder setDeviceId(String deviceId){
            QDCXCrashManager.deviceID=deviceId;
            return this;
        }
        public Builder setCustomJson(String customJson){
            QDCXCrashManager.customInfo=customJson;
            return this;
        }
        public Builder setCrashHandler(CrashHandler crashHandler){
            QDCXCrashManager.handler=crashHandler;
            return this;
        }

        /**
         * Set the switches before calling this: getDeviceMap reads them once, during start.
         */
        public void start(){
            QDCXCrashManager.start();
        }
        //设置：是否开启检查root权限开关
        public Builder setIsRootSwitch(boolean isRootSwitch) {
            QDCXCrashManager.isRootSwitch = isRootSwitch;
            return this;
        }
        //设置：是否开启网络信息获取开关
        public Builder setNetInfoSwitch(boolean netInfoSwitch) {
            QDCXCrashManager.netInfoSwitch = netInfoSwitch;
            return this;
        }
        //设置：是否开启内存信息获取开关
        public Builder setMemoryInfoSwitch(boolean memoryInfoSwitch) {
            QDCXCrashManager.memoryInfoSwitch = memoryInfoSwitch;
            return this;
        }
        //设置：是否开启内部内存信息获取开关
        public Builder setInternalMemoryInfoSwitch(boolean internalMemoryInfoSwitch) {
            QDCXCrashManager.internalMemoryInfoSwitch = internalMemoryInfoSwitch;
            return this;
        }
        //设置：是否开启外部内存信息获取开关
        public Builder setExternalMemoryInfoSwitch(boolean externalMemoryInfoSwitch) {
            QDCXCrashManager.externalMemoryInfoSwitch = externalMemoryInfoSwitch;
            return this;
        }
        //设置：是否开启RomInfo信息获取开关
        public Builder setRomInfoSwitch(boolean romInfoSwitch) {
            QDCXCrashManager.romInfoSwitch = romInfoSwitch;
            return this;
        }
        //设置：是否开启运营商信息获取开关
        public Builder setOperatorInfoSwitch(boolean operatorInfoSwitch) {
            QDCXCrashManager.operatorInfoSwitch = operatorInfoSwitch;
            return this;
        }
        //设置：是否开启logcat信息获取开关
        public Builder setLogcatInfoSwitch(boolean logcatSwitch) {
            QDCXCrashManager.logcatSwitch = logcatSwitch;
            return this;
        }
    }
}
