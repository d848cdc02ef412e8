/*
 * A TextView that keeps its text scrolling as a marquee. Every constructor sets marquee
 * ellipsizing with a repeat limit of -1, which repeats without end. isFocused reports true while
 * alwaysMarquee is set, since TextView only runs the marquee for a focused or selected view.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯Textview  默认一直刷新
 *
 */
public class MarqueeTextView extends TextView {

    /**
     * always return true if true, and getFocus / loseFocus will not work
     */
    private boolean alwaysMarquee = true;

    public MarqueeTextView(final Context context) {
        super(context);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setMarqueeRepeatLimit(-1);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#isFocused()
     */
    @Override
    public boolean isFocused() {
        // Returning true regardless of real focus keeps the marquee running while another view
        // holds focus.
        if (this.alwaysMarquee) {
            return true;
        } else {
            return super.isFocused();
        }
    }

    /**
     * @return the alwaysMarquee
     */
    public final boolean isAlwaysMarquee() {
        return this.alwaysMarquee;
    }

    /**
     * @param alwaysMarquee the alwaysMarquee to set
     */
    public final void setAlwaysMarquee(final boolean alwaysMarquee) {
        // Only stores the flag; the change takes effect the next time TextView checks isFocused.
        this.alwaysMarquee = alwaysMarquee;
    }

}
