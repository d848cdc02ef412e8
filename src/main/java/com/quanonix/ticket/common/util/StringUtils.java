/*
 * Stateless string helpers for blank and empty checks, a case-folding prefix match, dollar-joined
 * keys, money and countdown formatting, phone masking and lenient number parsing. Each method
 * stands alone, and a few lean on AppHelper.isEmpty or on TicketBaseApplication for string
 * resources and colours. Most return a fallback such as null, 0, -1 or the input itself instead of
 * throwing, but groupByFour, ellipsize and insertSpaces need a non-null argument.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class StringUtils {

    /**
     * An optional minus sign followed by digits; it is used with matches, so the whole string must
     * fit.
     */
    public static final String NUMBER_PATTERN = "\\-?[0-9]+";

    private StringUtils() {
        // Throwing here means even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("Utility class should not be inistantiated");
    }

    public static boolean isNotBlank(CharSequence value) {
        // String.trim strips every character up to the space character, control characters
        // included, so a string of tabs counts as blank.
        return value != null && !"".equals(value.toString().trim());
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return value != null && value.length() > 0;
    }

    public static boolean isBlank(CharSequence value) {
        return value == null || "".equals(value.toString().trim());
    }

    /**
     * utility method to compare two String preventing NPE
     *
     * @return true only when both two String is the same
     */
    public static boolean isEqual(String valueA, String valueB) {

        // Two nulls count as equal, but a null and any string do not.
        return valueA == null ? valueB == null : valueA.equals(valueB);
    }

    /**
     * fuzzyMatch(Shanghai, SH) = true;
     * fuzzyMatch(Shanghai, SHA) = true;
     * fuzzyMatch(Shanghai, SHAO) = false;
     */
    public static boolean fuzzyMatch(String text, String keyword) {
        // Matching is prefix-anchored once started: after the first matched character, any
        // mismatch ends the scan. Lowercase text matches uppercase keyword letters by subtracting
        // 32, e.g. 'h' (104) - 32 = 'H' (72).
        if (text == null || keyword == null) return false;
        if (keyword.length() == 0) return true;
        // This also guards charAt on an empty text.
        if (keyword.length() > text.length()) return false;
        int keywordIndex = 0;
        int textIndex = 0;
        do {
            if (keyword.charAt(keywordIndex) == text.charAt(textIndex)) {
                textIndex++;
                keywordIndex++;
            } else if (text.charAt(textIndex) > 'Z' && (text.charAt(textIndex) - 32) == keyword.charAt(keywordIndex)) {
                textIndex++;
                keywordIndex++;
            } else { // not equal
                if (keywordIndex > 0) {
                    // text = SHANGHAI ; keyword = SHICHANG, then when keywordIndex = 2, it's not fullmatch
                    break;
                }
                // Before the first match, unmatched text characters are skipped, so "xSH" still
                // matches "SH".
                textIndex++;
            }
        } while (textIndex < text.length() && keywordIndex < keyword.length());
        // The loop can also end because the text ran out: text "Shan" with keyword "ANG" matches
        // "an" at the end, leaving keywordIndex at 2 of 3, so the result is false.
        return keywordIndex == keyword.length();
    }

    public static boolean isNullOrEmpty(String value) {
        // Same test as isEmpty, for String only.
        return value == null || value.length() == 0;
    }

    /**
     * Whitespace here follows Character.isWhitespace, while the CharSequence overloads use
     * String.trim.
     */
    public static boolean isNotBlank(final String cs) {
        return !isBlank(cs);
    }

    public static boolean isBlank(final String cs) {
        int strLen;
        // strLen is assigned inside the condition, and only when cs is non-null.
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用美元符号拼接上传的字符串
     */
    public static String joinWithDollar(final String code, final String name) {
        if (isBlank(code) || isBlank(name)) return null;
        // Both parts are trimmed and their case is kept, so " a " and "B" give "a$B"; a blank part
        // gives null.
        return code.trim() + "$" + name.trim();
    }

    /**
     * 用美元符号拼接上传的字符串
     */
    public static String joinWithDollarLowerCase(final String code, final String name) {
        if (isBlank(code) || isBlank(name)) return null;
        // Same as joinWithDollar, but the whole key is lowercased, the code included.
        return (code.trim() + "$" + name.trim()).toLowerCase();
    }

    /**
     * 用美元符号拼接上传的字符串
     */
    public static String joinWithDollarVarargs(final String code, String... names) {
        // Blank names are skipped, so code "A" with names {"", "b"} gives "a$b"; with no names the
        // result is just the lowercased code.
        if (isBlank(code) || names == null) return null;
        StringBuilder codeNames = new StringBuilder();
        codeNames.append(code.trim());
        if (names.length > 0) {
            for (String name : names) {
                if (isNotBlank(name)) {
                    codeNames.append("$").append(name.trim());
                }
            }
        }
        return codeNames.toString().toLowerCase();
    }

    public static String[] split(String str, String separator) {
        if (str == null) return null;
        // A blank separator returns an array holding the input string.
        if (isBlank(separator)) return new String[]{str};
        // String.split takes the separator as a regular expression and drops trailing empty
        // strings, so "a|b" split on "|" splits between every character, and "a,b,," split on ","
        // gives two items.
        return str.split(separator);
    }

    /**
     * A last group shorter than four gets no space, so "123456" gives "1234 56".
     */
    public static String groupByFour(String value) {
        // Inserts a space after every full group of four characters: "12345678" becomes "1234 5678
        // ", with a trailing space.
        return value.replaceAll("(.{4})", "$1 ");
    }

    /**
     * Assumes count is at least 4: the result keeps count - 4 characters plus "...", so count 10
     * gives 6 characters and 9 in all.
     */
    public static String ellipsize(String name, int count) {
        if (name.length() > count) {
            return name.substring(0, count - 4) + "...";
        }
        return name;
    }

    /**
     * 传入222的时候，值是222 / 100 = 2.22
     * 传入22的时候，值是22 / 100 = 0.22
     * 传入2的时候，值是2 / 100 = 0.02
     */
    public static String formatMoney(int price) {
        if (!String.valueOf(price).matches(NUMBER_PATTERN)) return "金额格式有误";
        BigDecimal decimal = BigDecimal.valueOf(price);
        // Division by 100 is exact, so no rounding mode is needed: -5 becomes -0.05.
        decimal = decimal.divide(new BigDecimal(100));
        // toString keeps only the scale the quotient needs: 200 gives "2", 250 gives "2.5" and 222
        // gives "2.22".
        return decimal.toString();
    }

    public static List<String> splitPipeList(String pipeList) {
        // Null is returned for input that AppHelper counts as empty. The list from Arrays.asList
        // is fixed-size, so callers cannot add to it, and "a||b" gives three items with an empty
        // one in the middle.
        if (!AppHelper.getInstance().isEmpty(pipeList)) {
            // split 的正则表达式"|"特殊字符，需要做转移，改成"\\|"
            return Arrays.asList(pipeList.split("\\|"));
        }
        return null;
    }

    /**
     * Parses as double then truncates toward zero, so "3.9" gives 3; -1 means empty or
     * unparseable, which cannot be told apart from a real -1.
     */
    public static long parseLongSafe(String s) {
        if (!AppHelper.getInstance().isEmpty(s)) {
            try {
                // Values outside the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE, and
                // "NaN" becomes 0.
                return (long) Double.parseDouble(s);
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * 电影票编码插入空格
     */
    public static String insertSpaces(String filmTicketCodes) {
        StringBuffer newFilmTicketCodes = new StringBuffer();
        // Spaces are added only at indexes the text reaches, so "1234" gives "123 4" and "123"
        // gives "123 " with a trailing space.
        for (int i = 0; i < filmTicketCodes.length(); i++) {
            newFilmTicketCodes.append(filmTicketCodes.substring(i, i + 1));
            // Spaces go after the 3rd and 7th characters: "1234567890" becomes "123 4567 890".
            if(i == 6 || i == 2){
                newFilmTicketCodes.append(" ");
            }
        }
        return newFilmTicketCodes.toString();
    }

    /**
     * content is a string resource that is formatted with the two-digit minute text and then the
     * two-digit second text; time is in milliseconds.
     */
    public static SpannableStringBuilder formatCountdown(int content, long time) {
        long second = time / 1000;
        long mMinute = second / 60;
        second = second % 60;
        // mHour is the whole minutes taken modulo 60, so 3,725,000 ms gives 62 minutes shown as
        // "02", with 05 seconds.
        long mHour = mMinute % 60;

        String mSecond = "";
        String minuteText = "";
        // Values under 10 get a leading zero, so both fields are always two digits.
        if (second < 10) {
            mSecond = "0" + second;
        } else {
            mSecond = String.valueOf(second);
        }
        if (mHour < 10) {
            minuteText = "0" + mHour;
        } else {
            minuteText = String.valueOf(mHour);
        }

        String strCountDown = String.format(TicketBaseApplication.getStr(content), minuteText, mSecond);

        SpannableStringBuilder span = new SpannableStringBuilder(strCountDown);

        // The spans are found by text search, so if the format string contains the same digits
        // earlier, the colour lands on the wrong place.
        int minStart = strCountDown.indexOf(minuteText);
        // lastIndexOf keeps the seconds span apart from the minutes span when both read the same,
        // as with 05 and 05.
        int secondStart = strCountDown.lastIndexOf(mSecond);

        // Both spans use colour c3, and SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's
        // end take the colour.
        span.setSpan(new ForegroundColorSpan(TicketBaseApplication.getRes().getColor(AppResources.ColorIds.c3)), minStart, minStart + minuteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(TicketBaseApplication.getRes().getColor(AppResources.ColorIds.c3)), secondStart, secondStart + mSecond.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

    /**
     * 是否值A大于值B
     */
    public static boolean isNumberGreater(String a, String b) {
        // Returns false for null, empty or unparseable input and when the values are equal; a
        // parse failure also prints its stack trace.
        try {
            if (!isNullOrEmpty(a) && !isNullOrEmpty(b)) {
                Double aValue = Double.parseDouble(a);
                Double bValue = Double.parseDouble(b);
                if (aValue > bValue) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String join(List<String> roles, char d) {
        String s = "";
        // Input that AppHelper counts as empty gives "", and null elements appear as "null", so
        // ["a", null] with ',' gives "a,null".
        if (AppHelper.getInstance().isEmpty(roles)) {
            return "";
        }
        for (int i = 0; i < roles.size(); i++) {
            if (i != (roles.size() - 1)) {
                s += roles.get(i) + d;
            } else {
                s += roles.get(i);
            }
        }
        return s;
    }

    //取n个字
    public static String tail(String text, int n) {
        if (isNullOrEmpty(text)) {
            return "";
        }
        // An n of 0 returns an empty string for any non-empty text, and text "abcdef" with n of 2
        // gives "ef".
        if (text.length() <= n) {
            return text;
        }
        // n must not be negative, or substring throws when the text is longer than n.
        return text.substring(text.length() - n, text.length());
    }

    //隐藏手机号中间的4位数字
    public static String maskPhoneNumber(String phoneNumber) {
        if (!isNullOrEmpty(phoneNumber)) {
            if (phoneNumber.length() == 11) {
                StringBuilder formatPhone = new StringBuilder();
                for (int i = 0; i < phoneNumber.length(); i++) {
                    char c = phoneNumber.charAt(i);
                    // Indexes 3 to 6 are masked: "13812345678" becomes "138****5678". Other
                    // lengths are returned unchanged.
                    if (i >= 3 && i <= 6) {
                        c = '*';
                    }
                    formatPhone.append(c);
                }
                return formatPhone.toString();
            }
        }
        return phoneNumber;
    }

    public static String maskPhoneMiddle(String phoneNumber) {
        if (!isNullOrEmpty(phoneNumber)) {
            if (phoneNumber.length() == 11) {
                // Gives the same result as maskPhoneNumber, built from substrings instead of a
                // loop.
                return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            }
        }
        return phoneNumber;
    }

    public static Integer parseColor(String colorString) {
        try {
            // Returns null rather than 0 on failure, so unboxing the result into an int needs a
            // null check first.
            return Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any parse failure, including null, returns 0, the same as a real "0".
     */
    public static long parseLong(String input) {
        try {
            // Long.parseLong rejects decimals and surrounding spaces, so "3.9" gives 0 here, while
            // parseLongSafe gives 3.
            return Long.parseLong(input);
        } catch (Exception e) {
        }
        return 0L;
    }

    public static Integer parseInt(String input){
        if (!isNullOrEmpty(input)){
            try {
                // Decimals, spaces and values beyond the int range all end as 0, the same as a
                // real "0".
                return Integer.parseInt(input);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    public static Float parseFloat(String input){
        if (!isNullOrEmpty(input)){
            // Float.parseFloat trims surrounding whitespace and accepts forms like "1e2", so " 1.5
            // " gives 1.5.
            try {
                return Float.parseFloat(input);
            } catch (Exception e) {

            }
        }
        return 0f;
    }

}
