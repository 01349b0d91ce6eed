package com.galvera.android.base.utils;

import java.util.Date;

/**
 * DateUtils 的另一组名字
 */
public class DateTimeUtils {

    public static String getStringByString(String date, String fromPattern, String toPattern) {
        return DateUtils.formatTimeFromStrToStr(date, fromPattern, toPattern);
    }

    public static Date getDateByString(String date, String pattern) {
        return DateUtils.formatTimeFromStringToDate(date, pattern);
    }

    public static String getStringByDate(Date date, String pattern) {
        return DateUtils.formatTimeFromDateToStr(date, pattern);
    }

    public static String getStringByLong(long time, String pattern) {
        return DateUtils.formatTimeFromLongToStr(time, pattern);
    }

    public static String getNowString(String pattern) {
        return DateUtils.formatTimeFromLongToStr(System.currentTimeMillis(), pattern);
    }
}
