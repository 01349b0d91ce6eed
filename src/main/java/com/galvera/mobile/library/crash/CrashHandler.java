package com.galvera.mobile.library.crash;

import java.util.List;
import java.util.Map;

/**
 * 由应用实现的上报方式：崩溃记录、设备信息的上传，以及后台执行的线程
 */
public interface CrashHandler {

    /**
     * 上传成功后须调用 reportCrashHandler.finish()，对应的日志文件才会删除
     */
    void setReportCrashHandler(List<ExceptionUploadDto> exceptionUploadDtos, QDCXCrashManager.ReportCrashHandler reportCrashHandler);

    void setReportDeviceHandler(Map<String, String> deviceParams);

    void setThreadHandler(Runnable runnable);
}
