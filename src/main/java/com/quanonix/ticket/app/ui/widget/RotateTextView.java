/*
 * Draws its text rotated by an angle in degrees about the view's centre. Measuring and layout stay
 * those of the unrotated text view.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A corner tag: the text is drawn turned by the set degrees about the view's centre.
 */
public class RotateTextView extends AppCompatTextView {
    private int degrees;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        // invalidate redraws with the new angle; the size is not measured again.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the rotation to this view's drawing. For example, a 100x40 view
        // with degrees 45 turns about the point (50, 20).
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
