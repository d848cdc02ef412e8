package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.common.nocaptcha.NocaptchaManager;

import java.io.Serializable;

/**
 * Risk-control data sent with login, register and SMS requests as JSON; the field name is the key
 * NocaptchaManager.SESSION_ID of the captcha session.
 */
public class DataRiskMo implements Serializable {

    /** {@link NocaptchaManager#SESSION_ID} */
    public String sessionID;

    /**
     * Pass the current captcha session's NocaptchaManager.SESSION_ID value; the field is
     * serialised under that key name.
     */
    public DataRiskMo(String sessionID) {
        this.sessionID = sessionID;
    }
}
