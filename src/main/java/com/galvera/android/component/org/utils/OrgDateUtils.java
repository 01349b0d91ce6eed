/*
 * Converts ISO-8601 timestamps with milliseconds and a numeric offset to epoch milliseconds, and
 * turns epoch milliseconds into short relative-age or date text measured against the current
 * clock.
 */
package com.galvera.android.component.org.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrgDateUtils {
    /**
     * 将ISO8601时间字符串 2025-01-10T17:09:23.000+0800 转为时间戳
     *
     * @param timeString 2025-01-10T17:09:23.000+0800
     */
    public static long iso8601ToMillis(String timeString) {
        // A new formatter is made on each call, and it uses the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.getDefault());

        try {
            Date d = dateFormat.parse(timeString);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // -1 is the failure result, so callers must check for it before treating the value as a
        // real time.
        return -1;
    }


    /**
     * 根据时间戳 获取 时间描述
     *
     * @param time 时间戳
     */
    public static String getTimeDescription(long time) {
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - time;

        // Example: a time 90 minutes ago gives difference 5,400,000, which is not below 3,600,000
        // but is below 86,400,000, so t = 1 and the hour form with 前 is returned. A future time
        // gives a negative difference and lands in this branch with t of zero or less.
        if (difference < 60 * 60 * 1000) {
            long t = difference / (60 * 1000);
            return t + (t == 1 ? " 分钟前" : " 分钟");
        } else if (difference < 24 * 60 * 60 * 1000) {
            long t = difference / (60 * 60 * 1000);
            return t + (t == 1 ? " 小时前" : " 小时");
        } else {
            // Anything a day or older is shown as a date in the default time zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            SimpleDateFormat sdf;

            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            return sdf.format(calendar.getTime());
        }
    }


    /**
     * Parses a sample string and prints the milliseconds as a manual check.
     */
    public static void main(String[] args) {
        long l = iso8601ToMillis("2025-01-10T17:09:23.000+0800");
        System.out.println("Millis: " + l);
    }
}
