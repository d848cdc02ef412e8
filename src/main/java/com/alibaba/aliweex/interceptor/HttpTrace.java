/*
 * Collects trace data for one HTTP exchange in a string-keyed params map, which getParams exposes.
 * Headers go into an ordered list of key/value pairs, and that list is stored in the map under
 * "headers". getHeader and the content helpers read headers back by case-insensitive name.
 */
package com.alibaba.aliweex.interceptor;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpTrace {

    protected Map<String, Object> params = new HashMap<>();
    protected List<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();

    {
        // The map holds the same list object, so headers added later through addHeader also show
        // up in getParams without another put.
        params.put("headers", headers);
    }



    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Duplicate keys are kept as separate entries, and getHeader returns only the first match.
     */
    public void addHeader(String key, String value) {
        key = replaceNull(key);
        value = stripBrackets(value);
        Pair<String, String> header = new Pair<String, String>(key, value);
        headers.add(header);
    }

    public void setRequestId(String requestId) {
        params.put("requestId", requestId);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public String getHeader(String key) {
        for (Pair<String, String> pair : headers) {
            // Matching ignores case, so a header added as "content-type" is found by the
            // "Content-Type" lookups below.
            if (pair.first != null && pair.first.equalsIgnoreCase(key)) {
                return pair.second;
            }
        }
        return null;
    }

    public String getContentType() {
        final String CONTENT_TYPE = "Content-Type";
        String contentType = getHeader(CONTENT_TYPE);

        if (contentType == null) {
            // Without a Content-Type header, callers get "text/plain" instead of null.
            return "text/plain";
        } else {
            return contentType;
        }
    }

    public String getContentEncoding() {
        final String CONTENT_ENCODING = "Content-Encoding";
        return getHeader(CONTENT_ENCODING);
    }

    /**
     * Returns -1 both when the header is absent and when it is not an integer: "1024" gives 1024,
     * "abc" gives -1.
     */
    public int getContentLength() {
        final String CONTENT_LENGTH = "Content-Length";
        String contentLength = getHeader(CONTENT_LENGTH);
        int length = -1;
        if (contentLength != null) {
            try {
                length = Integer.parseInt(contentLength);
            } catch (NumberFormatException e) {
                length = -1;
            }
        }
        return length;
    }

    /**
     * Removes only the first "[" and the first "]" wherever they are, so "[gzip]" becomes "gzip"
     * and "a[b]c" becomes "abc"; null passes through.
     */
    private String stripBrackets(String value) {
        if (value != null) {
            return value.replaceFirst("\\[", "").replaceFirst("\\]", "");
        }
        return value;
    }

    /**
     * A null key is stored as the text "NULL", so pairs added through addHeader never have a null
     * key.
     */
    private String replaceNull(String value) {
        if (value == null) {
            return "NULL";
        }
        return value;
    }
}
