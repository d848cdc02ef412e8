package com.ali.telescope.internal.plugins.bitmap;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Turns a page url into a key part: its path, with the digits taken out so pages of one kind share it.
 */
final class WebPathUtils {
    private WebPathUtils() {
    }

    static String getUrlPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Query and fragment are dropped; only the path is kept.
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }

    static String noneNumber(String text) {
        // "/item/123/detail" becomes "/item//detail"; null becomes "".
        return text == null ? "" : text.replaceAll("[0-9]", "");
    }
}
