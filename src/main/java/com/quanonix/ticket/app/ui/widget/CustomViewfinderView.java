/*
 * Draws the inherited ViewfinderView overlay, then paints an L-shaped mark in each corner of its
 * framing rectangle. Each mark is two filled rectangles in innercornercolor: one runs along the
 * vertical edge and one along the horizontal edge. Nothing extra is drawn while the framing
 * rectangle is null.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

public class CustomViewfinderView extends ViewfinderView {

    private int innercornercolor = Color.parseColor("#1976D2");
    /**
     * Length and thickness are in pixels: each bar runs 35 px along an edge and is 7 px thick.
     */
    private int innercornerlength = 35;
    private int innercornerwidth = 7;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The corners are drawn after super.onDraw so they sit on top of the base overlay; the
        // inherited framingRect may still be null.
        drawFrameBounds(canvas, framingRect);

    }

    // 绘制自定义边界(内部描绘)
    private void drawFrameBounds(Canvas canvas, Rect frame) {
        // With no framing rectangle there is nothing to mark, so drawing is skipped.
        if (frame == null) {
            return;
        }
        // Reuses the inherited paint, so its color and style remain changed after this method
        // returns.
        paint.setColor(innercornercolor);
        paint.setStyle(Paint.Style.FILL);

        // Top-left corner
        canvas.drawRect(
                frame.left,
                frame.top,
                frame.left + innercornerwidth,
                frame.top + innercornerlength, paint);
        // For a frame with left 100 and top 200, the previous bar covers x 100 to 107 and y 200 to
        // 235, while this bar covers x 100 to 135 and y 200 to 207.
        canvas.drawRect(frame.left, frame.top, frame.left + innercornerlength,
                frame.top + innercornerwidth, paint);

        // Top-right corner
        canvas.drawRect(frame.right - innercornerwidth, frame.top, frame.right,
                frame.top + innercornerlength, paint);
        canvas.drawRect(frame.right - innercornerlength, frame.top,
                frame.right, frame.top + innercornerwidth, paint);

        // Bottom-left corner
        canvas.drawRect(frame.left, frame.bottom - innercornerlength,
                frame.left + innercornerwidth, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - innercornerwidth,
                frame.left + innercornerlength, frame.bottom, paint);

        // Bottom-right corner
        canvas.drawRect(frame.right - innercornerwidth, frame.bottom
                - innercornerlength, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - innercornerlength, frame.bottom
                - innercornerwidth, frame.right, frame.bottom, paint);
    }


}
