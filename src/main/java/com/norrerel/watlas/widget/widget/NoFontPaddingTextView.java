/*
 * Draws text without the font's extra top padding: init turns off includeFontPadding, and onDraw
 * shifts the canvas by top minus ascent before drawing.
 */
package com.norrerel.watlas.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

//清除字体的填充区域
public class NoFontPaddingTextView extends TextView {

    private Paint.FontMetricsInt mFontMatrics = null;

    public NoFontPaddingTextView(Context context) {
        super(context);
        init();
    }

    public NoFontPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoFontPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIncludeFontPadding(false);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The metrics are read once, so a later change of text size or typeface keeps the old
        // shift.
        if (mFontMatrics == null) {
            mFontMatrics = new Paint.FontMetricsInt();
            getPaint().getFontMetricsInt(mFontMatrics);
        }

        // For top -30 and ascent -25 the shift is -5, which moves the text up 5 pixels.
        canvas.translate(0, mFontMatrics.top - mFontMatrics.ascent);
        super.onDraw(canvas);
    }
}
