/*
 * Reports an adapter position and a rectangle for a pinned header.
 */
package com.quanonix.ticket.app.ui.widget.pinnedheader;

import android.graphics.Rect;

public interface IPinnedHeaderDecoration {

    int getPinnedHeaderPosition();

    Rect getPinnedHeaderRect();
}
