/*
 * Parses query strings by plain splitting, without URL decoding. getQueryString picks the query
 * text. parseQueryEntry splits one name=value pair, and parseQueryParams and getQueryParam apply
 * it to each piece separated by '&'.
 */
package com.ali.yulebao.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class UrlQueryParser {



    /**
     * Trims and lower-cases the whole URL before splitting, so the base comes back lower case.
     * Example: Path/Page?a=1 gives path/page. A URL with no text after '?' gives null.
     */
    public static String getBaseUrl(String url) {
        String purl = null;
        url = url.trim().toLowerCase();
        String[] urls = url.split("[?]");
        if (url.length() > 0) {
            if (urls.length > 1 && urls[0] != null) {
                purl = urls[0];
            }
        }
        return purl;
    }

    /**
     * With no '?', the whole trimmed string is treated as the query. Otherwise the last non-blank
     * piece wins, so p?a=1?b=2 yields b=2. Null comes back only when every piece is blank.
     */
    private static String getQueryString(String url) {
        url = url.trim();
        String[] urls = url.split("[?]");
        if (urls.length < 2) {
            return url;
        } else {
            for (int i = urls.length - 1; i > -1; i--) {
                if (!StringUtils.isNullOrBlank(urls[i])) {
                    return urls[i];
                }
            }
            return null;
        }
    }


    /**
     * Pieces without '=' or with a blank name are dropped, and a repeated name keeps its last
     * value. Example: p?a=1&b&a=2 gives {a=2}.
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> queryParams = new HashMap<>();
        String queryString = getQueryString(url);
        if (queryString == null)
            return queryParams;
        String[] queryArray = queryString.split("[&]");
        for (String query : queryArray) {
            Entry<String, String> entry = parseQueryEntry(query);
            if (entry != null && !entry.getKey().trim().equals("")) {
                queryParams.put(entry.getKey(), entry.getValue());
            }
        }
        return queryParams;
    }


    /**
     * Returns an empty string for a blank key or a name not found. It returns null only when
     * getQueryString finds no query. The first match wins, unlike parseQueryParams, and the key is
     * compared with the trimmed name.
     */
    public static String getQueryParam(String url, String key) {
        if (StringUtils.isNullOrBlank(key)) {
            return "";
        }
        String queryString = getQueryString(url);
        if (queryString == null)
            return null;
        String[] queryArray = queryString.split("[&]");
        for (String queryParam : queryArray) {
            Entry<String, String> entry = parseQueryEntry(queryParam);
            if (entry != null && entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return "";
    }


    /**
     * Splits at the first '=', so a=b=c gives name a and value b=c. The name is trimmed. The value
     * is trimmed, then loses one leading and one trailing quote mark, single or double, each
     * checked separately. So "x' becomes x, and a lone quote becomes empty.
     */
    private static Entry<String, String> parseQueryEntry(String query) {
        if (StringUtils.isNullOrBlank(query)) {
            return null;
        }
        if (!query.contains("=")) {
            return null;
        }
        int equal = query.indexOf("=", 0);
        String key = query.substring(0, equal);
        String value = query.substring(equal + 1, query.length());
        if (StringUtils.isNullOrBlank(key)) {
            return null;
        }
        key = key.trim();
        if (StringUtils.isNullOrBlank(value)) {
            value = "";
        } else {
            value = value.trim();
        }
        if (!value.isEmpty() && (value.charAt(0) == "'".charAt(0) || value.charAt(0) == "\"".charAt(0))) {
            value = value.substring(1, value.length());
        }
        if (!value.isEmpty() && (value.charAt(value.length() - 1) == "'".charAt(0)
                || value.charAt(value.length() - 1) == "\"".charAt(0))) {
            value = value.substring(0, value.length() - 1);
        }
        return new QueryEntry(key, value);
    }

    /**
     * Minimal mutable Map.Entry holding one parsed pair; setValue returns the value just set.
     */
    private static class QueryEntry implements Entry<String, String> {
        private String key;
        private String value;

        public QueryEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String setValue(String value) {
            this.value = value;
            return this.value;
        }
    }
}
