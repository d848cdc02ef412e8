/*
 * Holds the one String id that IdIntent puts under the key id.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class IdParams {
    public String id;
}
