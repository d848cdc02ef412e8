/*
 * Loads Typefaces from app assets and caches them by asset path, with a fallback created lazily
 * from a fixed font asset. loadTypeface returns the fallback for an empty path. Otherwise it looks
 * up the cache under a lock and creates the font on first use. A load that fails is logged and
 * answered with the fallback, which is not cached under that path, so the next call tries again.
 * clearCache drops the cached fonts and the fallback.
 */
package com.norrerel.watlas.widget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;

import java.util.LinkedHashMap;
import java.util.Map;

public class IconFontTypefaces {

    private static final String FONT_ASSET_PATH = "fonts/watlas_iconfont.ttf";

    private static final Map<String, Typeface> typefaceCache =
            new LinkedHashMap<>();

    private static Typeface defaultTypeface = null;

    public static Typeface loadTypeface(@NonNull Context context, @Nullable String assetPath) {

        if (TextUtils.isEmpty(assetPath)) {
            return getDefaultTypeface();
        }

        // The lock makes lookup, creation and insertion one step, so two threads asking for the
        // same path create its font only once.
        synchronized (typefaceCache) {

            Typeface typeface = typefaceCache.get(assetPath);

            if (typeface == null) {

                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (Exception e) {
                    LogUtils.error("watlas", e.toString());
                }

                if (typeface != null) {
                    typefaceCache.put(assetPath, typeface);

                } else {
                    typeface = getDefaultTypeface();
                }
            }

            return typeface;
        }
    }

    public static void applyTypeface(@NonNull TextView textView,
                                     @Nullable String assetPath) {

        Typeface typeface = loadTypeface(textView.getContext(),
                assetPath);

        if (typeface != null) {
            textView.setTypeface(typeface);
        }

    }

    public static void setDefaultTypeface(Typeface typeface) {
        defaultTypeface = typeface;
    }

    /**
     * Built from the application's assets on first need. setDefaultTypeface can replace it, and
     * after clearCache the next call builds it again.
     */
    public static Typeface getDefaultTypeface() {
        if (defaultTypeface == null)
            defaultTypeface = Typeface
                    .createFromAsset(Watlas.getApplication().getAssets(),
                            FONT_ASSET_PATH);
        return defaultTypeface;
    }

    public static void clearCache() {
        typefaceCache.clear();
        defaultTypeface = null;
    }
}
