/*
 * Builds styled text for TextViews from color and dimension resource ids. The two builders chain
 * pieces onto a Spanny, giving each piece its own color span and size span resolved through
 * createColorSpan and createSizeSpan. getColoredSpan and getSizedSpan instead keep the first
 * SpannableString they build in static fields. They return that same object on later calls,
 * whatever text is passed.
 */
package com.quanonix.ticket.app.ui.binding;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class SpanHelper {
    /**
     * Filled on the first call only; later calls with other text still get the first text.
     */
    private static SpannableString coloredCache;
    private static SpannableString sizeCache;

    /**
     * text1 takes color1 and size1, then the R.string.point label takes color2 and size2; all four
     * ints are resource ids, not colors or pixel sizes. Null or empty text1 returns null rather
     * than an empty Spanned.
     */
    public static Spanned buildTwoPartText(String text1, int color1, int size1, int color2, int size2) {
        if (TextUtils.isEmpty(text1)) {
            return null;
        }
        final Spanny builder = new Spanny();
        builder.appendWithSpans(text1, SpanHelper.createColorSpan(color1), SpanHelper.createSizeSpan(size1));
        String labelText = TicketApplication.getStr(R.string.point);
        builder.appendWithSpans(labelText, SpanHelper.createColorSpan(color2), SpanHelper.createSizeSpan(size2));
        return builder;
    }
    /**
     * Example: value1 3 and value2 10 give the exchanged label with 3, a run of spaces, then the
     * remaining label with 7 (value2 - value1). With value2 at 0 or below only the exchanged part
     * appears.
     */
    public static Spanned buildInventoryText( int value1, int value2) {
        final Spanny builder = new Spanny();
        String labelText = TicketApplication.getStr(R.string.point_inventory_exchanged_label);
        builder.appendWithSpans(labelText, SpanHelper.createColorSpan(R.color.t3), SpanHelper.createSizeSpan(R.dimen.z7));
        builder.appendWithSpans(String.valueOf( value1), SpanHelper.createColorSpan(R.color.t2), SpanHelper.createSizeSpan(R.dimen.z7));
        if(value2>0) {
            builder.append("         ");
            String labelText2 = TicketApplication.getStr(R.string.point_inventory_remain_label);
            builder.appendWithSpans(labelText2, SpanHelper.createColorSpan(R.color.t3), SpanHelper.createSizeSpan(R.dimen.z7));
            builder.appendWithSpans(String.valueOf(value2 - value1), SpanHelper.createColorSpan(R.color.t2), SpanHelper.createSizeSpan(R.dimen.z7));
        }
        return builder;
    }
    public static SpannableString getColoredSpan(String text) {
        if (coloredCache == null) {
            coloredCache = new SpannableString(text);
            Context context = TicketBaseApplication.getInstance();
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.z7));
            ForegroundColorSpan textColor = new ForegroundColorSpan(context.getResources().getColor(R.color.c6));
            // Color spans from character 25 to the end, so the text needs at least 25 characters
            // or setSpan throws; size spans the whole text.
            coloredCache.setSpan(textColor, 25, coloredCache.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            coloredCache.setSpan(textSize, 0, coloredCache.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return coloredCache;
    }


    public static SpannableString getSizedSpan(String text) {
        if (sizeCache == null) {
            sizeCache = new SpannableString(text);
            Context context = TicketBaseApplication.getInstance();
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.z7));
            sizeCache.setSpan(textSize, 0, sizeCache.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sizeCache;
    }

    /**
     * Null becomes an empty SpannableString, so callers never receive null.
     */
    public static SpannableString toSpannable(final String text) {
        if (text != null) {
            return new SpannableString(text);
        } else {
            return new SpannableString("");
        }
    }

    public static AbsoluteSizeSpan createSizeSpan(int dimenId) {
        // The dimension is resolved to whole pixels and used as an absolute size.
        return new AbsoluteSizeSpan(TicketApplication.getRes().getDimensionPixelSize(dimenId));
    }

    public static ForegroundColorSpan createColorSpan(int colorId) {
        return new ForegroundColorSpan(TicketApplication.getRes().getColor(colorId));
    }
}
