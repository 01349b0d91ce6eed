package com.galvera.mobile.base.widget.qdcimagebrowser.type;

/**
 * 浏览器的可选项，应用里没有设置过，浏览器按默认方式显示
 */
public enum TransformType {
}
