/*
 * Holder for two flags and two strings that FinishArgsMapper reads and writes; none of them has a
 * @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class FinishArgs {

    public boolean justFinish;

    public String type;

    public String forwardTarget;

    public boolean selectAllCities;
}
