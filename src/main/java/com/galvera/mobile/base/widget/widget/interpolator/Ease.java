package com.galvera.mobile.base.widget.widget.interpolator;

/**
 * 缓动曲线
 */
public enum Ease {
    /**
     * 五次方缓出：开始快，结束慢
     */
    QUINT_OUT
}
