/*
 * Three public string fields, null until set, carried by MemberCardSecurityInfoArgsMapper under
 * keys of the same names.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * Holds the intent arguments for the member card screen.
 */
@SmartIntent
public class MemberCardSecurityInfoArgs {

    public String memberCardNo;

    public String password;

    public String cinemaLinkId;
}
