package com.galvera.mobile.library.monitor;

/**
 * Description :   http/eventBus handler队列代理，由用户定制http 过程,通过QDCMonitorManager.Builder生成
 */

public interface MonitorHandler {
    /**
     * 必须回调OnPushedListener.onPushSuccess
     * 才能 触发 MDBHelper.deleteEventListByDate(type, cut_point_date);
     * 清空  MonitorDecorator.clearEventNum();
     * 和 改变 本地状态 MPushTask -> isLoading = false;
     *
     * @param type：类型
     * @param event：json字符串
     *
     */
    void setPushHandler(String type, String event, OnPushedListener onPushedListener);
}
