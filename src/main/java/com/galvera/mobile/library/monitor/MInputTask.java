/*
 * Runnable that turns one typed event map into a MonitorEntity, hands it to MDBHelper.addEventData
 * and then counts it through MonitorDecorator.tryPushEventByNum, which may start an immediate push
 * of every registered type. QDCMonitor.put runs it on a pool thread.
 */
package com.galvera.mobile.library.monitor;

import com.galvera.mobile.library.monitor.bean.MonitorEntity;

import java.util.Map;

public class MInputTask implements Runnable {
    private String taskType;
    private Map<String, Object> taskData;

    public MInputTask(String taskType, Map taskData) {
        this.taskType = taskType;
        this.taskData = taskData;
    }



    @Override
    public void run() {
        // Read when the task runs, so turning on SWITCH_OFF also drops events already queued.
        if (QDCMConstant.SWITCH_OFF) {
            MLogger.logWrite(QDCMConstant.TAG, "the sdk is SWITCH_OFF");
            return;
        }
        try {
            MonitorEntity entityBean = MonitorDecorator.generateCommonBean(taskType, taskData);
            if (entityBean == null) {
                MLogger.logWrite(QDCMConstant.TAG, " event bean == null");
                return;
            }
            MLogger.logWrite(QDCMConstant.TAG, " event " + entityBean.toString());
            MDBHelper.addEventData(entityBean);
            MonitorDecorator.tryPushEventByNum();
        } catch (Exception e) {
            e.printStackTrace();
            MLogger.logWrite(QDCMConstant.TAG, "error:" + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "PerfomanceTask{" +
                taskData +
                '}';
    }
}
