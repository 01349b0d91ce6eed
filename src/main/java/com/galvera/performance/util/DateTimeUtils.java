/*
 * Formats a Date with a caller-given pattern, or returns a placeholder when the date is null.
 */
package com.galvera.performance.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {


    /**
     * 将Date时间按指定格式转为字符串，date为空时返回"--:--".
     */
    public static String formatTimeFromDateToStr(Date date, String pattern) {
        if (date == null){
            return "--:--";
        }
        // A new formatter is built on each call, so calls from different threads share no
        // formatter state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }


}
