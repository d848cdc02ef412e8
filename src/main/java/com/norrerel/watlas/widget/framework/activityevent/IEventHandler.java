/*
 * Declares a string key, an event-type constant, and an onEvent callback that takes an Intent.
 */
package com.norrerel.watlas.widget.framework.activityevent;

import android.content.Intent;

public interface IEventHandler {
    String EXTRA_ACTIVITY_EVENT = "EXTRA_ACTIVITY_EVENT";
    String EVENT_TYPE_POP_TO = "EVENT_TYPE_POP_TO";

    void onEvent(Intent intent);
}
