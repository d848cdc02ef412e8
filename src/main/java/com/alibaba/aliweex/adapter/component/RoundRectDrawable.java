/*
 * Draws a rounded rectangle over the drawable's bounds using a caller-supplied Paint, with one
 * radius for both corner axes. setBounds must run before draw, because it builds the RectF that
 * draw reads. The Paint is held by reference, so alpha and colour-filter changes alter the
 * caller's Paint object.
 */
package com.alibaba.aliweex.adapter.component;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {

    private RectF bounds;
    private Paint paint;
    int radius;

    public RoundRectDrawable(Paint paint, int radius) {
        this.paint = paint;
        this.radius = radius;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The float RectF copy is kept so draw does not rebuild it on every frame.
        bounds = new RectF(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity is reported as unknown instead of being worked out from the paint's colour or
        // alpha.
        return PixelFormat.UNKNOWN;
    }
}
