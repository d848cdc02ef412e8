/*
 * Keeps the image view at a fixed width-to-height ratio, 2.43 by default. When the parent fixes
 * exactly one dimension, the other is replaced by an exact size computed from it.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可指定长宽的图片显示
 * 
 */
public class SmartImageView extends ImageView {
    /**
     * Ratio is width divided by height.
     */
    private float ratio = 2.43f;

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context) {
        super(context);
    }

    /**
     * 设置固定的长/宽
     */
    public void setRatio(float r) {
        // The new ratio takes effect at the next measure pass; nothing here requests a new layout.
        ratio = r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int width = MeasureSpec.getSize(widthMeasureSpec)
                        - getPaddingLeft() - getPaddingRight();
                int height = MeasureSpec.getSize(heightMeasureSpec)
                        - getPaddingLeft() - getPaddingRight();
                // Either one of the sizes is not exact
                if ((widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY)) {
                    // For example, an exact width of 243 px with ratio 2.43 gives an exact height
                    // of (int)(100 + 0.5) = 100. A ratio of 0 skips the change.
                    if (ratio != 0)
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                                (int) (width / ratio + 0.5f),
                                MeasureSpec.EXACTLY);
                } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                    // For example, an exact height of 100 px with ratio 2.43 gives an exact width
                    // of (int)(243 + 0.5) = 243.
                    if (ratio != 0)
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                                (int) (height * ratio + 0.5f),
                                MeasureSpec.EXACTLY);
                }
                // When both dimensions are exact, or neither is, the specs pass through unchanged.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
