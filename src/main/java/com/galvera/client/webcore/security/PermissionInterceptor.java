package com.galvera.client.webcore.security;

/**
 * 页面权限请求的拦截器，由使用方交给 QDCWeb 的构建器
 */
public interface PermissionInterceptor {
}
