package com.galvera.mobile.library.crash;

import java.util.Map;

/**
 * 一条用户操作事件，如一次 HTTP 请求，随崩溃记录一起上报
 */
public class EventLog {

    private String eventType;
    private String eventTime;
    private String eventStatus;
    private Map<String, String> eventData;

    public EventLog(String eventType, String eventTime, String eventStatus, Map<String, String> eventData) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.eventStatus = eventStatus;
        this.eventData = eventData;
    }
}
