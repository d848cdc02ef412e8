/*
 * Scrolls the text horizontally in an endless loop when it is wider than the view, and resets the
 * scroll to zero otherwise. The animator is rebuilt and restarted on every setText and once after
 * the first layout pass, when a measured width first exists. Each rebuild cancels the previous
 * animator first. A width passed in, or the first positive measured width, is cached and reused.
 * The animator is cancelled and dropped when the view leaves the window.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanonix.ticket.common.util.AppHelper;

public class MarqueeTextViewEx extends TextView {

    private ObjectAnimator objectanimator;//属性动画
    private int width = -1;

    public MarqueeTextViewEx(Context context) {
        super(context);
        init();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Before the first layout pass the measured width is zero, so the animator cannot be sized
        // until this fires; the listener removes itself, so it runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                initObjectAnimator();  //在控件布局完成后初始化动画
                startAnimator();
                getViewTreeObserver().removeGlobalOnLayoutListener(this); //移除观察者
            }
        });
    }

    /**
     * Takes effect on the next rebuild; any positive value means the measured width is never read.
     */
    public void setTextViewWidthForAnimator(int width) {
        this.width = width;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text width, duration and pause point all depend on the text, so every change rebuilds
        // the animator.
        super.setText(text, type);
        initObjectAnimator();
        startAnimator();
    }


    public void initObjectAnimator() {
        if (this.width <= 0) {
            this.width = getMeasuredWidth();
        }

        if (this.width > 0) {
            //如果原来已经有动画在运行那就先停止它
            cancelAnimator();
            objectanimator = null;

            int textWidth = getTextWidth();
            if (textWidth > 0) {
                int measuredWidth = this.width;
                if (measuredWidth > 0) {
                    if (textWidth > measuredWidth) {
                        // Example: view 200px, text 500px: scrollX goes from -200 (text off the
                        // right edge) to 500 (text off the left edge), 700px in all.
                        objectanimator = ObjectAnimator.ofInt(this, "scrollX", -measuredWidth, textWidth);
                        // For the example, 700 / 0.03 / 0.95 gives about 24561 ms; dividing by
                        // 0.95 leaves room for the interpolator's 0.05 pause.
                        objectanimator.setDuration(getDuration(textWidth, measuredWidth));
                        // For the example the ratio is 200/700, about 0.286, the fraction at which
                        // scrollX reaches 0 and the text start sits at the left edge.
                        objectanimator.setInterpolator(new MiddlePointInterpolator(getMiddlePointRatio(textWidth, measuredWidth)));
                        objectanimator.setRepeatCount(ValueAnimator.INFINITE);//设置无限重复
                        objectanimator.setRepeatMode(ValueAnimator.RESTART);//每次重复都从头开始
                        return;
                    }
                }
            }

            // Text that fits, or empty text, gets no animator and is shown from its start.
            this.setScrollX(0);
        } else {
            cancelAnimator();
            objectanimator = null;
        }
    }

    public void startAnimator() {
        if (objectanimator != null) {
            objectanimator.start();
        }
    }

    public void cancelAnimator() {
        if (objectanimator != null) {
            objectanimator.cancel();
        }
    }

    private int getTextWidth() {
        if (getText() == null || AppHelper.getInstance().isEmpty(getText().toString())) {
            return 0;
        }
        Paint paint = getPaint();
        String str = getText().toString();
        return AppHelper.getInstance().ceilToInt(paint.measureText(str));

    }

    /**
     * Scroll speed: 0.03 px per ms, or 30 px per second.
     */
    private final static float pxPerMillisecond = 0.03f;

    private long getDuration(int textWidth, int measuredWidth) {
        return AppHelper.getInstance().ceilToInt((textWidth + measuredWidth) / pxPerMillisecond / 0.95f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
        objectanimator = null;
    }

    private float getMiddlePointRatio(int textWidth, int measuredWidth) {
        return (float) measuredWidth / (textWidth + measuredWidth);
    }
}
