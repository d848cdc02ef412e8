/*
 * Builds colorful title bars from page configuration. A WatlasTitleBarConfig is taken as given or
 * parsed from the page bundle's "uiConfig" string. Its titleTheme name is then matched to a preset
 * WatlasTitleBarTheme, and theme and title are applied to a freshly inflated bar. The preset
 * builders and colour helpers are public statics that can also be used alone.
 * createMenuColorStateList turns a theme's normal and pressed colour strings into a two-state
 * colour list.
 */
package com.norrerel.watlas.commonui.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.ResIds;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;

public class WatlasTitleBarFactory {

    public static IWatlasTitleBar createColorfulTitleBar(@NonNull Context context, @Nullable ViewGroup parent, @Nullable WatlasTitleBarConfig titleBarConfig, @Nullable Bundle pageData) {
        // Inflated with no root, so the returned bar is not attached to any parent; the caller
        // adds it.
        WatlasColorfulTitleBar titleBar = (WatlasColorfulTitleBar) LayoutInflater.from(context).inflate(ResIds.Layout.view_watlas_colorful_titlebar, null);

        // A config passed in wins; the bundle is consulted only when that config is null.
        WatlasTitleBarConfig config = resolveTitleBarConfig(context, titleBarConfig, pageData);
        WatlasTitleBarTheme titleBarTheme = resolveTitleBarTheme(context, config);
        // A null theme (no config or an unknown theme name) leaves the look defined by the layout.
        if (null != titleBarTheme) {
            titleBar.setCustomTheme(titleBarTheme);
        }
        if (null != config && null != config.title) {
            titleBar.setTitle(config.title);
        }
        return titleBar;
    }

    public static WatlasTitleBarConfig resolveTitleBarConfig(Context context, WatlasTitleBarConfig titleBarConfig, Bundle pageData) {
        if (null == titleBarConfig && null != pageData) {
            titleBarConfig = BaseSchemeConfig.sParseTitleBarConfig(pageData.getString("uiConfig"));
        }
        return titleBarConfig;
    }

    public static WatlasTitleBarTheme resolveTitleBarTheme(Context context, WatlasTitleBarConfig titleBarConfig) {
        if (null == titleBarConfig) {
            return null;
        }
        WatlasTitleBarTheme titleBarTheme = null;
        String titleTheme = titleBarConfig.titleTheme;
        boolean showUnderStatusBar = titleBarConfig.showUnderStatusBarInAndroid;
        // Names are matched case-insensitively. A null or unknown name matches none of them and
        // yields a null theme.
        if ("beacon_light_with_logo".equalsIgnoreCase(titleTheme)) {
            titleBarTheme = createBeaconLightWithLogoTheme(context);
        } else if ("beacon_orange_with_logo".equalsIgnoreCase(titleTheme)) {
            titleBarTheme = createBeaconOrangeWithLogoTheme(context);
        } else if ("beacon_orange".equalsIgnoreCase(titleTheme)) {
            titleBarTheme = createBeaconOrangeTheme(context);
        } else if ("default".equalsIgnoreCase(titleTheme)) {
            titleBarTheme = createDefaultTheme(context);
        }

        if (null != titleBarTheme) {
            // The config's flag overrides the false that every preset sets.
            titleBarTheme.showUnderStatusBar = showUnderStatusBar;
        }
        return titleBarTheme;
    }

    public static WatlasTitleBarTheme createBeaconLightWithLogoTheme(Context context) {
        WatlasTitleBarTheme titleBarTheme = new WatlasTitleBarTheme();
        titleBarTheme.icLogo = context.getResources().getDrawable(AppResources.Drawable.ic_beacon_tab_theme_light);
        titleBarTheme.icTabLog = context.getResources().getDrawable(AppResources.Drawable.ic_beacon_tab_theme_light);
        // Menu colours are kept as strings for createMenuColorStateList, which returns null when
        // the normal colour cannot be parsed.
        titleBarTheme.menuColorNormal = "#333333";
        titleBarTheme.menuColorPressed = "#999999";

        titleBarTheme.backgroundColor = Color.WHITE;
        titleBarTheme.centerTextColor = Color.BLACK;
        titleBarTheme.tabCheckedTextColor = Color.WHITE;
        titleBarTheme.tabTintColor = context.getResources().getColor(AppResources.Color.common_main_1);
        titleBarTheme.tabUncheckedTextColor = Color.GRAY;
        // A tint of 0 is fully transparent, so unchecked tabs get no fill.
        titleBarTheme.tabUncheckedTintColor = 0;
        titleBarTheme.tabTintStrokeColor = context.getResources().getColor(AppResources.Color.common_bg_6);
        titleBarTheme.showUnderStatusBar = false;
        return titleBarTheme;
    }

    public static WatlasTitleBarTheme createBeaconOrangeWithLogoTheme(Context context) {
        WatlasTitleBarTheme titleBarTheme = new WatlasTitleBarTheme();
        // This preset uses different images for the center logo and the tab logo. It sets a
        // background drawable instead of a background colour, which stays null.
        titleBarTheme.icLogo = context.getResources().getDrawable(AppResources.Drawable.ic_beacon_theme_dark);
        titleBarTheme.icTabLog = context.getResources().getDrawable(AppResources.Drawable.ic_beacon_tab_theme_light);
        titleBarTheme.backgroundDrawable = context.getResources().getDrawable(AppResources.Drawable.orange_titlebar_bg);
        titleBarTheme.menuColorNormal = "#FFFFFF";
        titleBarTheme.menuColorPressed = "#999999";

        titleBarTheme.centerTextColor = Color.WHITE;
        titleBarTheme.tabCheckedTextColor = Color.parseColor("#ff790c");
        titleBarTheme.tabTintColor = Color.WHITE;
        titleBarTheme.tabUncheckedTextColor = Color.WHITE;
        titleBarTheme.tabUncheckedTintColor = 0;
        titleBarTheme.tabTintStrokeColor = Color.WHITE;
        titleBarTheme.showUnderStatusBar = false;
        return titleBarTheme;
    }

    public static WatlasTitleBarTheme createBeaconOrangeTheme(Context context) {
        WatlasTitleBarTheme titleBarTheme = new WatlasTitleBarTheme();
        titleBarTheme.backgroundDrawable = context.getResources().getDrawable(AppResources.Drawable.orange_titlebar_bg);
        titleBarTheme.menuColorNormal = "#FFFFFF";
        titleBarTheme.menuColorPressed = "#999999";

        titleBarTheme.centerTextColor = Color.WHITE;
        titleBarTheme.tabCheckedTextColor = Color.parseColor("#ff790c");
        titleBarTheme.tabTintColor = Color.WHITE;
        titleBarTheme.tabUncheckedTextColor = Color.WHITE;
        titleBarTheme.tabUncheckedTintColor = 0;
        titleBarTheme.tabTintStrokeColor = Color.WHITE;
        titleBarTheme.showUnderStatusBar = false;
        return titleBarTheme;
    }

    public static WatlasTitleBarTheme createDefaultTheme(Context context) {
        WatlasTitleBarTheme titleBarTheme = new WatlasTitleBarTheme();
        titleBarTheme.menuColorNormal = "#333333";
        titleBarTheme.menuColorPressed = "#999999";

        titleBarTheme.backgroundColor = Color.WHITE;
        titleBarTheme.centerTextColor = Color.BLACK;
        titleBarTheme.tabCheckedTextColor = Color.WHITE;
        titleBarTheme.tabTintColor = context.getResources().getColor(AppResources.Color.common_main_1);
        titleBarTheme.tabUncheckedTextColor = Color.GRAY;
        titleBarTheme.tabUncheckedTintColor = 0;
        titleBarTheme.tabTintStrokeColor = context.getResources().getColor(AppResources.Color.common_bg_6);
        titleBarTheme.showUnderStatusBar = false;
        return titleBarTheme;
    }

    public static ColorStateList createMenuColorStateList(String normal, String pressed) {
        Integer normalColor = parseColorOrNull(normal);
        Integer pressedColor = parseColorOrNull(pressed);
        ColorStateList menuColorStateList = null;
        // Without a parseable normal colour no list is built and null is returned.
        if (null != normalColor) {
            // The pressed state must come first, because a ColorStateList uses the first matching
            // entry and the empty state set matches everything. Example: ("#333333", "bad") leaves
            // pressed null, so both entries become the normal colour.
            int[] colors = new int[]{pressedColor == null ? normalColor : pressedColor, normalColor};
            int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
            menuColorStateList = new ColorStateList(states, colors);
        }
        return menuColorStateList;
    }

    public static Integer parseColorOrNull(String colorStr) {
        Integer colorInteger = null;
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                // Color.parseColor throws on unknown formats; the exception is caught and null is
                // returned instead.
                colorInteger = Color.parseColor(colorStr);
            } catch (Exception ignore) {
            }
        }
        return colorInteger;
    }
}
