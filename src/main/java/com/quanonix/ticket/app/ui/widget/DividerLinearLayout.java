/*
 * A LinearLayout that draws optional horizontal lines along its top and bottom edges, inset by a
 * left and a right padding. init reads thickness, color, insets and the two flags from styled
 * attributes, then copies color and thickness into the shared Paint. Each setter stores its value,
 * updates the Paint where the Paint depends on it, and invalidates so onDraw repaints with the new
 * state.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 通用横向分割线
 */

public class DividerLinearLayout extends LinearLayout {

    /**
     * 分割线画笔
     */
    Paint paint = new Paint();

    /**
     * 分割线的高度
     */
    float dividerHeight = 0.7f;

    int dividerPaddingLeft;  //分割线的左内边距
    int dividerPaddingRight;   //分割线的右内边距

    public void setDividerPaddingLeft(int dividerPaddingLeft) {
        this.dividerPaddingLeft = dividerPaddingLeft;
        invalidate();
    }

    public void setDividerPaddingRight(int dividerPaddingRight) {
        this.dividerPaddingRight = dividerPaddingRight;
        invalidate();
    }

    /**
     * 分割线的颜色，可自定义
     */
    @ColorInt
    int dividerColor = TicketBaseApplication.getRes().getColor(R.color.line_color);

    /**
     * 分割线标识
     */
    boolean dividerTop = true;
    boolean dividerBottom = true;

    public void setDividerBottom(boolean dividerBottom) {
        this.dividerBottom = dividerBottom;
        invalidate();
    }

    public void setDividerTop(boolean dividerTop) {
        this.dividerTop = dividerTop;
        invalidate();
    }

    /**
     * Thickness is in pixels; the Paint stroke width is updated too, because onDraw draws with it
     * and also uses the value to place the lines.
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint.setStrokeWidth(this.dividerHeight);
        invalidate();
    }


    public void setDividerColor(@ColorInt int dividerColor) {
        this.dividerColor = dividerColor;
        paint.setColor(this.dividerColor);
        invalidate();
    }

    public DividerLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    void init(Context context, AttributeSet attrs, int defStyle) {
        // A layout skips onDraw by default, so without this the lines would never be drawn.
        setWillNotDraw(false);
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerLinearLayout);
            // Attribute indices follow the DividerLinearLayout styleable; absent values keep 0
            // insets, the 0.7 px thickness, the line_color color and both lines on.
            dividerPaddingLeft = a.getDimensionPixelSize(3, 0);
            dividerPaddingRight = a.getDimensionPixelSize(4, 0);
            dividerHeight = a.getDimension(2, dividerHeight);
            dividerColor = a.getColor(1, dividerColor);
            dividerTop = a.getBoolean(5, true);
            dividerBottom = a.getBoolean(0, true);
            a.recycle();
        }
        // Runs with or without attributes, so the Paint always reflects the final color and
        // thickness.
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so a child that reaches the edge covers the lines.
        super.onDraw(canvas);
        if (dividerTop) {
            // The stroke is centred on the line, so offsetting by half the thickness keeps it
            // inside the view: a 0.7 px line sits at y 0.35 and covers 0 to 0.7.
            canvas.drawLine(dividerPaddingLeft, dividerHeight / 2,
                    getWidth() - dividerPaddingRight, dividerHeight / 2, paint);
        }
        if (dividerBottom) {
            // The same half-thickness offset applies from the bottom: height 100 with a 2 px line
            // gives y 99, covering 98 to 100.
            canvas.drawLine(dividerPaddingLeft, getHeight() - dividerHeight / 2,
                    getWidth() - dividerPaddingRight, getHeight() - dividerHeight / 2, paint);
        }
    }
}
