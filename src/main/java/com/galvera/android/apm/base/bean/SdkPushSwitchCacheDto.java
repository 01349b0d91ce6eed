package com.galvera.android.apm.base.bean;

/**
 * 心跳返回的上报开关，默认全部关闭
 */
public class SdkPushSwitchCacheDto {

    /**
     * 用户行为事件上报
     */
    private boolean appEvent;
    /**
     * 公共参数上报
     */
    private boolean commonParam;

    public boolean isAppEvent() {
        return appEvent;
    }

    public boolean isCommonParam() {
        return commonParam;
    }
}
