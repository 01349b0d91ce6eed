/*
 * Public entry point: put wraps the type and map in an MInputTask and submits it to the
 * QDCMPoolExecutor singleton, so callers return before the event is built.
 */
package com.galvera.mobile.library.monitor;

import com.galvera.mobile.library.monitor.thread.QDCMPoolExecutor;

import java.util.Map;
import java.util.concurrent.FutureTask;

/**
 * Description : 静态写入方法
 */


public class QDCMonitor {

    /**
     * 在线程池中异步写入一条监控事件
     *
     * @param type：类型
     * @param dataMap：事件数据
     */

    public static void put(String type, Map<String, Object> dataMap) {
        try {

            MInputTask task = new MInputTask(type, dataMap);

            QDCMPoolExecutor.getInstance().execute(new FutureTask<>(task, null));

        } catch (Exception e) {
            e.printStackTrace();
            MLogger.logWrite(QDCMConstant.TAG, "event error " + e.getMessage());
        }
    }
}
