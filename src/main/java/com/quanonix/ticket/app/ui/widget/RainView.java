/*
 * Plays a one-shot animation of copies of a bitmap falling from above the top edge in a
 * full-screen overlay window. showSelf creates one shared instance, attaches it through the
 * WindowManager and keeps both in static fields. setDrop then gives each drop a random horizontal
 * fraction, start height and speed. Each onDraw moves every drop and calls invalidate to draw the
 * next frame, until all drops have passed the bottom and destroySelf detaches the window.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.Random;

public class RainView extends View {
    Bitmap bitmap;
    int count;
    /**
     * Filled once in the first onDraw, when the view width is known; xRatio holds fractions from 0
     * to 1 of that width.
     */
    int[] xOffsets;
    float[] xRatio;
    int[] yPositions;
    int[] speeds;
    Paint paint;

    public RainView(Context context) {
        super(context);
        init();
    }

    public RainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);

    }

    public void setDrop(Bitmap bitmap, int count) {
        this.bitmap = bitmap;
        this.count = count;
        xRatio = new float[count];
        yPositions = new int[count];
        speeds = new int[count];

        Random r = new Random(System.currentTimeMillis());
        for (int i = 0; i < count; i++) {
            xRatio[i] = r.nextFloat();
            // nextInt(50) gives 0..49, so drops start between -100 and -51 px, above the visible
            // top.
            yPositions[i] = r.nextInt(50) - 100;
            // Base fall per frame is 5..14 px.
            speeds[i] = r.nextInt(10) + 5;
        }

        this.invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();

        if (bitmap == null)
            return;
        if (xOffsets == null) {
            xOffsets = new int[count];
            int dropWidth = bitmap.getWidth();
            for (int i = 0; i < count; i++) {
                xOffsets[i] = (int) ((float) width * xRatio[i]);
                // Keeps drops clear of the edges. With width 1000 and dropWidth 40, ratio 0.99
                // gives 990, which is above 955, so it becomes 945; an offset of 3 becomes 8.
                if(xOffsets[i]<=5)
                    xOffsets[i]+=5;
                else if(xOffsets[i]>width-5-dropWidth)
                    xOffsets[i] -=dropWidth+5;
            }
        }

        // stop stays true only if every drop was already at or below the bottom before this
        // frame's move.
        boolean stop = true;
        for (int i = 0; i < count; i++) {
            if (yPositions[i] < height)
                stop = false;
            // The fall speeds up as the drop goes lower. With speed 10, height 1000 and y 500, the
            // drop moves 10 + 5 = 15; at y -100 it moves 10 + (-1) = 9.
            yPositions[i] += speeds[i]
                    + (int) ((float) (speeds[i] * yPositions[i]) / (float) height);
            if (yPositions[i] < height)
                canvas.drawBitmap(bitmap, xOffsets[i], yPositions[i], paint);
        }
        if (stop) {
            destroySelf();
        } else {
            // Requesting another draw is what drives the animation loop.
            this.invalidate();
        }
    }

    /**
     * A non-null showed means an overlay is attached; only one can be shown at a time.
     */
    static WindowManager wm;
    static RainView showed;

    public static void showSelf(Bitmap bitmap, int count) {
        if (showed != null) // if already show
            return;
        TicketBaseApplication context=TicketBaseApplication.getInstance();
        // The application context is used, so the overlay does not depend on any activity.
        showed=new RainView(context);
        WindowManager.LayoutParams lp=new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        wm=(WindowManager)context.getSystemService("window");
        lp.type=WindowManager.LayoutParams.TYPE_TOAST;
        lp.format=1;
        lp.flags=WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.gravity=Gravity.LEFT|Gravity.TOP;
        lp.x=0;
        lp.y=0;
        try {
            wm.addView(showed,lp);
        } catch (RuntimeException e) {
            showed = null;
            wm = null;
            throw e;
        }
        // Runs after attaching; setDrop invalidates the view, which starts the frame loop.
        showed.setDrop(bitmap, count);

    }

    public static void destroySelf() {
        if (showed != null) {
            // A second call finds showed null and does nothing.
            wm.removeView(showed);
            showed = null;
            wm=null;
        }
    }
}
