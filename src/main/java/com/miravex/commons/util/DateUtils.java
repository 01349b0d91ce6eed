/*
 * Formats, parses and converts between java.util.Date and java.time values, and finds the first or
 * last instant of the second, minute, hour, day, month or year that contains a given time. Every
 * conversion and period calculation goes through the system default time zone, so results shift if
 * that zone changes. The Date, LocalDate and LocalDateTime overloads of startOf and endOf all
 * delegate to the Instant overload, which holds the per-unit logic. Parse failures of the legacy
 * API are rethrown as unchecked DateTimeException.
 */
package com.miravex.commons.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import javax.validation.constraints.NotNull;

public class DateUtils {

    /**
     * 格式化时间对象
     *
     * @param date    需要格式化的时间对象
     * @param pattern 目标格式
     * @return 已格式化的时间字符串
     */
    public static String format(@NotNull Date date, @NotNull String pattern) {
        // A new formatter is made on every call because SimpleDateFormat holds mutable state and
        // is not thread-safe; it formats in the default zone.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 格式化Java8时间对象
     *
     * @param date    需要格式化的时间对象
     * @param pattern 目标格式
     * @return 已格式化的时间字符串
     */
    public static String format(@NotNull LocalDate date, @NotNull String pattern) {
        // Pattern fields the value lacks, such as HH on a LocalDate, make format throw
        // UnsupportedTemporalTypeException.
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 格式化Java8时间对象
     *
     * @param date    需要格式化的时间对象
     * @param pattern 目标格式
     * @return 已格式化的时间字符串
     */
    public static String format(@NotNull LocalTime date, @NotNull String pattern) {
        // Likewise, date fields such as yyyy fail on a LocalTime.
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 格式化Java8时间对象
     *
     * @param date    需要格式化的时间对象
     * @param pattern 目标格式
     * @return 已格式化的时间字符串
     */
    public static String format(@NotNull LocalDateTime date, @NotNull String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 通过格式化正向再反向格式化，实现时间截断
     * <p>
     * 例: 2017年9月15日 14:45:00这个时间，使用"yyyy年MM月dd日"模式进行截断，获得2017年9月15日 00:00:00的时间对象
     *
     * @param date    时间对象
     * @param pattern 截断所用的时间格式
     * @return 被截断的时间对象
     * @see DateTimeFormatter
     * @see SimpleDateFormat
     */
    public static Date trim(@NotNull Date date, @NotNull String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        try {
            // Fields left out of the pattern are lost and come back as defaults on parse: 14:45 on
            // 15 Sep 2017 trimmed with yyyy-MM-dd gives midnight that day, while HH:mm gives 14:45
            // on 1 Jan 1970.
            return df.parse(df.format(date));
        } catch (ParseException e) {
            throw new DateTimeException("时间解析异常", e);
        }
    }

    /**
     * 按指定格式解析时间字符串
     *
     * @param date    时间字符串
     * @param pattern 时间格式
     * @return 解析得到的时间对象
     */
    public static Date parseDate(@NotNull String date, @NotNull String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        try {
            // The formatter is lenient by default, so 2017-02-30 with yyyy-MM-dd rolls over to 2
            // Mar 2017, and text after the matched prefix is ignored.
            return df.parse(date);
        } catch (ParseException e) {
            throw new DateTimeException("时间解析异常", e);
        }
    }

    /**
     * 按指定格式解析日期字符串
     *
     * @param date    日期字符串
     * @param pattern 日期格式
     * @return 解析得到的日期对象
     */
    public static LocalDate parseLocalDate(@NotNull String date, @NotNull String pattern) {
        // Unlike parseDate, the whole text must match, and a failure throws DateTimeParseException
        // directly rather than wrapped.
        return LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 按指定格式解析时间字符串
     *
     * @param date    时间字符串
     * @param pattern 时间格式
     * @return 解析得到的时间对象
     */
    public static LocalTime parseLocalTime(@NotNull String date, @NotNull String pattern) {
        return LocalTime.parse(date, DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 按指定格式解析日期时间字符串
     *
     * @param date    日期时间字符串
     * @param pattern 日期时间格式
     * @return 解析得到的日期时间对象
     */
    public static LocalDateTime parseLocalDateTime(@NotNull String date, @NotNull String pattern) {
        return LocalDateTime.parse(date, DateTimeFormatter.ofPattern(pattern));
    }

    public static Instant toInstant(@NotNull LocalDate date) {
        // Gives midnight at the start of the date in the default zone; if midnight falls in a
        // daylight-saving gap, atStartOfDay picks the first valid time.
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant();
    }

    public static Instant toInstant(@NotNull LocalTime time) {
        // The time is placed on today's date as read at call time, so the same LocalTime gives a
        // different instant each day.
        return time.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant();
    }

    public static Instant toInstant(@NotNull LocalDateTime date) {
        // A local time that a daylight-saving change skips is shifted forward, and one it repeats
        // takes the earlier offset, as ZonedDateTime resolves them.
        return date.atZone(ZoneId.systemDefault()).toInstant();
    }

    /**
     * @deprecated 小心使用本方法，有可能丢失时间信息
     * @see #toLocalDateTime(Date)
     */
    @Deprecated
    public static LocalDate toLocalDate(@NotNull Date date) {
        return toLocalDateTime(date).toLocalDate();
    }

    /**
     * @deprecated 小心使用本方法，有可能丢失日期信息
     * @see #toLocalDateTime(Date)
     */
    @Deprecated
    public static LocalTime toLocalTime(@NotNull Date date) {
        return toLocalDateTime(date).toLocalTime();
    }

    /**
     * 将日期转换为本地日期时间
     *
     * @param date 日期
     * @return 本地日期时间
     */
    public static LocalDateTime toLocalDateTime(@NotNull Date date) {
        // Date carries millisecond precision, so the result never has sub-millisecond nanos.
        return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /**
     * @deprecated 小心使用本方法，日期取当天零点
     */
    @Deprecated
    public static Date toDate(@NotNull LocalDate date) {
        return Date.from(toInstant(date));
    }

    /**
     * @deprecated 小心使用本方法，日期取当前日期
     */
    @Deprecated
    public static Date toDate(@NotNull LocalTime date) {
        return Date.from(toInstant(date));
    }

    @Deprecated
    public static Date toDate(@NotNull LocalDateTime date) {
        // Date.from drops precision below a millisecond, so 12:00:00.123456789 becomes
        // 12:00:00.123.
        return Date.from(toInstant(date));
    }

    /**
     * @deprecated 小心使用本方法，有可能丢失时间信息
     * @see #toLocalDateTime(long)
     */
    @Deprecated
    public static LocalDate toLocalDate(long epochMilli) {
        return toLocalDateTime(epochMilli).toLocalDate();
    }

    /**
     * @deprecated 小心使用本方法，有可能丢失日期信息
     * @see #toLocalDateTime(long)
     */
    @Deprecated
    public static LocalTime toLocalTime(long epochMilli) {
        return toLocalDateTime(epochMilli).toLocalTime();
    }

    /**
     * 将日期时间戳转换为本地日期时间
     *
     * @param epochMilli 日期时间戳
     * @return 本地日期时间
     */
    public static LocalDateTime toLocalDateTime(long epochMilli) {
        // Negative values give times before 1970-01-01T00:00Z.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), ZoneId.systemDefault());
    }

    /**
     * 根据指定单位获取时间段内的结束时间
     * <p>
     * 该方法用于快速计算时间段内的结束时间
     * <p>
     * 如2016年10月29日的YEAR结束时间为2016年12月31日
     * 如2016年10月29日的MONTH结束时间为2016年10月31日
     * 如2016年10月29日的DAY结束时间为2016年10月29日 23:59:59:999999999
     *
     * @param datetime 计算时间段内的结束时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static Date endOf(Date datetime, ChronoUnit timeUnit) {
        // The end-of-period value is converted back to a Date with millisecond precision, so the
        // DAYS end 23:59:59.999999999 becomes 23:59:59.999.
        return Date.from(endOf(datetime.toInstant(), timeUnit).toInstant());
    }

    /**
     * 根据指定单位获取时间段内的结束时间
     * <p>
     * 该方法用于快速计算时间段内的结束时间
     * <p>
     * 如2016年10月29日的YEAR结束时间为2016年12月31日
     * 如2016年10月29日的MONTH结束时间为2016年10月31日
     * 如2016年10月29日的DAY结束时间为2016年10月29日 23:59:59:999999999
     *
     * @param datetime 计算时间段内的结束时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static LocalDateTime endOf(LocalDate datetime, ChronoUnit timeUnit) {
        // Sub-day units are rejected because the date is taken at midnight, where they would only
        // cover the day's first hour, minute or second. A null unit passes this check and fails
        // with NullPointerException at the switch.
        if (timeUnit == ChronoUnit.HOURS || timeUnit == ChronoUnit.MINUTES || timeUnit == ChronoUnit.SECONDS) {
            throw new IllegalArgumentException("ChronoUnit: " + timeUnit + " not supported on LocalDate!");
        }
        return endOf(datetime.atStartOfDay(), timeUnit);
    }

    /**
     * 根据指定单位获取时间段内的结束时间
     * <p>
     * 该方法用于快速计算时间段内的结束时间
     * <p>
     * 如2016年10月29日的YEAR结束时间为2016年12月31日
     * 如2016年10月29日的MONTH结束时间为2016年10月31日
     * 如2016年10月29日的DAY结束时间为2016年10月29日 23:59:59:999999999
     *
     * @param datetime 计算时间段内的结束时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static LocalDateTime endOf(LocalDateTime datetime, ChronoUnit timeUnit) {
        // Converts to an Instant in the default zone and then returns the local part of the
        // result.
        return endOf(datetime.atZone(ZoneId.systemDefault()).toInstant(), timeUnit).toLocalDateTime();
    }

    /**
     * 根据指定单位获取时间段内的结束时间
     * <p>
     * 该方法用于快速计算时间段内的结束时间
     * <p>
     * 如2016年10月29日的YEAR结束时间为2016年12月31日
     * 如2016年10月29日的MONTH结束时间为2016年10月31日
     * 如2016年10月29日的DAY结束时间为2016年10月29日 23:59:59:999999999
     *
     * @param datetime 计算时间段内的结束时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static ZonedDateTime endOf(Instant datetime, ChronoUnit timeUnit) {
        // All units are computed on the time as seen in the default zone.
        ZonedDateTime zon = datetime.atZone(ZoneId.systemDefault());
        switch (timeUnit) {
            case SECONDS:
            case MINUTES:
            case HOURS:
            case DAYS:
                // Truncates to the unit, adds its fixed duration and steps back one nanosecond:
                // 14:45:10 with HOURS gives 14:00 plus 1h minus 1ns, which is 14:59:59.999999999.
                return zon.truncatedTo(timeUnit).plus(timeUnit.getDuration()).minusNanos(1);
            case MONTHS:
                // Taking the first day of the next month and going back one day handles month
                // lengths and leap years: 10 Feb 2016 goes to 1 Mar 2016 and then 29 Feb 2016, at
                // LocalTime.MAX, i.e. 23:59:59.999999999.
                return ZonedDateTime.of(zon.toLocalDate().plusMonths(1L).withDayOfMonth(1).minusDays(1), LocalTime.MAX, ZoneId.systemDefault());
            case YEARS:
                // 31 Dec of the same year at LocalTime.MAX, not at midnight.
                return ZonedDateTime.of(LocalDate.of(zon.getYear(), 12, 31), LocalTime.MAX, ZoneId.systemDefault());
            default:
                // Any other unit, such as WEEKS or MILLIS, is rejected.
                throw new IllegalArgumentException("ChronoUnit: " + timeUnit + " not supported!");
        }
    }

    /**
     * 根据指定单位获取时间段内的开始时间
     * <p>
     * 该方法用于快速计算时间段内的开始时间
     * <p>
     * 如2016年10月29日的YEAR开始时间为2016年1月1日
     * 如2016年10月29日的MONTH开始时间为2016年10月1日
     * 如2016年10月29日的DAY开始时间为2016年10月29日 00:00:00:00
     *
     * @param datetime 计算时间段内的开始时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static Date startOf(Date datetime, ChronoUnit timeUnit) {
        // Every start has zero sub-millisecond nanos, so Date.from keeps it exactly.
        return Date.from(startOf(datetime.toInstant(), timeUnit).toInstant());
    }

    /**
     * 根据指定单位获取时间段内的开始时间
     * <p>
     * 该方法用于快速计算时间段内的开始时间
     * <p>
     * 如2016年10月29日的YEAR开始时间为2016年1月1日
     * 如2016年10月29日的MONTH开始时间为2016年10月1日
     * 如2016年10月29日的DAY开始时间为2016年10月29日 00:00:00:00
     *
     * @param datetime 计算时间段内的开始时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static LocalDateTime startOf(LocalDate datetime, ChronoUnit timeUnit) {
        // As in endOf, sub-day units are rejected; DAYS on a date returns that day's own midnight.
        if (timeUnit == ChronoUnit.HOURS || timeUnit == ChronoUnit.MINUTES || timeUnit == ChronoUnit.SECONDS) {
            throw new IllegalArgumentException("ChronoUnit: " + timeUnit + " not supported on LocalDate!");
        }
        return startOf(datetime.atStartOfDay(), timeUnit);
    }

    /**
     * 根据指定单位获取时间段内的开始时间
     * <p>
     * 该方法用于快速计算时间段内的开始时间
     * <p>
     * 如2016年10月29日的YEAR开始时间为2016年1月1日
     * 如2016年10月29日的MONTH开始时间为2016年10月1日
     * 如2016年10月29日的DAY开始时间为2016年10月29日 00:00:00:00
     *
     * @param datetime 计算时间段内的开始时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static LocalDateTime startOf(LocalDateTime datetime, ChronoUnit timeUnit) {
        return startOf(datetime.atZone(ZoneId.systemDefault()).toInstant(), timeUnit).toLocalDateTime();
    }

    /**
     * 根据指定单位获取时间段内的开始时间
     * <p>
     * 该方法用于快速计算时间段内的开始时间
     * <p>
     * 如2016年10月29日的YEAR开始时间为2016年1月1日
     * 如2016年10月29日的MONTH开始时间为2016年10月1日
     * 如2016年10月29日的DAY开始时间为2016年10月29日 00:00:00:00
     *
     * @param datetime 计算时间段内的开始时间的时间
     * @param timeUnit 时间段
     * @return 计算结果
     */
    public static ZonedDateTime startOf(Instant datetime, ChronoUnit timeUnit) {
        ZonedDateTime zon = datetime.atZone(ZoneId.systemDefault());
        switch (timeUnit) {
            case SECONDS:
            case MINUTES:
            case HOURS:
            case DAYS:
                // truncatedTo clears every field below the unit: 14:45:10.5 with MINUTES gives
                // 14:45:00.
                return zon.truncatedTo(timeUnit);
            case MONTHS:
                // Day 1 of the month of the given time, at LocalTime.MIN, i.e. midnight.
                return ZonedDateTime.of(LocalDate.of(zon.getYear(), zon.getMonthValue(), 1), LocalTime.MIN, ZoneId.systemDefault());
            case YEARS:
                return ZonedDateTime.of(LocalDate.of(zon.getYear(), 1, 1), LocalTime.MIN, ZoneId.systemDefault());
            default:
                throw new IllegalArgumentException("ChronoUnit: " + timeUnit + " not supported!");
        }
    }
}
