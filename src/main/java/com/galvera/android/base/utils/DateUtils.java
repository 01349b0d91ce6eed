package com.galvera.android.base.utils;

import com.galvera.performance.QDCPerformanceManager;
import com.galvera.performance.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换。解析失败时 long 为 0、Date 为 null，与 performance 模块的同名方法一致
 */
public class DateUtils {

    public static long formatTimeFromStrToLong(String date, String pattern) {
        return QDCPerformanceManager.formatTimeFromStrToLong(date, pattern);
    }

    public static Date formatTimeFromStringToDate(String date, String pattern) {
        return QDCPerformanceManager.formatTimeFromStringToDate(date, pattern);
    }

    /**
     * date 为空时返回"--:--"
     */
    public static String formatTimeFromDateToStr(Date date, String pattern) {
        return DateTimeUtils.formatTimeFromDateToStr(date, pattern);
    }

    public static String formatTimeFromLongToStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按 fromPattern 解析后按 toPattern 输出，解析失败返回"--:--"
     */
    public static String formatTimeFromStrToStr(String date, String fromPattern, String toPattern) {
        return formatTimeFromDateToStr(formatTimeFromStringToDate(date, fromPattern), toPattern);
    }

    /**
     * 开始到结束经过的整分钟数，结束早于开始时返回 null
     */
    public static Long minTimeFromStartToEnd(long start, long end) {
        if (end < start) {
            return null;
        }
        return (end - start) / (60 * 1000);
    }
}
