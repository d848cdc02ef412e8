/*
 * Republishes ids of the common UI's generated R as static fields sorted into nested classes, each
 * holding the same value as the R field of the same name; all are ints except one int array.
 */
package com.norrerel.watlas;

import com.norrerel.watlas.commonui.R;

/**
 * Resource ids of the framework widgets, by kind.
 */
public final class ResIds {

    /**
     * Layout and the lowercase layout are separate classes that both hold layout ids:
     * view_watlas_colorful_titlebar is only here, and the dialog and tips bar layouts are only in
     * layout.
     */
    public static final class Layout {
        public static final int view_watlas_colorful_titlebar = R.layout.view_watlas_colorful_titlebar;
    }

    public static final class ResDrawable {
        public static final int helen_empty_view_selector_confirm_btn_bg = R.drawable.helen_empty_view_selector_confirm_btn_bg;
    }

    /**
     * ResId and the lowercase id both hold view ids: the empty view's ids are here, the dialog's
     * ids are in id.
     */
    public static final class ResId {
        public static final int btn_empty_view = R.id.btn_empty_view;
        public static final int fl_empty_view_head_holder = R.id.fl_empty_view_head_holder;
        public static final int iv_empty_view_image = R.id.iv_empty_view_image;
        public static final int tv_empty_view_info = R.id.tv_empty_view_info;
    }

    public static final class ResLayout {
        public static final int view_helen_empty = R.layout.view_helen_empty;
    }

    /**
     * IconFont refers to the same int[] object as R.styleable.IconFont, not a copy, so writing to
     * its elements changes the generated array too; as with any generated styleable,
     * IconFont_iconFont_assetTypeface is an index into that array, used with the TypedArray it
     * yields to read that attribute.
     */
    public static final class Styleable {
        public static final int[] IconFont = R.styleable.IconFont;
        public static final int IconFont_iconFont_assetTypeface = R.styleable.IconFont_iconFont_assetTypeface;
    }

    public static final class id {
        public static final int dialog_button_group = R.id.dialog_button_group;
        public static final int dialog_content_view = R.id.dialog_content_view;
        public static final int dialog_divider = R.id.dialog_divider;
        public static final int dialog_message = R.id.dialog_message;
        public static final int dialog_split_v = R.id.dialog_split_v;
        public static final int dialog_title = R.id.dialog_title;
        public static final int fl_holder = R.id.fl_holder;
        public static final int left_button = R.id.left_button;
        public static final int message = R.id.message;
        public static final int right_button = R.id.right_button;
    }

    public static final class layout {
        public static final int default_dialog_alert_layout = R.layout.default_dialog_alert_layout;
        public static final int default_progress_dialog = R.layout.default_progress_dialog;
        public static final int view_tips_bar = R.layout.view_tips_bar;
    }

    public static final class style {
        public static final int default_alert_dialog_theme = R.style.default_alert_dialog_theme;
        public static final int default_alert_dialog_theme_light = R.style.default_alert_dialog_theme_light;
        public static final int default_alert_dialog_theme_null = R.style.default_alert_dialog_theme_null;
    }
}
