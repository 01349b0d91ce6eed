package com.galvera.mobile.library.monitor;

/**
 * 监控 SDK 使用错误，如未初始化
 */
public class MonitorException extends RuntimeException {

    public MonitorException(String message) {
        super(message);
    }
}
