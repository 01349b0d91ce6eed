package com.galvera.mobile.base.widget.qdcimagebrowser.type;

/**
 * 指示器类型
 */
public enum IndicatorType {
    /**
     * 数字：当前页/总页数
     */
    Indicator_Number
}
