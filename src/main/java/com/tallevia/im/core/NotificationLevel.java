package com.tallevia.im.core;

/**
 * 通知级别
 */
public enum NotificationLevel {
    /**
     * Levels are declared from least to most severe, so ordinal() follows severity.
     */
    INFO, //信息
    WARN, //警告
    ERROR; //错误
}
