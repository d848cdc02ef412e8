/*
 * A plain holder of title bar look settings that the factory presets fill: text and tab colours, a
 * background colour or drawable, logos, menu colour strings and the under-status-bar flag.
 */
package com.norrerel.watlas.commonui.titlebar;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WatlasTitleBarTheme {

    public @ColorInt int centerTextColor;

    /**
     * Boxed so that null can mean no background colour; the drawable-based presets leave it null.
     */
    public @ColorInt Integer backgroundColor;//背景色

    public Drawable backgroundDrawable;//背景图

    public @ColorInt int tabTintColor;

    public @ColorInt int tabTintStrokeColor;

    public @ColorInt int tabCheckedTextColor;

    public @ColorInt int tabUncheckedTintColor;

    public @ColorInt int tabUncheckedTextColor;

    public Drawable icLogo;//中间的logo图标

    public Drawable icTabLog;

    public boolean showUnderStatusBar = false;//Android沉浸

    /**
     * Colour strings that are parsed later. An unparseable string yields null in the factory
     * helpers.
     */
    public String menuColorNormal;
    public String menuColorPressed;

    public WatlasTitleBarTheme() {
    }
}
