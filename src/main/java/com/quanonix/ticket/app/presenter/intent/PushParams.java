/*
 * Holds the push type String that PushIntent stores under the key pushType.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class PushParams {


    public String pushType;
}
