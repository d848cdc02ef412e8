/*
 * Holds one point string, carried under the "point" key by PointArgsMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class PointArgs {
    public String point;
}
