/*
 * Serializable response envelope with a timestamp, status code, message fields, a single payload
 * or a payload list, and an extra map.
 */
package com.norrerel.network.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class HttpResponse<T> implements Serializable {

    public long ts;

    public int code;

    public String errorMessage;

    public String message;

    public String showError;

    public T data;

    public ArrayList<T> dataList;

    public Map<String, Object> extra;

    /**
     * True only when extra holds a "code" entry whose string form equals "-10011". An Integer
     * -10011 matches as well as the string, and a null map or missing key gives false.
     */
    public boolean isTokenInvalid() {
        return extra != null && extra.get("code") != null && "-10011".equalsIgnoreCase(extra.get("code").toString());
    }

}
