/*
 * Checks strings against fixed length bounds or whole-string regular expressions; every method
 * returns false for null input.
 */
package com.quanonix.ticket.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @描述 检查字符串是否规范
 */
public class StringValidator {

    /**
     * A slash, then exactly seven letters, digits, plus signs, minus signs or dots, e.g.
     * "/ab+1.2C".
     */
    public static final String PATH_PATTERN = "^[/]([0-9]|[a-z]|[A-Z]|\\+|\\-|\\.){7}$";
    public static final String EIGHT_DIGIT_PATTERN = "^\\d{8}$";
    /**
     * Two uppercase letters, then fourteen digits, e.g. "AB12345678901234".
     */
    public static final String ORDER_NUMBER_PATTERN = "^[A-Z]{2}\\d{14}$";

    /**
     * 验证 String 的长度
     */
    public static boolean isValidLength(String regionText) {
        if (regionText == null) return false;
        // The bounds are inclusive: "abc" (3) and "abcdefg" (7) pass, while "ab" and any
        // eight-character string fail.
        return regionText.length() >= 3 && regionText.length() <= 7;
    }

    /**
     * 验证 path 是否规范
     */
    public static boolean isValidPath(String path) {
        if (path == null) return false;
        Pattern pattern = Pattern.compile(PATH_PATTERN);
        Matcher matcher = pattern.matcher(path);
        return matcher.matches();
    }

    /**
     * 验证订单编号是否规范
     */
    public static boolean isValidOrderNumber(String orderNumber) {
        if (orderNumber == null) return false;
        Pattern pattern = Pattern.compile(ORDER_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(orderNumber);
        return matcher.matches();
    }

    /**
     * 验证是否为 8 位数字
     */
    public static boolean isEightDigits(String date) {
        if (date == null) return false;
        Pattern pattern = Pattern.compile(EIGHT_DIGIT_PATTERN);
        Matcher matcher = pattern.matcher(date);
        return matcher.matches();
    }

}
