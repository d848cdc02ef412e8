/*
 * Builds a horizontal counter control from three children created in code: a minus button, a
 * number label and a plus button, all sized to one shared square. Text sizes, colors and
 * backgrounds come from the PlusMinusView XML attributes, and colors fall back to app color
 * resources when an attribute is absent. The view never changes its count on its own: callers
 * attach click listeners through setOnMinusBtClick and setOnPlusBtClick, then push the new value
 * with setNumber. When that value is not positive, setNumber hides the minus button and the label,
 * leaving only the plus button.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class PlusMinusView extends LinearLayout {
    /**
     * Holds only the starting value read from XML; setNumber shows a new value without writing it
     * back here.
     */
    private int number=0;
    private Drawable minusBackground,plusBackground;
    private ColorStateList textColor, plusColor, minusColor;
    private TextView numberTv;
    private Button minusBt, plusBt;
    /**
     * All three are pixel sizes, since they come from getDimensionPixelSize.
     */
    private int pmTextSize,textSize,pmvBtnSize;
    private int DEFAULT_NUMBER=0;
    private int DEFAULT_TEXTSIZE=15;

    /**
     * These are resource IDs, not color values; init resolves them with getColorStateList.
     */
    private int DEFAULT_COLOR= R.color.t2;
    private int DEFUALT_PLUS_MINUS_COLOR=R.color.bt_next_enable;

    public PlusMinusView(Context context) {
        super(context);
        init(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PlusMinusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes below are read by index into the PlusMinusView styleable, so each index must
        // match the attribute order declared for it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlusMinusView);
        number=ta.getInteger(3,DEFAULT_NUMBER);
        // The default of 15 is taken as raw pixels, not scaled by density, and the button size
        // also falls back to this same 15 px.
        textSize=ta.getDimensionPixelSize(8,DEFAULT_TEXTSIZE);
        pmTextSize=ta.getDimensionPixelSize(6,DEFAULT_TEXTSIZE);
        pmvBtnSize=ta.getDimensionPixelSize(0,DEFAULT_TEXTSIZE);

        textColor = ta.getColorStateList(7);
        minusColor = ta.getColorStateList(2);
        plusColor = ta.getColorStateList(5);
        // A color attribute missing from XML gives null, which is replaced by the resource
        // default.
        if (textColor == null) textColor = getResources().getColorStateList(DEFAULT_COLOR);
        if (minusColor == null) minusColor = getResources().getColorStateList(DEFUALT_PLUS_MINUS_COLOR);
        if (plusColor == null) plusColor = getResources().getColorStateList(DEFUALT_PLUS_MINUS_COLOR);

        // Either drawable may be null; setBackGround then leaves the button's own default
        // background in place.
        plusBackground = ta.getDrawable(4);
        minusBackground = ta.getDrawable(1);

        View divider = new View(context);
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 0.7 dp to whole pixels with rounding: at density 3.0 this is 3 × 0.7 + 0.5 =
        // 2.6, truncated to 2 px. The same width is later used as padding on every side of this
        // layout.
        int dividerWidth = (int) (scale * 0.7 + 0.5);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dividerWidth , ViewGroup.LayoutParams.MATCH_PARENT);
        divider.setBackgroundColor(getResources().getColor(R.color.enable_text));
        divider.setLayoutParams(lp);

        View divider1 = new View(context);
        divider1.setBackgroundColor(getResources().getColor(R.color.enable_text));
        divider1.setLayoutParams(lp);




        minusBt=new Button(context);
        minusBt.setGravity(Gravity.CENTER);
        minusBt.setPadding(0,0,0,0);
        // One LayoutParams object is shared by all three children, so they keep the same square
        // size; changing it would resize every one of them.
        ViewGroup.LayoutParams squareParams = new ViewGroup.LayoutParams(pmvBtnSize,pmvBtnSize);
        minusBt.setLayoutParams(squareParams);
        setBackGround(minusBt,minusBackground);
        minusBt.setTextSize(TypedValue.COMPLEX_UNIT_PX,pmTextSize);
        minusBt.setTextColor(minusColor);
        minusBt.setText("—");

        plusBt=new Button(context);
        plusBt.setGravity(Gravity.CENTER);
        plusBt.setPadding(0,0,0,0);
        plusBt.setLayoutParams(squareParams);
        setBackGround(plusBt,plusBackground);
        plusBt.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        plusBt.setTextColor(plusColor);

        plusBt.setText("+");

        numberTv=new TextView(context);
        numberTv.setGravity(Gravity.CENTER);
        numberTv.setLayoutParams(squareParams);

        numberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        numberTv.setTextColor(textColor);
        // Visibility is not adjusted here, so all three children show until the first call to
        // setNumber.
        numberTv.setText(String.valueOf(number));
        setGravity(Gravity.CENTER);
        setPadding(dividerWidth,dividerWidth,dividerWidth,dividerWidth);
        setOrientation(HORIZONTAL);
        // The order of the addView calls sets the left-to-right order: minus, number, plus.
        addView(minusBt);
        addView(numberTv);
        addView(plusBt);

    }


    /**
     * View.setBackground exists only from API 16, so older devices use the deprecated
     * setBackgroundDrawable. A null drawable leaves the background unchanged.
     */
    private void setBackGround(View view, Drawable drawable) {
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    public void setMinusBtEnable(boolean b){
        minusBt.setEnabled(b);
    }

    public void setPlusBtEnable(boolean b){
        plusBt.setEnabled(b);
    }

    public void setOnMinusBtClick(View.OnClickListener listener) {
        minusBt.setOnClickListener(listener);

    }

    public void setOnPlusBtClick(View.OnClickListener listener) {
        plusBt.setOnClickListener(listener);
    }

    public void setNumber(int d) {
        numberTv.setText(String.valueOf(d));
        updateViewVisibile(d);
    }

    public void updateViewVisibile(int number){
        // For example, 0 or -2 makes both views GONE, so they take no space and only plus remains;
        // 3 makes both VISIBLE.
        int i=number>0?VISIBLE:GONE;
        minusBt.setVisibility(i);
        numberTv.setVisibility(i);
    }
}
