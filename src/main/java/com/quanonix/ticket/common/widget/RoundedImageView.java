package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners (the served RoundedImageView, with its corner radius attributes).
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    /**
     * Adds no behaviour; only the two constructors pass through to the library view.
     */
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
