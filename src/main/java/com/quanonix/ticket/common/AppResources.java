/*
 * Groups resource ids into nested holder classes, one per resource kind, each constant copying the
 * field of the same name from the matching nested class of R. There is no state beyond these
 * constants and no method, so callers just read AppResources.Kind.name and no call order applies.
 */
package com.quanonix.ticket.common;

/**
 * Resource ids the common classes use, by kind.
 */
public final class AppResources {

    /**
     * Animation ids, copied from R.anim; the in and out halves of push_left sit side by side here.
     */
    public static final class AnimRes {
        public static final int push_left_in = R.anim.push_left_in;
        public static final int push_left_out = R.anim.push_left_out;
    }

    /**
     * Colour ids, copied from R.color; as the class comment says these are ids, so a caller still
     * resolves one through Resources to get the colour itself.
     */
    public static final class ColorIds {
        public static final int c3 = R.color.c3;
        public static final int white = R.color.white;
    }

    /**
     * View ids copied from R.id, as in Ids below; no name appears in both classes, so check both
     * before adding one.
     */
    public static final class IdRes2 {
        public static final int desc = R.id.desc;
        public static final int dialog_button_group = R.id.dialog_button_group;
        public static final int dialog_content_view = R.id.dialog_content_view;
        public static final int dialog_divider = R.id.dialog_divider;
        public static final int dialog_message = R.id.dialog_message;
        public static final int dialog_split_v = R.id.dialog_split_v;
        public static final int dialog_title = R.id.dialog_title;
        public static final int left_button = R.id.left_button;
        public static final int right_button = R.id.right_button;
        public static final int version = R.id.version;
    }

    /**
     * More ids copied from R.id; each name here is distinct from those in IdRes2.
     */
    public static final class Ids {
        public static final int auto_focus = R.id.auto_focus;
        public static final int decode = R.id.decode;
        public static final int decode_failed = R.id.decode_failed;
        public static final int decode_succeeded = R.id.decode_succeeded;
        public static final int quit = R.id.quit;
        public static final int restart_preview = R.id.restart_preview;
    }

    /**
     * Layout ids, copied from R.layout.
     */
    public static final class LayoutRes {
        public static final int customer_alert_layout = R.layout.customer_alert_layout;
        public static final int dialog_app_update = R.layout.dialog_app_update;
        public static final int toast_layout = R.layout.toast_layout;
    }

    /**
     * String ids, copied from R.string and kept in alphabetical order; all seven weekday names
     * have their own constant.
     */
    public static final class StringRes {
        public static final int a_month = R.string.a_month;
        public static final int card_cancel = R.string.card_cancel;
        public static final int ctbc_payment = R.string.ctbc_payment;
        public static final int date_format = R.string.date_format;
        public static final int day = R.string.day;
        public static final int exit_tip = R.string.exit_tip;
        public static final int found_a_discount = R.string.found_a_discount;
        public static final int friday = R.string.friday;
        public static final int help = R.string.help;
        public static final int install_gaode_baidu = R.string.install_gaode_baidu;
        public static final int monday = R.string.monday;
        public static final int must_update = R.string.must_update;
        public static final int out = R.string.out;
        public static final int quit = R.string.quit;
        public static final int resend = R.string.resend;
        public static final int saturday = R.string.saturday;
        public static final int settings = R.string.settings;
        public static final int string_help_text = R.string.string_help_text;
        public static final int sunday = R.string.sunday;
        public static final int thursday = R.string.thursday;
        public static final int tuesday = R.string.tuesday;
        public static final int unknown = R.string.unknown;
        public static final int update_loading = R.string.update_loading;
        public static final int update_now = R.string.update_now;
        public static final int wednesday = R.string.wednesday;
        public static final int weixin_app_id = R.string.weixin_app_id;
        public static final int weixin_not_install = R.string.weixin_not_install;
    }

    /**
     * Style ids, copied from R.style; only the alert dialog theme is held.
     */
    public static final class StyleIds {
        public static final int alert_dialog_theme = R.style.alert_dialog_theme;
    }
}
