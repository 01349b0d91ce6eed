package com.galvera.performance.rate;

/**
 * Single-method interface, so a lambda can serve as the handler.
 */
public interface FrameRateAvgHandler {

    /**
     * 回调平均帧率
     *
     * @param activityName 页面名称
     * @param avgRate      平均帧率
     */
    void avgRate(String activityName,double avgRate);
}
