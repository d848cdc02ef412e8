/*
 * Callback for a captcha check: string parameters on success, or a code and message on failure.
 */
package com.quanonix.ticket.common.nocaptcha;

import java.util.HashMap;

public interface NocaptchaCallBack {

    void success(HashMap<String, String> params);
    void fail(String code, String msg);
}
