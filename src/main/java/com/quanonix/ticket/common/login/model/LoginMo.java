/*
 * Serializable login result holding the sid and tid, each with an expiry value, plus the account
 * profile and optional gift activity.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LoginMo implements Serializable {
    public String sid = "";
    public String tid = "";
    public int tidExpireIn;
    public int sidExpireIn;
    /**
     * Starts non-null, unlike activity, which stays null until assigned.
     */
    public AccountMo account = new AccountMo();
    public GiftActivity activity;
}
