/*
 * Holder for an int selectType, which is 0 unless set, and a selectParams string, with no @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class SelectTypeArgs {

    public int selectType;

    public String selectParams;
}
