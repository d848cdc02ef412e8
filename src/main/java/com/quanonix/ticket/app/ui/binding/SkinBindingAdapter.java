package com.quanonix.ticket.app.ui.binding;

import android.widget.TextView;

import com.quanonix.ticket.common.skin.SkinStateList;

/**
 * Binding adapters that apply a skin's button selectors: the default selector to the background,
 * the buy colour selector to the text.
 */
public class SkinBindingAdapter {

    public static void applyDefaultSelector(TextView view, SkinStateList selector) {
        // The default selector sets the background, never the text colour.
        ViewBindingAdapters.setSkinBg(view, selector);
    }

    public static void applyBuyColorSelector(TextView view, SkinStateList selector) {
        // The buy selector sets only the text colour.
        ViewBindingAdapters.setSkinTextColor(view, selector);
    }
}
