// Stand-in for WindVane's server config (outside SDK, not fetched): trusted and third-party URLs
// are those whose host matches the configured domain patterns (none until set).
package android.taobao.windvane.config;

import android.net.Uri;

import java.util.regex.Pattern;

public class WVServerConfig {
    public static String DOMAIN_PATTERN;
    public static String THIRD_PARTY_DOMAIN_PATTERN;

    public static boolean isTrustedUrl(String url) {
        return matches(DOMAIN_PATTERN, url);
    }

    public static boolean isThirdPartyUrl(String url) {
        return matches(THIRD_PARTY_DOMAIN_PATTERN, url);
    }

    private static boolean matches(String pattern, String url) {
        if (pattern == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && Pattern.compile(pattern).matcher(host).matches();
    }
}
