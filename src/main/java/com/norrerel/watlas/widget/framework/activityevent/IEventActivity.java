/*
 * Adds no members to IEventHandler; it only gives handlers a separate type.
 */
package com.norrerel.watlas.widget.framework.activityevent;

public interface IEventActivity extends IEventHandler {
}
