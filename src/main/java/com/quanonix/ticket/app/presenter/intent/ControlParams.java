/*
 * Holds the two flags that ControlIntent carries; each @Key value matches the extra key used
 * there.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class ControlParams {

    @Key("NeedControl")
    public Boolean needControl;

    @Key("isResetPassword")
    public Boolean isResetPassword;
}
