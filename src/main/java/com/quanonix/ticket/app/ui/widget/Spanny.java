package com.quanonix.ticket.app.ui.widget;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * A SpannableStringBuilder for easy use.
 *
 */
public class Spanny extends SpannableStringBuilder {
    /**
     * Read each time a span is applied, so setSpanFlags only affects spans added afterwards. The
     * static factories always use EXCLUSIVE_EXCLUSIVE.
     */
    private int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        applySpan(span , 0 , text.length());
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            applySpan(span , 0 , this.length());
        }
    }


    public Spanny appendWithSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            // The new text occupies the last text.length() characters, so every span covers
            // exactly the appended part.
            applySpan(span , this.length() - text.length() , this.length());
        }
        return this;
    }

    public Spanny appendWithSpan(CharSequence text, Object span) {
        append(text);
        applySpan(span , this.length() - text.length() , this.length());
        return this;
    }

    public Spanny appendImage(CharSequence text, ImageSpan span) {
        // A one-character placeholder is prepended, and the image span covers only that character,
        // leaving the given text unstyled after it.
        text = "." + text;
        append(text);
        applySpan(span , this.length() - text.length() , this.length() - text.length() + 1);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * @deprecated Use {@link #append(CharSequence)} to prevent confusion with {@link #appendWithSpans(CharSequence, Object...)}.
     */
    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);
        return this;
    }

    public void setSpanFlags(int spanFlags) {
        this.spanFlags = spanFlags;
    }

    private void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }

    /**
     * This will find all occurrences of the String you pass in and apply the span you supply.
     *
     * @param regularString The CharSequence you want to find in the whole string
     * @param span A callback to get the span to apply since spans typically can't be reused
     * @return Itself so you can chain other Spanny calls after this.
     */
    public Spanny spanAllOccurrences(CharSequence regularString, GetSpan span) {
        int startPos = 0;
        // Matches do not overlap, because the search resumes after each match. For example, "aa"
        // in "aaaa" is spanned at 0 and 2 only.
        while (startPos != -1) {
            startPos = toString().indexOf(regularString.toString(), startPos);
            if (startPos != -1) {
                // A fresh span is requested per match because one span object can be attached only
                // once.
                applySpan(span.getSpan(), startPos, startPos + regularString.length());
                startPos += regularString.length();
            }
        }
        return this;
    }

    public interface GetSpan {
        Object getSpan();
    }

    //-----------------------------static methods ------------------------

    /**
     * Create a SpannableString which can be applied to TextView or compounded after.
     *
     * @param text the text of SpannableString
     * @param spans spans to bind for SpannableString
     * @return return a SpannableString
     */
    public static SpannableString createSpannable(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span , 0 , text.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static SpannableString createSpannableWithSpan(CharSequence text, Object span) {

        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span , 0 , text.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
