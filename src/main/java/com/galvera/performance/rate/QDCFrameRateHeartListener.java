/*
 * Callback contract reporting a page's current frame rate on each heartbeat.
 */
package com.galvera.performance.rate;

public interface QDCFrameRateHeartListener {

    /**
     * 心跳回调当前页面帧率
     */
    void heartbeat(String activityName, double avgRate);
}
