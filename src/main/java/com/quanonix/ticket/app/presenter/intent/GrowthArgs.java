/*
 * Holder for one growth value, kept as a string, with no @Key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class GrowthArgs {

    public String growthValue;
}
