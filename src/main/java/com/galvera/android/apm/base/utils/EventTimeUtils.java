package com.galvera.android.apm.base.utils;

/**
 * 按名称计时，同 performance 模块的 EventTimeUtils
 */
public class EventTimeUtils extends com.galvera.performance.util.EventTimeUtils {
}
