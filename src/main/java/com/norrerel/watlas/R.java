package com.norrerel.watlas;

/**
 * Resource ids of the framework base widgets, by kind.
 */
public final class R {

    public static final class ResColor {
        public static final int white = com.norrerel.watlas.commonui.R.color.white;
    }

    public static final class ResDrawable {
        public static final int ic_empty = com.norrerel.watlas.commonui.R.drawable.ic_empty;
        public static final int ic_empty_view_refresh = com.norrerel.watlas.commonui.R.drawable.ic_empty_view_refresh;
    }

    public static final class ResString {
        public static final int empty_info_btn_refresh = com.norrerel.watlas.commonui.R.string.empty_info_btn_refresh;
        public static final int empty_info_error = com.norrerel.watlas.commonui.R.string.empty_info_error;
        public static final int empty_info_loading = com.norrerel.watlas.commonui.R.string.empty_info_loading;
        public static final int empty_info_no_data = com.norrerel.watlas.commonui.R.string.empty_info_no_data;
        public static final int empty_info_no_net = com.norrerel.watlas.commonui.R.string.empty_info_no_net;
    }
}
