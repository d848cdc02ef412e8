package com.prisaro.mcopsdk.security.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 helpers: passwords are sent as the MD5 hex of their text; a request sign is the MD5 hex of its
 * parameters sorted by name ("k=v" joined by "&") followed by the app secret.
 */
public class SecurityUtils {

    public static String getMd5(String text) {
        // Null text gives null, not the digest of an empty string.
        if (text == null) {
            return null;
        }
        byte[] md5 = DESUtils.md5(text);
        return md5 == null ? null : new String(Hex.encodeHex(md5));
    }

    public static String getMd5Sign(HashMap<String, String> params, String appSecret) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the names, so the sign does not depend on HashMap order. For {b=2, a=1}
        // with secret S the digest is taken of "a=1&b=2S". A null name throws NullPointerException
        // here.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // A null value drops its name as well, not just the value.
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // The secret follows the last pair with no separator.
        sb.append(appSecret);
        return getMd5(sb.toString());
    }
}
