/*
 * Three String fields for a level, each tagged @Key with a name equal to the field name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class LevelInfoParams {
    @Key("levelCode")
    public String levelCode;
    @Key("levelName")
    public String levelName;
    @Key("growthDisplayName")
    public String growthDisplayName;
}
