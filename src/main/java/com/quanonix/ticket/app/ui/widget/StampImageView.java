/*
 * Draws an image with parts cut away. A pluggable extension fills a path for the current size, and
 * onDraw clips that path out before the image is drawn. The path is rebuilt whenever the size
 * changes or a new extension is set, so the extension always works with the view's laid-out width
 * and height.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with cut-outs: the extension builds the path of the parts left undrawn (a stamp's
 * notched edge) for the view's size.
 */
public class StampImageView extends AppCompatImageView {

    public interface PathExtension {
        void onLayout(Path path, int widthPixels, int heightPixels);
    }

    /**
     * Reused across rebuilds; updatePath resets it before each fill.
     */
    private final Path path = new Path();
    private PathExtension extension;

    public StampImageView(Context context) {
        super(context);
    }

    public StampImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StampImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExtension(PathExtension extension) {
        this.extension = extension;
        // Rebuilds at once, because onSizeChanged does not run again while the size stays the
        // same.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        path.reset();
        // At zero size, before the first layout, the path stays empty and onSizeChanged fills it
        // later. With no extension it stays empty.
        if (extension != null && w > 0 && h > 0) {
            extension.onLayout(path, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path means the image is drawn unclipped.
        if (path.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        canvas.clipOutPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
