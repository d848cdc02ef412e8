/*
 * Holder for one boolean, startMainWhenBack, which is false unless set and has no @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class MainBackArgs {

    public boolean startMainWhenBack;
}
