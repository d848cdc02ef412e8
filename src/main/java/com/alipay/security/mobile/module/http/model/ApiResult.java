/*
 * Models an API reply on top of BaseResult's retry flag and error code, and maps them to one of
 * three numeric statuses. It also exposes success and a record count, each with a default.
 * getResultCode reads only retryable, token and retCode, while isSuccess reads only successFlag,
 * so each gives its answer on its own.
 */
package com.alipay.security.mobile.module.http.model;

import com.alipay.security.mobile.module.http.config.HttpDefaults;
import com.alipay.security.mobile.module.util.StringCodec;

public class ApiResult extends BaseResult {

    public static final String SUCCESS_CODE      = "SUCCESS";

    /**
     * 服务端成功
     */
    public static final int    STATUS_OK          = 1;
    /**
     * 服务端返回失败
     */
    public static final int    STATUS_FAIL        = 2;
    /**
     * appKey错误
     */
    public static final int    STATUS_KEY_ERROR   = 3;
    public static final String APPKEY_ERROR_CODE  = "APPKEY_ERROR";

    public String              successFlag;
    public String              token;
    /**
     * Defaults to an empty string rather than null, so readers can use it before it is ever
     * assigned.
     */
    public String              body               = "";

    public String              detail;
    public String              description;
    public String              title;
    public String              content;
    public String              url;
    /**
     * 返回结果总记录条数
     */
    public String              count;

    /**
     * 获取结果代码
     *
     * @return 结果代码
     */
    public int getResultCode() {
        // 没有token无法进行安全校验，算状态失败
        if (retryable) {
            // When retryable is true, the token alone decides the status: a null or blank token
            // gives STATUS_FAIL, and any other token gives STATUS_OK.
            if (StringCodec.isBlank(token)) {
                return STATUS_FAIL;
            } else {
                return STATUS_OK;
            }
        } else {
            // When retryable is false, only the exact code "APPKEY_ERROR" maps to
            // STATUS_KEY_ERROR; any other retCode, including the default empty string, gives
            // STATUS_FAIL.
            if (APPKEY_ERROR_CODE.equals(retCode)) {
                return STATUS_KEY_ERROR;
            }
            return STATUS_FAIL;
        }
    }

    /**
     * 获取记录条数
     *
     * @return 结果记录条数
     */
    public String getCount() {
        // An unset count is reported as "0", so callers never receive null.
        return count != null ? count : "0";
    }

    /**
     * 获取是否成功
     *
     * @return true:成功；false:错误
     */
    public boolean isSuccess() {
        // Calling equals on the constant means a null successFlag returns false, and only the
        // exact value "1" counts as success.
        return HttpDefaults.enabledValue.equals(successFlag);
    }
}
