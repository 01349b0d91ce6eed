package com.galvera.client.webcore.security;

/**
 * QDCWeb 的安全检查级别
 */
public enum SecurityType {
    STRICT_CHECK
}
