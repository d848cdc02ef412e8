/*
 * A horizontal LinearLayout that builds, in code, two single-line labels with an optional thin
 * vertical line between them. init reads backgrounds, colors, text size, padding and both texts
 * from styled attributes, styles the labels and adds them in order: left label, line, right label.
 * After construction only the two texts and the left background can change through setters; the
 * other attribute values are used only in init.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class MarkView extends LinearLayout {



    /**
     * This constructor calls init without attributes, so the defaults apply.
     */
    public MarkView(Context context) {
        super(context, null);
        init(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 背景
     */
    private Drawable markBackground;

    private Drawable markLeftBackground;

    private boolean markAddSplitView;

    private int markTextColor1;

    private int markTextColor2;

    private int markPaddingHorizontal;

    private int markPaddingVertical;

    private String markText1;

    private String markText2;

    /**
     * 字体大小
     */
    private int textSize;

    /**
     * Used as pixels, both as the attribute default and in setTextSize with COMPLEX_UNIT_PX, so
     * the fallback is 14 px, not 14 sp.
     */
    private int DEFAULT_TEXTSIZE = 14;

    /**
     * Color resource IDs, resolved to color values in init.
     */
    private int DEFAULT_COLOR_1 = R.color.white;
    private int DEFAULT_COLOR_2 = R.color.skinThemeColor;

    /**
     * Pixel defaults for the label padding when the attributes are absent.
     */
    private int DEFAULT_PADDING_HORIZONTAL = 3;

    private int DEFAULT_PADDING_VERTICAL = 1;

    private TextView mark1;

    private View view;

    private TextView mark2;

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarkView);
        markBackground = a.getDrawable(1);
        markLeftBackground = a.getDrawable(2);
        markAddSplitView = a.getBoolean(0, false);
        // The left label color defaults to white and the right label color to the theme color
        // resource.
        markTextColor1 = a.getColor(7, getResources().getColor(DEFAULT_COLOR_1));
        markTextColor2 = a.getColor(8, getResources().getColor(DEFAULT_COLOR_2));
        textSize = a.getDimensionPixelSize(9, DEFAULT_TEXTSIZE);
        markText1 = a.getString(5);
        markText2 = a.getString(6);
        //内边距
        markPaddingHorizontal = a.getDimensionPixelOffset(3, DEFAULT_PADDING_HORIZONTAL);
        //内边距
        markPaddingVertical = a.getDimensionPixelOffset(4, DEFAULT_PADDING_VERTICAL);
        a.recycle();
        //初始化左边文字控件
        mark1 = new TextView(context);
        mark1.setMaxLines(1);
        mark1.setEllipsize(TextUtils.TruncateAt.END);
        // The left background takes precedence over the general one, and the right label never
        // gets a background.
        if (markLeftBackground!=null)
        mark1.setBackgroundDrawable(markLeftBackground);
        else if(markBackground!=null)
            mark1.setBackgroundDrawable(markBackground);
        // Both labels use the same horizontal and vertical padding.
        mark1.setPadding(markPaddingHorizontal, markPaddingVertical, markPaddingHorizontal, markPaddingVertical);
        if (markText1!=null)
        mark1.setText(markText1);
        mark1.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        mark1.setTextColor(markTextColor1);
        mark1.setGravity(Gravity.CENTER);

        if (markAddSplitView){
            view = new View(context);
            // The line takes the right label's text color.
            view.setBackgroundColor(markTextColor2);
            // mark1 has not been laid out here, so the split line matches the parent height instead.
            view.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.divider_height), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        //初始化右边文字控件
        mark2 = new TextView(context);
        mark2.setMaxLines(1);
        mark2.setEllipsize(TextUtils.TruncateAt.END);
        mark2.setPadding(markPaddingHorizontal, markPaddingVertical, markPaddingHorizontal, markPaddingVertical);
        if (markText2!=null)
        mark2.setText(markText2);
        mark2.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        mark2.setGravity(Gravity.CENTER);
        mark2.setTextColor(markTextColor2);

        // Children are vertically centred, so labels of different heights line up.
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOrientation(HORIZONTAL);


        // Child order is fixed: mark1, then the optional line, then mark2.
        addView(mark1);
        if (view!=null)
            addView(view);
        addView(mark2);
    }

    /**
     * 设置左侧Tag  text
     * @param text
     */
    public void setMarkText1(String text) {
        // Null becomes an empty string, which clears the label.
        if (text != null) {
            mark1.setText(text);
        } else {
            mark1.setText("");
        }
    }

    /**
     * 设置右侧Tag  text
     *
     * @param text
     */
    public void setMarkText2(String text) {
        if (text != null) {
            mark2.setText(text);
        } else {
            mark2.setText("");
        }
    }
    /**
     * 设置左侧背景
     *
     * @param markLeftBackground
     */
    public void setMarkLeftBackground(Drawable markLeftBackground) {
        this.markLeftBackground = markLeftBackground;
        // A null argument is stored but leaves the label's current background in place.
        if (markLeftBackground != null) {
            mark1.setBackgroundDrawable(markLeftBackground);
        }
    }
}
