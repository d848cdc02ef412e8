/*
 * Contract for one payment channel: pay receives an activity, a BasePayMo subtype and a callback.
 * Shared constants give the pipe delimiter in escaped and literal forms, plus two failure codes.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;

public interface Ipay<T extends BasePayMo> {
    /**
     * Regex-escaped pipe for String.split; subStringEx is the literal form.
     */
    String subString      = "\\|";
    String subStringEx    = "|";
    int ILLEGAL_VALUE           = 3000;
    int PAY_FAIL_RESULT_CODE = -200;

    void pay(Activity activity, T payResultMo,MPayCallBack payCallBack);
}
