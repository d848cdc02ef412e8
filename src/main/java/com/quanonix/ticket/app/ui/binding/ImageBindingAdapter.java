package com.quanonix.ticket.app.ui.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binding adapter of list images: loads the url with the given placeholder and error images.
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView view, String imgUrl, Drawable error, Drawable loading) {
        // The error drawable comes before the loading one here, as the shared helper takes them.
        ViewBindingAdapters.setImgUrlWithPlaceholders(view, imgUrl, error, loading);
    }
}
