/*
 * Plain holder for two string arguments, each tagged with the key that ActivityArgsMapper uses for
 * it.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class ActivityArgs {

    @Key("activityId")
    public String activityId;

    @Key("cinemaLinkId")
    public String cinemaLinkId;
}
