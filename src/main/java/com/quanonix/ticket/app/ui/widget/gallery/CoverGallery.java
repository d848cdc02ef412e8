package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gallery as the film list's cover row uses it.
 */
public class CoverGallery extends EcoGallery {

    public CoverGallery(Context context) {
        super(context);
    }

    /**
     * This is the XML constructor. All behaviour is EcoGallery's, and this class adds none of its
     * own.
     */
    public CoverGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
