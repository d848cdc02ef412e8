/*
 * Date formatting and parsing helpers built on SimpleDateFormat and the deprecated Date year
 * fields; the formatNow variants delegate to formatTime with the current time. Most methods build
 * a new formatter per call, while formatTime and formatNow(SimpleDateFormat) use the caller's
 * instance.
 */
package com.ali.yulebao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {
    /**
     * 格式化时间
     *
     * @param times  时间戳
     * @param format 格式
     */
    public static String formatTime(long times, SimpleDateFormat format) {
        return format.format(new Date(times));
    }

    /**
     * 格式化时间：yyyy-MM-dd HH:mm:ss
     *
     * @param base 时间戳
     * @return 格式化：yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long base) {
        return formatTime(base, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * @return 当前时间戳
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间的字符串， 格式为：yyyy-MM-dd HH:mm:ss
     */
    public static String formatNow() {
        return formatDateTime(currentTimeMillis());
    }

    /**
     * 获取当前时间的字符串
     */
    public static String formatNow(SimpleDateFormat format) {
        return formatTime(currentTimeMillis(), format);
    }

    public static String formatDay(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String formatDaySlash(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);
    }

    /**
     * yyyy/MM/dd~MM/dd
     */
    public static String formatDateRange(Date startDate, String splitChar, Date endDate) {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");
        String result = "";
        Date today = new Date();
        // getYear counts years since 1900; start is compared with the current year but end is
        // compared with start, so an end in a later year than start carries its year even when
        // start does not.
        if (today.getYear() == startDate.getYear()) {
            result += new SimpleDateFormat("MM/dd").format(startDate);
        } else
            result += sFormat.format(startDate);
        result += splitChar;
        if (startDate.getYear() == endDate.getYear())
            result += new SimpleDateFormat("MM/dd").format(endDate);
        else
            result += sFormat.format(endDate);
        return result;

    }

    public static String formatShortDate(Date date) {
        Date today = new Date();
        // The year is printed only when the date falls outside the current year.
        if (today.getYear() == date.getYear())
            return new SimpleDateFormat("MM/dd").format(date);
        else
            return new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    public static String formatMonthDayTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return dateFormat.format(date);
    }

    /**
     * @param dateStr yyyyMMdd or yyyyMMddHHmmss
     * @return 如果无法转换，返回当前日期
     */
    @SuppressWarnings("deprecation")
    public static Date parseCompactDateTime(String dateStr) {
        if (StringUtils.isNullOrBlank(dateStr)) {
            return new Date();
        }
        // Length 14 is checked after trim, but 8 and the digit test use the raw string, and
        // whitespace fails isDigitsOnly, so only exactly 8 or 14 plain digits get past here.
        if (!(dateStr.trim().length() == 14 || dateStr.length() == 8) || !isDigitsOnly(dateStr)) {
            return new Date();
        }
        if (dateStr.length() == 8) {
            // Date-only input is padded to midnight.
            dateStr += "000000";
        }
        dateStr = dateStr.trim();
        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month = Integer.parseInt(dateStr.substring(4, 6));
        int date = Integer.parseInt(dateStr.substring(6, 8));
        int hrs = Integer.parseInt(dateStr.substring(8, 10));
        int min = Integer.parseInt(dateStr.substring(10, 12));
        int sec = Integer.parseInt(dateStr.substring(12, 14));
        // The Date constructor takes years since 1900; a year above 1900 is shifted, while a year
        // at or below 1900 is passed unchanged and read as an offset from 1900.
        if (year > 1900) {
            year -= 1900;
        }
        // The string's month is 1-based and Date's is 0-based; out-of-range fields such as month
        // 13 are not rejected but normalized by the constructor into the following year.
        return new Date(year, month - 1, date, hrs, min, sec);

    }

    public static boolean isDigitsOnly(String string) {
        // The pattern is compiled on every call; the star lets an empty string count as digits
        // only, and null throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(string);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

}
