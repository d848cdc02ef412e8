/*
 * Holds several text fields and a tags array; only formatArg is used in this class, where
 * getNearbyStarsText passes it with the nearby_stars string resource to TicketApplication.getStr.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.base.TicketApplication;

@SmartIntent
public class NearbyStarsArgs {
    public String caption;

    public String[] tags;

    public String stars;

    public String label;

    public String subtext;

    public String footer;

    public String prefix;

    public String formatArg;

    public String getNearbyStarsText() {
        return TicketApplication.getStr(R.string.nearby_stars, this.formatArg);
    }
}
