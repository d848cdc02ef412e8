package com.norrerel.watlas.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin loading bar above an H5 page: it fills to the page's progress (0 to {@link #getMax()}),
 * tells the notifier when loading begins and when it reaches the end.
 */
public class H5Progress extends View {

    public interface ProgressNotifier {
        void onProgressBegin();

        void onProgressEnd();
    }

    private static final int MAX = 100;

    private final Paint paint = new Paint();
    private ProgressNotifier notifier;
    private int progress;

    public H5Progress(Context context) {
        this(context, null);
    }

    public H5Progress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed bar color; no attribute changes it.
        paint.setColor(Color.parseColor("#FF6A00"));
    }

    public void setNotifier(ProgressNotifier notifier) {
        this.notifier = notifier;
    }

    public int getMax() {
        return MAX;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values are kept within 0..max; going back is ignored until the bar is reset.
     */
    public void updateProgress(int value) {
        int next = Math.max(0, Math.min(MAX, value));
        // Progress only grows: 40 then 30 leaves the bar at 40, and a repeated value does nothing.
        if (next <= progress) {
            return;
        }
        // Fires on the first rise above 0, and again after each hideAndResetProgress.
        if (progress == 0 && notifier != null) {
            notifier.onProgressBegin();
        }
        progress = next;
        invalidate();
        // Fires once per load, since any later value of at most 100 returns early above.
        if (progress == MAX && notifier != null) {
            notifier.onProgressEnd();
        }
    }

    public void hideAndResetProgress() {
        setVisibility(GONE);
        // Does not make the bar visible again; updateProgress never changes visibility.
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 300 and progress 40, the bar is 120px wide. The float divisor keeps the
        // fraction.
        canvas.drawRect(0, 0, getWidth() * progress / (float) MAX, getHeight(), paint);
    }
}
