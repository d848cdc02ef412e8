/*
 * Displays a title row from an inflated layout that holds a title text and four mark texts.
 * setType and setStyle only store values; setTitleAndMark reads them when it runs, so they must be
 * called before it to take effect. The String overload splits the raw marks according to type and
 * passes the array on. The array overload stores the marks, shows none, one or two of them with
 * backgrounds and colors picked by style, and can also show the mark3/mark4 pair. showMarks later
 * rebuilds mark1/mark2 visibility from the stored array.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.FilmFormatSplitter;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.widget.HeadEllipsisLinearLayout;

public class TitleMarkView extends HeadEllipsisLinearLayout {

    /**
     * Colors are ARGB ints; COLOR_GRAY and COLOR_WHITE are the mark text colors chosen by style.
     */
    private static final int COLOR_GRAY = 0xFF969EBE;
    private static final int COLOR_WHITE = 0xFFFFFFFF;
    private static final int COLOR_WHITE_50 = 0x80FFFFFF;
    /**
     * Values for style. setTitleAndMark reads style to choose between the plain and the alpha_50
     * backgrounds.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_TRANSPARENT = 1;
    /**
     * Values for type, which setTitleAndMark(CharSequence, String) reads to choose how the raw
     * mark string is split.
     */
    public static final int TYPE_CINEMA = 0;
    public static final int TYPE_FILM = 1;
    private TextView mark1;
    private TextView mark2;
    // 占位的TextView
    private TextView mark3;
    private TextView mark4;
    private int padding;
    private int style = STYLE_NORMAL;
    private TextView title;
    /**
     * Pixel text size used only for mark1 when there is exactly one mark; 0 keeps the size from
     * the layout.
     */
    private int textSize;
    /**
     * Read from the attributes with getInt; 0 keeps the layout color, so a fully transparent black
     * can't be set this way.
     */
    private int titleColor;
    /**
     * Pixel title size from the attributes; 0 keeps the layout size.
     */
    private float titleSize;
    private int type = TYPE_CINEMA;
    /**
     * While false, setTitleAndMark hides mark1 and mark2 whatever marks it is given.
     */
    private boolean showMark = true;
    /**
     * Last array given to setTitleAndMark, kept so that showMarks can decide visibility later.
     */
    private String[] marks;

    /**
     * Without attributes, titleSize, titleColor and textSize stay 0, so the layout's own values
     * are used.
     */
    public TitleMarkView(Context context) {
        super(context);
        init(context,null);
    }

    public TitleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root adds the children to this view, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.oscar_title_mark_view, this);
        if (attrs != null) {
            // Indices 0, 1 and 2 address the styleable entries by position, so they depend on the
            // attribute order there. recycle must come after the last read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleMarkView);
            titleSize = array.getDimension(2, 0);
            titleColor = array.getInt(1, 0);
            textSize = array.getDimensionPixelSize(0, 0);
            array.recycle();
        }
        title = (TextView) findViewById(R.id.name_title);
        mark1 = (TextView) findViewById(R.id.name_mark1);
        mark2 = (TextView) findViewById(R.id.name_mark2);
        mark3 = (TextView) findViewById(R.id.name_mark3);
        mark4 = (TextView) findViewById(R.id.name_mark4);
    }

    /**
     * setTitleAndMark never resets these params, so they stay in effect for later calls.
     */
    public void setMark1LayoutParams(LinearLayout.LayoutParams layoutParams) {
        mark1.setLayoutParams(layoutParams);
    }

    /**
     * 切换模式
     */
    public void setType(int type) {
        this.type = type;
    }

    public final void setTitleAndMark(CharSequence title, String marks) {
        String[] markArray;
        if (type == TYPE_CINEMA) {
            markArray = FilmFormatSplitter.splitFilmType(marks);
        } else {
            markArray = FilmFormatSplitter.splitFormatAndType(marks);
        }
        // This overload never shows mark3/mark4; passing false hides them.
        setTitleAndMark(title, markArray, false);
    }

    /**
     * Shows the title with up to two marks; containMark3 also shows the mark3/mark4 pair.
     */
    public final void setTitleAndMark(CharSequence title, String[] marks, boolean containMark3) {
        this.marks = marks;
        if (titleSize != 0) {
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        if (titleColor != 0) {
            this.title.setTextColor(titleColor);
        }
        this.title.setText(title);
        // Only the first two entries are shown. For {"IMAX", "3D", "X"}, mark1 shows IMAX and
        // mark2 shows 3D.
        if (marks == null || marks.length == 0 || !showMark) {
            mark1.setVisibility(GONE);
            mark2.setVisibility(GONE);
        } else if (marks.length == 1) {
            mark1.setVisibility(VISIBLE);
            mark1.setText(marks[0]);
            // setBackgroundResource can replace the view padding with the drawable's padding, so
            // it is saved here and restored after the background changes.
            int pt = mark1.getPaddingTop();
            int pl = mark1.getPaddingLeft();
            int pb = mark1.getPaddingBottom();
            int pr = mark1.getPaddingRight();
            // A single mark uses the "empty" backgrounds: white text when transparent, gray
            // otherwise.
            if (style == STYLE_TRANSPARENT) {
                mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty_alpha_50);
                mark1.setTextColor(COLOR_WHITE);
            } else {
                mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty);
                mark1.setTextColor(COLOR_GRAY);
            }
            mark1.setPadding(pl, pt, pr, pb);
            if (textSize != 0) {
                mark1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            mark2.setVisibility(GONE);
        } else {
            int pt = mark1.getPaddingTop();
            int pl = mark1.getPaddingLeft();
            int pb = mark1.getPaddingBottom();
            int pr = mark1.getPaddingRight();

            mark1.setVisibility(VISIBLE);
            mark1.setText(marks[0]);
            // With two or more marks, mark1 always has white text and only its background follows
            // style; mark2's text color also follows style.
            if (style == STYLE_TRANSPARENT) {
                mark1.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
            } else {
                mark1.setBackgroundResource(R.drawable.oscar_film_mark1);
            }
            mark1.setTextColor(COLOR_WHITE);

            mark1.setPadding(pl, pt, pr, pb);

            pt = mark2.getPaddingTop();
            pl = mark2.getPaddingLeft();
            pb = mark2.getPaddingBottom();
            pr = mark2.getPaddingRight();

            mark2.setVisibility(VISIBLE);
            mark2.setText(marks[1]);
            if (style == STYLE_TRANSPARENT) {
                mark2.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
                mark2.setTextColor(COLOR_WHITE);
            } else {
                mark2.setBackgroundResource(R.drawable.oscar_film_mark2);
                mark2.setTextColor(COLOR_GRAY);
            }
            mark2.setPadding(pl, pt, pr, pb);
        }
        if (containMark3) {
            int pt = mark3.getPaddingTop();
            int pl = mark3.getPaddingLeft();
            int pb = mark3.getPaddingBottom();
            int pr = mark3.getPaddingRight();

            // mark3 gets no text here, only a background and color matching mark1.
            mark3.setVisibility(VISIBLE);
            if (style == STYLE_TRANSPARENT) {
                mark3.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
            } else {
                mark3.setBackgroundResource(R.drawable.oscar_film_mark1);
            }
            mark3.setTextColor(COLOR_WHITE);

            mark3.setPadding(pl, pt, pr, pb);

            pt = mark4.getPaddingTop();
            pl = mark4.getPaddingLeft();
            pb = mark4.getPaddingBottom();
            pr = mark4.getPaddingRight();

            mark4.setVisibility(VISIBLE);
            if (style == STYLE_TRANSPARENT) {
                mark4.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
                mark4.setTextColor(COLOR_WHITE);
            } else {
                mark4.setBackgroundResource(R.drawable.oscar_film_mark2);
                mark4.setTextColor(COLOR_GRAY);
            }
            mark4.setPadding(pl, pt, pr, pb);
            try {
                // A MeasureSpec of 0 is UNSPECIFIED, so this measures mark4 at its natural height.
                // That height is copied to mark3 so the pair lines up. On failure the error is
                // logged and mark3 keeps its old height.
                mark4.measure(0, 0);
                if (mark3.getLayoutParams() != null) {
                    mark3.getLayoutParams().height = mark4.getMeasuredHeight();
                }
            } catch (Exception e) {
                Logger.error("titleMarkView", e.getMessage());
            }
        } else {
            mark3.setVisibility(GONE);
            mark4.setVisibility(GONE);
        }
    }

    /**
     * Applies at once, but the next setTitleAndMark sets the title color again if the attribute
     * titleColor is nonzero.
     */
    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Only mark1 and mark2 are toggled, and only as far as the last marks fill them. mark3 and
     * mark4 keep their current visibility.
     */
    public void showMarks(boolean show) {
        showMark = show;
        if (!show) {
            mark1.setVisibility(GONE);
            mark2.setVisibility(GONE);
        } else {
            // Text and backgrounds are not set here; they come from the last setTitleAndMark. For
            // marks {"3D"}, mark1 becomes visible and mark2 stays gone.
            mark1.setVisibility(marks == null || marks.length == 0 ? GONE : VISIBLE);
            mark2.setVisibility(marks == null || marks.length < 2 ? GONE : VISIBLE);
        }
    }


}
