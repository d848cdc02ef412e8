package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gallery as the schedule page's poster row uses it.
 */
public class RoundedGallery extends EcoGallery {

    public RoundedGallery(Context context) {
        super(context);
    }

    /**
     * This is the XML constructor. EcoGallery supplies all the behaviour, and this class adds
     * nothing.
     */
    public RoundedGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
