/*
 * Holds one gateway reply: the transport fills the code, headers and body bytes, then
 * parseJsonByte derives retCode, retMsg, the data object and the server time from those bytes. The
 * isApiSuccess, isExpiredRequest and isIllegelSign checks only compare retCode, so they mean
 * something only after parsing or after construction with a code.
 */
package com.prisaro.mcopsdk.mcop.domain;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Reply of an mcop call. parseJsonByte reads {"api","v","ret":["CODE::message"],"data":{...},"t"}
 * from the body bytes; t is the server time in ms when the gateway sends it.
 */
public class McopResponse {
    private String api;
    private String v;
    private String retCode;
    private String retMsg;
    private int responseCode;
    private Map<String, List<String>> headerFields;
    private byte[] bytedata;
    private JSONObject dataJsonObject;
    /**
     * Stays 0 when the reply has no "t", which ResponseHandlerUtil reads as no server time.
     */
    private long serverTime;

    public McopResponse() {
    }

    public McopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * Needs bytedata set first; null bytes or text that is not a JSON object throws inside the try
     * and ends as the parse-error code.
     */
    public void parseJsonByte() {
        try {
            JSONObject json = new JSONObject(new String(bytedata, "UTF-8"));
            JSONArray ret = json.optJSONArray("ret");
            if (ret != null && ret.length() > 0) {
                String first = ret.getString(0);
                int split = first.indexOf("::");
                // "FAIL_SYS_REQUEST_EXPIRED::expired" splits at index 24 into code
                // "FAIL_SYS_REQUEST_EXPIRED" and message "expired"; "SUCCESS" without "::" gives
                // code "SUCCESS" and message "".
                retCode = split < 0 ? first : first.substring(0, split);
                retMsg = split < 0 ? "" : first.substring(split + 2);
            }
            // Missing or non-object "data" leaves null; when "ret" is absent or empty, retCode and
            // retMsg keep their earlier values.
            dataJsonObject = json.optJSONObject("data");
            serverTime = json.optLong("t", 0);
        } catch (Exception e) {
            // Any failure, including one after retCode was already set, overwrites the code, so a
            // malformed body never passes as success.
            retCode = "ANDROID_SYS_JSONDATA_PARSE_ERROR";
            retMsg = "解析JSONDATA错误";
        }
    }

    public boolean isApiSuccess() {
        return "SUCCESS".equals(retCode);
    }

    public boolean isExpiredRequest() {
        return "FAIL_SYS_REQUEST_EXPIRED".equals(retCode);
    }

    public boolean isIllegelSign() {
        return "FAIL_SYS_ILLEGAL_SIGN".equals(retCode);
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
    }

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }

    public long getServerTime() {
        return serverTime;
    }
}
