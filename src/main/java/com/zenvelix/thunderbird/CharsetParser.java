/*
 * Reads the charset from response headers and returns "UTF-8" when headers are null or no usable
 * charset is found.
 */
package com.zenvelix.thunderbird;

import java.util.List;
import java.util.Map;

class CharsetParser {

    static String parseCharset(Map<String, List<String>> headers) {

        final String DEFAULT_CHARSER = "UTF-8";
        if (headers == null) {
            return DEFAULT_CHARSER;
        }

        // Tries the exact "Content-Type" key first, then the all-lowercase key.
        List<String> values = headers.get("Content-Type");
        if (values == null) {
            values = headers.get("Content-Type".toLowerCase());
        }

        String charset = DEFAULT_CHARSER;
        if (values != null && values.size() > 0) {
            for (String value : values) {
                if (value != null && value.contains("charset")) {
                    // Example: "text/html; charset=GBK" splits into exactly two parts and yields
                    // "GBK". A value with another "=" splits into three parts and is skipped.
                    String[] dataSet = value.split("=");
                    if (dataSet != null && dataSet.length == 2) {
                        charset = dataSet[1];
                        break;
                    }
                }
            }
        }
        return charset;
    }
}
