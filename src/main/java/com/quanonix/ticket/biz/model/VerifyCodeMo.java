/*
 * Serializable model carrying only the SMS code resend timeout, kept as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class VerifyCodeMo extends BaseMo implements Serializable {
    public String smsCodeResendTimeoutSeconds;
}
