/*
 * Republishes ids of the common UI's generated R, reached without an import because it sits in the
 * same package, as static int fields grouped by resource kind in nested classes; each field holds
 * the same value as the R field of the same name. The values are resource ids, not the resources
 * themselves, so colors, dimensions and strings must still be resolved through a Context's
 * Resources before use.
 */
package com.norrerel.watlas.commonui;

/**
 * Resource ids of the common UI, by kind.
 */
public final class AppResources {

    /**
     * Animation ids come in in/out pairs (fade, slide from the bottom, slide from the right) plus
     * anim_loading_round_rotate; an id of this kind fits what getEnterAnimation and
     * getExitAnimation of the framework activities return.
     */
    public static final class Anim {
        public static final int anim_loading_round_rotate = R.anim.anim_loading_round_rotate;
        public static final int fade_in = R.anim.fade_in;
        public static final int fade_out = R.anim.fade_out;
        public static final int slide_in_bottom = R.anim.slide_in_bottom;
        public static final int slide_in_right = R.anim.slide_in_right;
        public static final int slide_out_bottom = R.anim.slide_out_bottom;
        public static final int slide_out_right = R.anim.slide_out_right;
    }

    /**
     * Color ids, not ARGB values: passing one straight to a method that takes a color uses the
     * id's bits as the color, so resolve it through Resources first.
     */
    public static final class Color {
        public static final int alpha_50_black = R.color.alpha_50_black;
        public static final int color_selector_titlebar = R.color.color_selector_titlebar;
        public static final int common_bg_6 = R.color.common_bg_6;
        public static final int common_main_1 = R.color.common_main_1;
    }

    /**
     * Dimension ids; resolve them with Resources.getDimensionPixelSize or getDimension to get
     * pixels, since the int here is only the id.
     */
    public static final class Dimen {
        public static final int title_bar_center_title_max_horizontal_margin = R.dimen.title_bar_center_title_max_horizontal_margin;
        public static final int title_bar_center_title_min_horizontal_margin = R.dimen.title_bar_center_title_min_horizontal_margin;
        public static final int title_bar_menu_font_padding = R.dimen.title_bar_menu_font_padding;
        public static final int title_bar_menu_font_size = R.dimen.title_bar_menu_font_size;
        public static final int title_bar_menu_text_type_size = R.dimen.title_bar_menu_text_type_size;
        public static final int title_bar_two_tab_extra_padding = R.dimen.title_bar_two_tab_extra_padding;
    }

    public static final class Drawable {
        public static final int ic_beacon_tab_theme_light = R.drawable.ic_beacon_tab_theme_light;
        public static final int ic_beacon_theme_dark = R.drawable.ic_beacon_theme_dark;
        public static final int orange_titlebar_bg = R.drawable.orange_titlebar_bg;
    }

    /**
     * View ids for findViewById; an id only finds a view inflated from a layout that declares it.
     */
    public static final class Id {
        public static final int base_title_bar_center_holder = R.id.base_title_bar_center_holder;
        public static final int browser_fragment_layout = R.id.browser_fragment_layout;
        public static final int fl_base_title_tab_center = R.id.fl_base_title_tab_center;
        public static final int fl_status_bar = R.id.fl_status_bar;
        public static final int iv_base_title_center = R.id.iv_base_title_center;
        public static final int iv_base_title_center_icon = R.id.iv_base_title_center_icon;
        public static final int iv_base_title_tab_icon = R.id.iv_base_title_tab_icon;
        public static final int iv_progress = R.id.iv_progress;
        public static final int rl_center_text_holder = R.id.rl_center_text_holder;
        public static final int root_layout = R.id.root_layout;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tab_viewpager = R.id.tab_viewpager;
        public static final int tv_base_title_center = R.id.tv_base_title_center;
        public static final int tv_debug = R.id.tv_debug;
        public static final int tv_info_banner = R.id.tv_info_banner;
        public static final int tv_refresh = R.id.tv_refresh;
        public static final int tv_title_bar_right_1 = R.id.tv_title_bar_right_1;
        public static final int tv_title_bar_right_2 = R.id.tv_title_bar_right_2;
        public static final int tv_title_bar_right_3 = R.id.tv_title_bar_right_3;
        public static final int v_back = R.id.v_back;
        public static final int v_base_title_bar_divider = R.id.v_base_title_bar_divider;
        public static final int v_base_title_bar_left = R.id.v_base_title_bar_left;
        public static final int v_base_title_bar_left_holder = R.id.v_base_title_bar_left_holder;
        public static final int v_base_title_bar_right_holder = R.id.v_base_title_bar_right_holder;
        public static final int v_share = R.id.v_share;
        public static final int viewpager = R.id.viewpager;
    }

    /**
     * view_tips_bar here and ResIds.layout.view_tips_bar copy the same generated field, so they
     * hold one value.
     */
    public static final class Layout {
        public static final int activity_popup_weex = R.layout.activity_popup_weex;
        public static final int activity_single_weex = R.layout.activity_single_weex;
        public static final int activity_tab_container_layout = R.layout.activity_tab_container_layout;
        public static final int activity_tab_weex_layout = R.layout.activity_tab_weex_layout;
        public static final int activity_tab_windvane_layout = R.layout.activity_tab_windvane_layout;
        public static final int activity_windvane = R.layout.activity_windvane;
        public static final int fragment_tab_container_layout = R.layout.fragment_tab_container_layout;
        public static final int item_segmented_tab = R.layout.item_segmented_tab;
        public static final int view_tips_bar = R.layout.view_tips_bar;
        public static final int view_watlas_titlebar = R.layout.view_watlas_titlebar;
    }

    /**
     * The only string id here; the empty view's texts are in com.norrerel.watlas.R.ResString.
     */
    public static final class Strings {
        public static final int icon_font_watlas_back = R.string.icon_font_watlas_back;
    }
}
