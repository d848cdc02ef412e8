package com.quanonix.ticket.app.ui.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.widget.MarkView;

/**
 * Binding adapters of the tag marks and their images: the tag goes in the mark's first part, its
 * short text in the second.
 */
public class MarkViewBindingAdapter {

    public static void loadImage(ImageView view, String imageUrl, Drawable error, Drawable loading) {
        // This loads the same way as ImageBindingAdapter, with the error drawable before the
        // loading one.
        ViewBindingAdapters.setImgUrlWithPlaceholders(view, imageUrl, error, loading);
    }

    public static void setMarkTag(MarkView view, String tag) {
        // The tag fills the mark's first text part.
        view.setMarkText1(tag);
    }

    public static void setMarkText(MarkView view, String text) {
        // The short text fills the mark's second part.
        view.setMarkText2(text);
    }
}
