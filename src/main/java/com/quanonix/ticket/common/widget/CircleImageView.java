package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image cropped to a circle.
 */
public class CircleImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public CircleImageView(Context context) {
        super(context);
        setOval(true);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
