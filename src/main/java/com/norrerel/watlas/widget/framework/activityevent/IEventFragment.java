/*
 * Adds no members to IEventHandler; it only gives handlers another distinct type.
 */
package com.norrerel.watlas.widget.framework.activityevent;

public interface IEventFragment extends IEventHandler {
}
