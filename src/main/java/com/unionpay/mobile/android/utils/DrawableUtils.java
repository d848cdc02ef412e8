package com.unionpay.mobile.android.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

/**
 * Builds the pay views' drawables from the specs in DrawableSpecs.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Normal, pressed, focused and disabled looks; a null look is left out. */
    public static Drawable createStateListDrawable(Drawable normal, Drawable pressed, Drawable focused, Drawable disabled) {
        StateListDrawable drawable = new StateListDrawable();
        // The first matching state wins, so a view both pressed and focused shows the pressed
        // look.
        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (focused != null) {
            drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (disabled != null) {
            // A negated attribute matches when the state is absent, that is, when the view is not
            // enabled.
            drawable.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        if (normal != null) {
            // The empty state set matches everything, so it must be added last or it would hide
            // every other look.
            drawable.addState(new int[0], normal);
        }
        return drawable;
    }

    /**
     * A rectangle (an oval for GradientDrawable.OVAL) filled with a linear gradient from (x0, y0) to
     * (x1, y1), given as fractions of the bounds.
     */
    public static Drawable createGradientDrawable(int shapeType, final int[] colors, final float[] stops,
                                                  final float x0, final float y0, final float x1, final float y1) {
        ShapeDrawable drawable = new ShapeDrawable(shapeType == GradientDrawable.OVAL ? new OvalShape() : new RectShape());
        drawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Runs on each bounds change with the new size; width 200 and x0 0.5 start the
                // gradient at 100 px.
                return new LinearGradient(x0 * width, y0 * height, x1 * width, y1 * height, colors, stops, Shader.TileMode.CLAMP);
            }
        });
        return drawable;
    }

    /** A transparent rectangle outlined in the color; a negative radius gives square corners. */
    public static Drawable createRoundRectDrawable(int color, int cornerRadius, float strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setCornerRadius(Math.max(0, cornerRadius));
        // Stroke width in whole pixels: 1.5 rounds to 2.
        drawable.setStroke(Math.round(strokeWidth), color);
        return drawable;
    }
}
