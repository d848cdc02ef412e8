/*
 * Decides whether a URL is whitelisted by combining WindVane's trusted and third-party checks with
 * a local regex built from domainRule, and separately tests URLs against schemeRule. Each rule
 * string is compiled once, case-insensitively, into a cached static Pattern the first time a
 * non-empty URL is checked. Editing the rule string after that has no effect on the cached
 * pattern. A rule that fails to compile leaves the pattern null, so the check returns false and
 * compilation is tried again on the next call.
 */
package com.norrerel.watlas.commonui.webview.single;

import android.taobao.windvane.config.WVServerConfig;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * URL白名单规则匹配，规则为domainRule，schemeRule
 */
public final class UrlWhiteList {

    public static boolean loaded;

    public static boolean enabled;

    /**
     * 正则表达式，多个使用|分割；
     */
    public static String trustedDomainRule = "";

    /**
     * 正则表达式，多个使用|分割；
     */
    public static String thirdPartyRule = "";

    /**
     * 正则表达式，多个使用|分割； 如：(.*?)\.abc\.com(.*?) 匹配*.abc.com
     */
    public static String domainRule = "";

    /**
     * 正则表达式，多个使用|分割；
     */
    public static String schemeRule = "";

    private static Pattern domainPattern;

    private static Pattern schemePattern;



    /**
     * 判断是否不在白名单。
     */
    public static boolean isNotWhiteListed(final String url) {
        // Because of short-circuit evaluation, the local domain regex is compiled and run only
        // when both WindVane checks reject the URL.
        return !WVServerConfig.isTrustedUrl(url) && !WVServerConfig.isThirdPartyUrl(url)
                && !matchesDomainPattern(url);
    }

    public static boolean matchesSchemePattern(final String url){
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (schemePattern == null) {
            try {
                schemePattern = Pattern.compile(schemeRule, Pattern.CASE_INSENSITIVE);
                TaoLog.d("WhiteListConfig", "compile pattern doSchemePat rule, " + schemeRule);
            } catch (PatternSyntaxException e) {
                TaoLog.e("WhiteListConfig", " PatternSyntaxException pattern:" + e.getMessage());
            }
        }
        try {
            if (schemePattern != null) {
                // matches() needs the whole URL to match, which is why rules wrap the domain in
                // (.*?) on both sides.
                return schemePattern.matcher(url).matches();
            }
        } catch (Exception e) {
        }
        return false;
    }

    private static boolean matchesDomainPattern(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (domainPattern == null) {
            try {
                domainPattern = Pattern.compile(domainRule, Pattern.CASE_INSENSITIVE);
                TaoLog.d("WhiteListConfig", "compile pattern domainPat rule, " + domainRule);
            } catch (PatternSyntaxException e) {
                TaoLog.e("WhiteListConfig", " PatternSyntaxException pattern:" + e.getMessage());
            }
        }
        try {
            if (domainPattern != null) {
                return domainPattern.matcher(url).matches();
            }
        } catch (Exception e) {
        }
        return false;
    }


}
