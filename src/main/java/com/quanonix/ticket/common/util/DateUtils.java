/*
 * Formats, parses and compares timestamps for display, and holds pattern constants, localized
 * weekday names and cached formatters. Most helpers share one per-thread SimpleDateFormat in GMT+8
 * and re-apply a pattern on every call. As a result, a formatter returned by getDateFormat changes
 * pattern when another helper runs on the same thread. The calendar-day logic works in GMT+8 and
 * takes the current time from ServerTime, while the expiry checks use the device clock.
 * formatRelativeDate builds on these to label a time as past, today, tomorrow, the day after, a
 * weekday or later.
 */
package com.quanonix.ticket.common.util;

import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

	public static final String PATTERN_DATE_ALT = "yyyy-MM-dd";
	public static final String PATTERN_DATE_MINUTE_ALT = "yyyy-MM-dd HH:mm";
	public static final String PATTERN_DATE_MINUTE = "yyyy-MM-dd HH:mm";

	public static final String PATTERN_DATE_TIME_LONG = "yyyy-MM-dd HH:mm:ss";

	public static final String TIME_ZONE_ID = "GMT+8";
	public static final String PATTERN_RFC_1123 = "EEE, d MMM yyyy HH:mm:ss z";

	public static final String PATTERN_DATE = "yyyy-MM-dd";

	/**
	 * 时:分
	 */
	public static final String PATTERN_TIME = "HH:mm";

	/**
	 * 格式化天数
	 */
	public static String formatDaysCount(int days) {
		// Fewer than 30 days shows the day count with the day label. From 30 upward it shows whole
		// months by integer division, so 75 becomes 2 with the month label.
		return days < 30 ? 
				(days + TicketBaseApplication.getStr(AppResources.StringRes.day)) 
				: (days / 30 + TicketBaseApplication.getStr(AppResources.StringRes.a_month));
	}

	public static long parseLongSafe(String longString) {
		try {
			return Long.parseLong(longString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 日期格式
	 */
	public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Created once at class load from a localized pattern, using the device's default time zone.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(TicketBaseApplication.getStr(AppResources.StringRes.date_format));
	public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 年份
	 */
	public static final String PATTERN_YEAR = "yyyy";

	/**
	 * 月份
	 */
	public static final String PATTERN_MONTH = "MM";

	/**
	 * 月份中文格式
	 */
	public static final String PATTERN_MONTH_CN = "MM月";

	/**
	 * 天
	 */
	public static final String PATTERN_DAY = "dd";

	/**
	 * 星期
	 */
	public static final String[] WEEKDAY_NAMES = { "", 
		TicketBaseApplication.getStr(AppResources.StringRes.sunday), 
		TicketBaseApplication.getStr(AppResources.StringRes.monday), 
		TicketBaseApplication.getStr(AppResources.StringRes.tuesday), 
		TicketBaseApplication.getStr(AppResources.StringRes.wednesday), 
		TicketBaseApplication.getStr(AppResources.StringRes.thursday), 
		TicketBaseApplication.getStr(AppResources.StringRes.friday), 
		TicketBaseApplication.getStr(AppResources.StringRes.saturday) };

	/**
     * 时间格式化，0810
     */
    public static final String PATTERN_HOUR_MINUTE_COMPACT = "HHmm";
    
    /**
     * 获取格式化日期，将类型为”yyyyMMdd”的日期进行转化
     */
    public static final String PATTERN_COMPACT_DATE = "yyyyMMdd";

	/**
	 * 斜杠格式化日期
	 */
	public static final String PATTERN_SLASH_DATE = "yyyy/MM/dd";

	/**
	 * 点格式化日期
	 */
	public static final String PATTERN_DOT_DATE = "yyyy.MM.dd";

	/**
	 * 月-天
	 */
	public static final String PATTERN_MONTH_DAY = "MM-dd";

	private static final String TAG = DateUtils.class.getSimpleName();

	/**
	 * create SimpleDateFormat/ThreadLocal
	 */
	private static ThreadLocal<SimpleDateFormat> DATE_FORMAT_THREAD_LOCAL = new ThreadLocal<SimpleDateFormat>() {
		// initialValue runs once per thread, on the first get, so each thread owns one formatter
		// in the China locale and the GMT+8 zone. truncateToDay also turns leniency off on it for
		// the rest of that thread's life.
		@Override
		protected SimpleDateFormat initialValue() {
			return createFormat();
		}

		protected SimpleDateFormat createFormat() {
			SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_DATE, Locale.CHINA);
			sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
			return sdf;
		}
	};
	/**
	 * create SimpleDateFormat/ThreadLocal
	 */
	private static ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT_THREAD_LOCAL = new ThreadLocal<SimpleDateFormat>() {
		// A per-thread yyyy-MM-dd HH:mm:ss formatter. It sets no time zone, so it uses the device
		// default.
		@Override
		protected SimpleDateFormat initialValue() {
			return createFormat();
		}

		protected SimpleDateFormat createFormat() {
			return new SimpleDateFormat(PATTERN_DATE_TIME, Locale.CHINA);
		}

	};

	public static String formatDateString(String time) {
		long l = 0;
		try {
			l = Long.parseLong(time);
		} catch (Exception e) {
		}

		if (l > 0) {
			return formatDate(l);
		} else {
			return TicketBaseApplication.getStr(AppResources.StringRes.unknown);
		}
	}

	/**
	 * 格式化时间成为yyyy-MM-dd形式
	 */
	public static String formatDate(long time) {
		SimpleDateFormat dateFormat = DATE_FORMAT_THREAD_LOCAL.get();
		dateFormat.applyPattern(PATTERN_DATE);
		return dateFormat.format(time);
	}

	/**
	 * 格式化时间成为HH:MM形式
	 */
	public static String formatTime(long time) {
		SimpleDateFormat dateFormat = getDateFormat(PATTERN_TIME);
		dateFormat.applyPattern(PATTERN_TIME);
		return dateFormat.format(time);
	}

	/**
	 * 格式化时间成为yyyy-MM-dd HH:mm形式
	 */
	public static String formatDateMinute(long time) {
		SimpleDateFormat dateFormat = DATE_FORMAT_THREAD_LOCAL.get();
		dateFormat.applyPattern(PATTERN_DATE_MINUTE_ALT);
		return dateFormat.format(time);
	}

	public static SimpleDateFormat getDateFormat(String pattern) {
		SimpleDateFormat dateFormat = DATE_FORMAT_THREAD_LOCAL.get();
		dateFormat.applyPattern(pattern);
		return dateFormat;
	}

	/**
	 * 截取日期中的年月日，最终可得如下形式的日期：2006-10-10 00:00:00.000中的2006-10-10
	 */
	public static Date truncateToDay(Date d) {
		SimpleDateFormat dateFormat = DATE_FORMAT_THREAD_LOCAL.get();
		// Formatting to yyyyMMdd in GMT+8 drops the time of day, and parsing the result back gives
		// midnight GMT+8 of the same day, so 15:30 becomes 00:00. If parsing fails, the input Date
		// is returned unchanged.
		dateFormat.applyPattern(PATTERN_COMPACT_DATE);
		dateFormat.setLenient(false);
		String ds = dateFormat.format(d);
		try {
			d = dateFormat.parse(ds);
		} catch (ParseException e) {
			// ignore
		}
		return d;
	}

	/**
	 * 验证某个时间是否为今天
	 */
	public static boolean isToday(long expectDate) {
		Calendar expectCalendar = Calendar.getInstance();
		expectCalendar.setTimeInMillis(expectDate);
		// Setting the zone after the millis keeps the instant but recomputes the fields in GMT+8.
		// The server's current time is then read through the same calendar, so both year and
		// day-of-year pairs are GMT+8 values.
		expectCalendar.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
		int expectYear = expectCalendar.get(Calendar.YEAR);
		int expect = expectCalendar.get(Calendar.DAY_OF_YEAR);

		expectCalendar.setTime(new Date(ServerTime.getCurrentServerTime()));
		int givenYear = expectCalendar.get(Calendar.YEAR);
		int given = expectCalendar.get(Calendar.DAY_OF_YEAR);

		return expectYear == givenYear && expect == given;
	}

	/**
	 * 通过当前服务端日期为中间点，返回此前/后若干天的日期时间,
	 */
	public static Date getDateAfterDays(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
		calendar.setTime(new Date(ServerTime.getCurrentServerTime()));
		// Returns midnight GMT+8 at the start of the day that lies that many days after the
		// server's today. 0 gives today's midnight, and negative values go backwards.
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return truncateToDay(calendar.getTime());
	}

	/**
	 * 获得今天是周几
	 */
	public static int getDayOfWeek(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
		calendar.setTimeInMillis(time);
		// Calendar numbers days from 1 for Sunday to 7 for Saturday, evaluated here in GMT+8.
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	public static String getWeekdayName(long time) {
		int dayOfWeek = getDayOfWeek(time);
		// Index 0 of WEEKDAY_NAMES is empty, so the Calendar value 1 to 7 indexes the array
		// directly; for example, 2 gives the Monday label.
		return WEEKDAY_NAMES[dayOfWeek];
	}

	/**
	 * 格式化时间为日期加星期
	 */
	public static String formatDateWithWeekday(long time) {
		Calendar calendar = Calendar.getInstance();
		// This calendar and DATE_FORMAT both use the default zone, so the date and the weekday
		// agree with each other, though not necessarily with the GMT+8 helpers.
		calendar.setTimeInMillis(time);
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		return DATE_FORMAT.format(time) + WEEKDAY_NAMES[dayOfWeek];
	}

	/**
	 * 通过时间戳获取相对性日期部分
	 */
	public static String formatRelativeDate(long time, boolean useDetailedDate) {
		String formatPattern = useDetailedDate ? PATTERN_DATE_MINUTE_ALT : PATTERN_DATE;
		// 带上前缀的格式化pattern
		String prefixedPattern = useDetailedDate ? PATTERN_MONTH_DAY + " " + PATTERN_TIME : PATTERN_MONTH_DAY;

		// Each branch assumes the ones before it failed, so their order matters. Before today's
		// midnight gives the plain date. Otherwise today, then before the midnight two days ahead
		// (tomorrow), three days ahead (the day after) and seven days ahead (weekday name), else
		// month-day only. getDateFormat runs inside each branch because truncateToDay in the
		// conditions changes the shared pattern.
		StringBuilder builder = new StringBuilder();

		// 增加时间
		if (time < (truncateToDay(new Date(ServerTime.getCurrentServerTime())).getTime())) {
			// last day
			builder.append(getDateFormat(formatPattern).format(new Date(time)));
		} else if (isToday(time)) {
			builder.append("今天 ");
			builder.append(getDateFormat(prefixedPattern).format(new Date(time)));
		} else if (time < getDateAfterDays(2).getTime()) {
			builder.append("明天 ");
			builder.append(getDateFormat(prefixedPattern).format(new Date(time)));
		} else if (time < getDateAfterDays(3).getTime()) {
			builder.append("后天 ");
			builder.append(getDateFormat(prefixedPattern).format(new Date(time)));
		} else if (time < getDateAfterDays(7).getTime()) {
			builder.append(getWeekdayName(time) + " ");
			builder.append(getDateFormat(prefixedPattern).format(new Date(time)));
		} else {
			builder.append(getDateFormat(prefixedPattern).format(new Date(time)));
		}

		return builder.toString();
	}

	/**
	 * 格式化时间
	 */
	public static String formatDateWithPattern(Date date, String pattern) {
		// Creates a new formatter on every call, in the default locale and time zone rather than
		// GMT+8.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		return simpleDateFormat.format(date);
	}

	/**
	 * 格式化时间
	 */
	public static String formatMillis(long millis, String pattern) {
		return formatDateWithPattern(new Date(millis), pattern);
	}

	/**
	 * 时间戳转化成其他指定格式的字符串
	 */
	public static String formatTimestampString(String timestampString, String pattern) {
		// If the string is null or not a number, the error is logged and the original string is
		// returned, or an empty string for null.
		String result = timestampString != null ? timestampString : "";
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			result = format.format(Long.parseLong(timestampString));
		} catch (Exception ex) {
			Logger.error(TAG, ex.toString());
		}
		return result;
	}

	/**
	 * 是否在指定的时间范围内即将到期
	 */
    public static boolean isExpiringWithin(long expirationTime, long timeRange) {
        long currentTime = System.currentTimeMillis();

        // True only for a future expiry that is closer than timeRange. With now at 1000, an expiry
        // of 1500 and a range of 1000, 500 < 1000 and 1500 > 1000, so the result is true. A past
        // expiry gives false.
        return (expirationTime - currentTime) < timeRange && expirationTime > currentTime;
    }

	/**
	 * 判断给定的时间戳是否小于当前时间
	 */
    public static boolean isPast(long expirationTime) {
        return System.currentTimeMillis() > expirationTime;
    }

	/**
	 * 传入的时间和当前时间是否在days天以内
	 */
	public static boolean isWithinDays(String expirationTimeString, int days) {
        final long millisecondsInADay = TimeUnit.DAYS.toMillis(1);
		
		long currentTime = System.currentTimeMillis();
		long expirationTime = parseLongSafe(expirationTimeString);

		// Unparsable input becomes -1 and so always counts as within range; past times count too.
		// days * millisecondsInADay is computed as a long, so large day counts do not overflow
		// int.
		return (currentTime + (days * millisecondsInADay)) > expirationTime;
	}

	/**
	 * 向后延迟时间，获取一个偏移后时间的时间戳
	 */
	public static long getFutureTime(long offset) {
		Date date = new Date();
		return date.getTime() + offset;
	}

	/**
	 * 解析yyyy-MM-dd HH:mm:ss格式的时间
	 */
	public static long parseDateTime(String date){
		// Empty input and parse failures both give 0. The string is read in the device's default
		// time zone.
		if (AppHelper.getInstance().isEmpty(date)){
			return 0;
		}
		Date mDate = null;
		try {
			mDate = new SimpleDateFormat(PATTERN_DATE_TIME).parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return mDate.getTime();
	}

	/**
	 * 获取时间差（单位：毫秒）
	 */
    public static long getMillisUntil(long expirationTime) {
        Date date = new Date();
		
        // -1 means no expiry and gives 0. Otherwise the result turns negative once the time has
        // passed.
        if (expirationTime != -1) {
			/*
			 * 有效期时间减去系统当前时间
			 */
            return new Date(expirationTime).getTime() - date.getTime();
        } else {
            return 0;
        }
    }

	/**
	 * 某个日期是否与今天不是同一天
	 */
	public static boolean isDifferentDay(long taskTime){
		Date nowDate = new Date();
		Date startDate = new Date(taskTime);
		// Compares day of month, month and year in the default zone using the deprecated Date
		// getters, so two times on the same local date give false.
		return !(nowDate.getDate() == startDate.getDate()
				&& nowDate.getMonth() == startDate.getMonth()
				&& nowDate.getYear() == startDate.getYear());
	}
}
