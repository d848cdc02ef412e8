/*
 * Gives an AppCompat text view an icon-font typeface from the asset path in its IconFont
 * attributes. The constructors that take attributes parse them in initAttrs and then call init,
 * which loads the font through IconFontTypefaces and applies it. This order matters because init
 * reads the parsed path. Built from a context alone, the view has no path and falls back to the
 * shared default typeface.
 */
package com.norrerel.watlas.widget.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrerel.watlas.ResIds;

public class IconFontTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Context context;
    private String iconFontAssetTypeface;

    public IconFontTextView(Context context) {
        super(context);

        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs, 0);
        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // defStyleAttr is passed on so that a theme style can supply the asset path when the XML
        // does not.
        initAttrs(attrs, defStyleAttr);
        init(context);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {

        Theme theme = getContext().getTheme();

        TypedArray a = theme.obtainStyledAttributes(attrs,
                ResIds.Styleable.IconFont, defStyleAttr, 0);

        iconFontAssetTypeface = a.getString(
                ResIds.Styleable.IconFont_iconFont_assetTypeface);

        a.recycle();
    }

    private void init(Context context) {
        this.context = context;

        Typeface typeface = IconFontTypefaces
                .loadTypeface(context, iconFontAssetTypeface);

        setTypeface(typeface);
    }
}
