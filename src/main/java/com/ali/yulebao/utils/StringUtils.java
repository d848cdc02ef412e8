/*
 * String, byte and date helpers: null-tolerant conversions between text, UTF-8 or named-charset
 * bytes, hex and Base64, parsing of "yyyy-MM-dd" dates for comparison with the current time, width
 * and punctuation conversion, and simple validation. Charset failures are rethrown as
 * RuntimeException, while date parse failures are printed and become false or the current time. No
 * mutable state is kept; each date method builds its own SimpleDateFormat.
 */
package com.ali.yulebao.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用字符串处理工具
 */
public final class StringUtils {
	// MM月dd日
	public static final String FORMAT_MONTH_DAY_CN = "MM\u6708dd\u65e5";

	// MM-dd HH:mm:ss
	public static final String FORMAT_MONTH_SECOND = "MM-dd HH:mm:ss";

	// UTF8编码
	public static final String ENCODING_UTF8 = "UTF-8";

	// 年月日时分
	public static final String FORMAT_MINUTE = "yyyy-MM-dd HH:mm";

	// ISO8601
	public static final String FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	// 年月日
	public static final String FORMAT_DATE = "yyyy-MM-dd";

	// 年月日
	public static final String FORMAT_DATE_CN = "yyyy\u5e74MM\u6708dd\u65e5";

	// 年月日
	public static final String FORMAT_DATE_COMPACT = "yyyyMMdd";

	/**
	 * Indexed by a 4-bit value in bytesToHex; its entries are the same two character ranges
	 * hexToBytes accepts.
	 */
	private static final char[] HEX_DIGITS = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70 };

	private StringUtils() {
		/*
		 * do nothing
		 */
	}

	/**
	 * 格式化Date
	 */
	public static String formatDate(Date date, String pattern) {
		// The two dedicated formatters use these same pattern strings, so the result matches the
		// generic path.
		if (FORMAT_ISO8601.equals(pattern)) {
			return formatIso8601(date);
		}

		if (FORMAT_MINUTE.equals(pattern)) {
			return formatMinute(date);
		}

		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 格式化Date
	 * 
	 * @param date
	 * @return yyyy-MM-dd HH:mm
	 */
	public static String formatMinute(Date date) {
		return new SimpleDateFormat(FORMAT_MINUTE).format(date);
	}

	/**
	 * 格式化Date
	 * 
	 * @param date
	 * @return ISO8601格式：yyyy-MM-dd'T'HH:mm:ss.SSSZ
	 */
	public static String formatIso8601(Date date) {
		return new SimpleDateFormat(FORMAT_ISO8601).format(date);
	}

	/**
	 * 解析Date，解析失败时返回当前时间
	 */
	public static Date parseDate(String pattern, String strTime) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		Date retDate = null;
		try {
			retDate = formatter.parse(strTime);
		} catch (ParseException e) {
			e.printStackTrace();
			retDate = new Date();
		}
		return retDate;
	}

	/**
	 * 比较字符串是否以指定的字符串开头
	 * 
	 * @param src
	 *            源字符串
	 * @param prefix
	 *            指定的开头字符串
	 */
	public static boolean startsWithIgnoreCase(String src, String prefix) {
		// The length check keeps substring inside bounds; a null argument gives false.
		if (src == null || prefix == null || src.length() < prefix.length()) {
			return false;
		}
		return src.substring(0, prefix.length()).equalsIgnoreCase(prefix);
	}

	/**
	 * 判断当前日期是否在日期区间内(strTime-endTime)
	 */
	public static boolean isWithinDateRange(String strTime, String endTime) {
		boolean flag = false;
		Date dStartTime = null;
		Date dEndTime = null;
		SimpleDateFormat sdf = null;
		try {
			// Both dates parse to midnight and isNowBetween is strict at both ends, so the end day
			// itself lies outside the range; a null or unparseable string yields false.
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			dStartTime = sdf.parse(strTime);
			dEndTime = sdf.parse(endTime);
			flag = isNowBetween(dStartTime, dEndTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 当前日期是否在范围内
	 */
	public static boolean isNowBetween(Date startTime, Date endTime) {
		Date currentDate = new Date();
		if (currentDate.after(startTime) && currentDate.before(endTime)) {
			return true;
		}
		return false;
	}

	/**
	 * 比较strTime是否在endTime之前
	 */
	public static boolean isBeforeDate(String strTime, String endTime) {
		Date endDate = null;
		Date currentDate = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			endDate = sdf.parse(endTime);
			currentDate = sdf.parse(strTime);
			// Both values are midnight, so the same day gives false.
			if (currentDate.before(endDate)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 当前日期是否在输入日期之前
	 */
	public static boolean isFutureDate(String strTime) {
		Date date;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(strTime);
			Date currentDate = new Date();
			// True only for a day after today, because today's midnight is already past.
			if (currentDate.before(date)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 比较strTime是否在endTime之后或者是同一天
	 */
	public static boolean isNotBeforeDate(String strTime, String endTime) {
		// Also true when either string fails to parse, since isBeforeDate returns false on error.
		return !isBeforeDate(strTime, endTime);
	}

	/**
	 * 将16进制字符串转换为字节数组
	 * 
	 * @param str
	 * @return byte
	 */
	public static byte[] hexToBytes(String str) {
		if (str == null) {
			return null;
		}

		char[] hexChars = str.toCharArray();
		if (hexChars.length % 2 != 0) {
			throw new RuntimeException("hex str length must can mod 2, str:" + str);
		}
		byte[] bytes = new byte[hexChars.length / 2];

		// Each pass reads two characters: index advances once through index++ at the byte store
		// and once in the for statement, so 4 characters give passes at index 0 and 2 that fill
		// bytes[0] and bytes[1].
		for (int index = 0; index < hexChars.length; index++) {
			char hexChar = hexChars[index];
			int c = 0;
			// High nibble first; only characters in these two ranges are accepted, anything else
			// throws with the whole string in the message.
			if ((hexChar >= 48) && (hexChar <= 57)) {
				c = hexChar - 48;
				c <<= 4;
			} else if ((hexChar >= 65) && (hexChar <= 70)) {
				c = hexChar - 65 + 10;
				c <<= 4;
			} else {
				throw new RuntimeException("unsport hex str:" + str);
			}
			hexChar = hexChars[(index + 1)];
			if ((hexChar >= 48) && (hexChar <= 57)) {
				c |= hexChar - 48;
			} else if ((hexChar >= 65) && (hexChar <= 70)) {
				c |= hexChar - 65 + 10;
			} else {
				throw new RuntimeException("unsport hex str:" + str);
			}
			bytes[(index++ / 2)] = ((byte) c);
		}
		return bytes;
	}

	/**
	 * 格式化文件大小
	 */
	public static String formatFileSize(long size) {
		StringBuilder sbRet = new StringBuilder();
		// Integer division truncates: 1,048,576 bytes gives kSize 1024, which is not above 1024,
		// so "1024K"; 2,097,152 bytes gives "2M"; fewer than 1024 bytes gives "0K".
		long kSize = size / 1024;
		if (kSize > 1024) {
			long mSize = kSize / 1024;
			sbRet.append(mSize).append("M");
		} else {
			sbRet.append(kSize).append("K");
		}
		return sbRet.toString();
	}

	/**
	 * 逐段比较版本号，第一个不同的段中currentVersion大于targetVersion时返回true
	 */
	public static boolean isVersionNewer(String currentVersion, String targetVersion) {
		if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(targetVersion)) {
			return false;
		}
		String[] lVers = currentVersion.split("\\.");
		String[] rVers = targetVersion.split("\\.");
		// Versions with a different number of segments return false.
		if (lVers.length <= 0 || lVers.length != rVers.length) {
			return false;
		}
		// The first segment that differs decides, so "1.9" against "2.1" is false. A non-numeric
		// segment throws NumberFormatException.
		for (int index = 0; index < lVers.length; ++index) {
			if (Integer.parseInt(lVers[index]) > Integer.parseInt(rVers[index])) {
				return true;
			}
			if (Integer.parseInt(lVers[index]) < Integer.parseInt(rVers[index])) {
				return false;
			}
		}
		return false;
	}

	/**
	 * 将byte数组转换为十六进制的hex字符串
	 */
	public static String bytesToHex(byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		char[] chars = new char[bytes.length * 2];
		for (int index = 0; index < bytes.length; index++) {
			// Masking before the shift stops sign extension, so byte -1 yields index 15 for both
			// nibbles instead of a negative index.
			chars[(index * 2)] = HEX_DIGITS[((bytes[index] & 0xF0) >> 4)];
			chars[(index * 2 + 1)] = HEX_DIGITS[(bytes[index] & 0xF)];
		}
		return new String(chars);
	}

	/**
	 * 字符串转换为byte数组
	 * 
	 * @param str
	 *            字符串
	 * @param encoding
	 *            编码格式
	 * @return byte数组
	 */
	public static byte[] stringToBytes(String str, String encoding) {
		if (str == null) {
			return null;
		}

		try {
			return str.getBytes(encoding);
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * 字符串转换为UTF-8编码的byte数组
	 * 
	 * @param str
	 *            字符串
	 * @return byte数组
	 */
	public static byte[] stringToUtf8Bytes(String str) {
		if (str == null) {
			return null;
		}

		try {
			return str.getBytes(ENCODING_UTF8);
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * byte数组进行Base64编码
	 * 
	 * @param binaryData
	 *            字节数组
	 * @return Base64字符串
	 */
	public static String base64Encode(byte[] binaryData) {
		if (binaryData == null) {
			return null;
		}

		return utf8ToString(Base64.encode(binaryData, Base64.DEFAULT));
	}

	/**
	 * Base64字符串解码为byte数组
	 * 
	 * @param str
	 *            Base64字符串
	 * @return byte数组
	 */
	public static byte[] base64Decode(String str) {
		if (str == null) {
			return null;
		}

		return Base64.decode(stringToUtf8Bytes(str), Base64.DEFAULT);
	}

	/**
	 * 字节数组转换为字符串
	 * 
	 * @param bytes
	 *            字节数组，utf8编码格式
	 * @return 字符串
	 */
	public static String utf8ToString(byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		try {
			return new String(bytes, ENCODING_UTF8);
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * 字节数组转换为字符串
	 * 
	 * @param bytes
	 *            字节数组
	 * @param encoding
	 *            编码格式
	 * @return 字符串
	 */
	public static String bytesToString(byte[] bytes, String encoding) {
		if (bytes == null) {
			return null;
		}

		try {
			return new String(bytes, encoding);
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	public static final String defaultIfEmpty(String str) {
		// Null, empty and the literal word "null" in any case all return the fixed placeholder; a
		// string of spaces comes back unchanged.
		if (str == null || "null".equalsIgnoreCase(str) || "".equals(str)) {
			return "\u65e0";
		}
		return str;
	}

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isSameText(String str1, String str2) {
		return StringCompareUtils.isSame(str1, str2);
	}

	public static String capitalize(String str) {
		if (isEmpty(str)) {
			return str;
		}
		char firstChar = str.charAt(0);
		// A string starting with a non-letter or an uppercase letter is returned as the same
		// instance.
		if (!Character.isLetter(firstChar) || Character.isUpperCase(firstChar)) {
			return str;
		}
		final StringBuilder result = new StringBuilder(str.length());
		result.append(Character.toUpperCase(firstChar)).append(str.substring(1));
		return result.toString();
	}

	public static String urlEncodeIfNonAscii(String url) {
		// getBytes uses the platform default charset; equal byte and char counts are taken as
		// ASCII and returned as is. Otherwise the whole string is form-encoded, including ':' and
		// '/', with spaces as '+'.
		if (isEmpty(url) || url.getBytes().length == url.length()) {
			return url;
		}
		try {
			url = URLEncoder.encode(url, ENCODING_UTF8);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
		}
		return url;
	}

	public static String urlEncodeOrDefault(String url, String defaultValue) {
		// Same check and encoding as urlEncodeIfNonAscii, but a charset failure returns
		// defaultValue instead of throwing.
		if (isEmpty(url) || url.getBytes().length == url.length()) {
			return url;
		}
		try {
			url = URLEncoder.encode(url, ENCODING_UTF8);
		} catch (UnsupportedEncodingException e) {
			url = defaultValue;
		}
		return url;
	}

	public static String extractLinkText(String text) {
		if (isEmpty(text)) {
			return "";
		}

		// matches() must cover the whole text and '.' excludes line breaks, so multi-line text
		// comes back unchanged; the greedy leading part makes the last anchor win, so "<a>x</a>
		// <a>y</a>" gives "y".
		Matcher result = Pattern.compile(".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*", Pattern.CASE_INSENSITIVE)
				.matcher(text);
		if (result.matches()) {
			text = result.group(1);
		}
		return text;
	}

	public static String unescapeHtml(String text) {
		String result = text;
		if (!TextUtils.isEmpty(result)) {
			// "&amp;" is replaced after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" rather
			// than "<".
			result = result.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&")
					.replaceAll("&quot;", "\"");
		}
		return result;
	}

	public static String toHalfWidth(String text) {
		if (isEmpty(text)) {
			return text;
		}

		char[] src = text.toCharArray();
		for (int i = 0; i < src.length; i++) {
			char aSrc = src[i];
			if (aSrc == '\u3000') {
				src[i] = ' ';
			} else if (aSrc >= '\uff01' && aSrc <= '\uff5e') {
				src[i] = (char) (aSrc - '\uff01' + '!');
			} else {
				src[i] = aSrc;
			}
		}
		return new String(src);
	}

	public static String toFullWidth(String text) {
		if (isEmpty(text)) {
			return text;
		}

		char[] src = text.toCharArray();
		for (int i = 0; i < src.length; i++) {
			char aSrc = src[i];
			if (aSrc == ' ') {
				src[i] = '\u3000';
			} else if (aSrc >= '!' && aSrc <= '~') {
				src[i] = (char) (aSrc - '!' + '\uff01');
			} else {
				src[i] = aSrc;
			}
		}
		return new String(src);
	}

	public static String normalizePunctuation(String title) {
		// title must not be null. Four single characters become ASCII ones, the two in the class
		// below are deleted, the text is trimmed, and a space is appended after every comma, even
		// one already followed by a space.
		title = title.replaceAll("\u3010", "[").replaceAll("\u3011", "]").replaceAll("\uff01", "!").replaceAll("\uff1a", ":");

		title = Pattern.compile("[\u300e\u300f]").matcher(title).replaceAll("").trim();

		title = title.replaceAll(",", ", ");
		return title;
	}

	/**
	 * 判断字符串是否为null或全为空白字符
	 * 
	 * @param str
	 *            字符串
	 * @return 是否为null或全为空白字符
	 */
	public static boolean isNullOrBlank(String str) {
		if (str == null || "".equals(str.trim())) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否为手机号
	 */
	public static boolean isMobileNumber(String str) {
		boolean ret = false;
		final int MOBILE_NUMBER_LEN = 11;
		// TextUtils.isDigitsOnly accepts any Unicode digit, not only ASCII ones.
		if (isEmpty(str) || !TextUtils.isDigitsOnly(str)) {
			return ret;
		}

		// Only the length of 11 and a leading "1" are checked; the later digits are not validated.
		if (str.length() != MOBILE_NUMBER_LEN || !str.startsWith("1")) {
			return ret;
		}

		return true;

	}

	/**
	 * 从输入流中读取字符串
	 * 
	 * @param is
	 *            输入流
	 * @return 字符串
	 */
	public static String readStreamToString(InputStream is) {
		String result = "";
		if (is != null) {
			// Reads 1024-byte chunks until read returns -1; both streams are closed on success and
			// on IOException, and a failure returns "" rather than partial text.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			try {
				while ((len = is.read(buffer)) != -1) {
					baos.write(buffer, 0, len);
				}
				baos.close();
				is.close();
				// Decodes with the platform default charset, not UTF-8.
				result = baos.toString();
			} catch (IOException e) {
				result = "";
				try {
					baos.close();
				} catch (Exception e2) {
				}
				if (is != null) {
					try {
						is.close();
					} catch (Exception e2) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * 判断是否都为中文
	 */
	public static Boolean isAllChinese(String str) {
		Boolean isChinese = true;
		if (!isEmpty(str)) {
			String chineseStr = "[\u0391-\uFFE5]";
			// Each character is tested alone against the range; the loop does not stop at the
			// first miss, and null or empty input counts as true.
			for (int i = 0; i < str.length(); i++) {
				String substr = str.substring(i, i + 1);
				if (!substr.matches(chineseStr)) {
					isChinese = false;
				}
			}
		}
		return isChinese;
	}

	public static Boolean containsChinese(String str) {
		Boolean isChinese = false;
		if (!isEmpty(str)) {
			String chineseStr = "[\u0391-\uFFE5]";
			// Null or empty input gives false; any single character in the range makes it true,
			// though the loop runs to the end.
			for (int i = 0; i < str.length(); i++) {
				String substr = str.substring(i, i + 1);
				if (substr.matches(chineseStr)) {
					isChinese = true;
				}
			}
		}
		return isChinese;
	}

	public static String toLowerCaseUs(String str) {
		// Empty input gives null, not ""; Locale.US keeps the result independent of the device
		// locale.
		return isEmpty(str) ? null : str.toLowerCase(Locale.US);
	}

	public static String toUpperCaseUs(String str) {
		return isEmpty(str) ? null : str.toUpperCase(Locale.US);
	}

	public static int parseIntSafe(String str) {
		// Returns 0 for null, empty, non-numeric or out-of-int-range input.
		int value = 0;
		try {
			if (!isEmpty(str)) {
				value = Integer.parseInt(str);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}
}
