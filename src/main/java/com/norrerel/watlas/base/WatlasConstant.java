/*
 * Groups string constants used as keys and names: the app name, navigation result keys, UT keys,
 * tlog module names, title bar themes, event names, page parameter keys with a nested Windvane
 * group, and performance keys. Members of the nested interfaces are implicitly public static
 * final, so they are read as, for example, WatlasConstant.Key.KEY_URL.
 */
package com.norrerel.watlas.base;

/**
 * Watlas Common constants
 */
public class WatlasConstant {

    public static final String APP_NAME = "watlas";

    /**
     * Keys for passing back a navigation result and its request code.
     */
    public interface Navigation {

        String EXTRA_RESULT_DATA = "com.norrerel.watlas.navigator.EXTRA_RESULT_DATA";

        String KEY_REQUEST_CODE = "requestCode";

    }

    /**
     * The keys spm, spm-cnt and spm-url for UT parameters.
     */
    public interface UT {
        String KEY_SPM = "spm";
        String KEY_SPM_CNT = "spm-cnt";
        String KEY_SPM_URL = "spm-url";
    }

    /**
     * Module names for tlog; MODULE_WATLAS has the same value as APP_NAME.
     */
    public interface Tlog {
        String MODULE_WATLAS = "watlas";

        String MODULE_LOGIN = "login";

        String MODULE_NETWORK = "network";

        String MODULE_WEEX_SUPPORT = "weex.support";

    }

    /**
     * Theme names compared as strings: three beacon variants plus default.
     */
    public interface TitleBar {
        String THEME_BEACON_LIGHT_WITH_LOGO = "beacon_light_with_logo";
        String THEME_BEACON_ORANGE = "beacon_orange";
        String THEME_BEACON_ORANGE_WITH_LOGO = "beacon_orange_with_logo";
        String THEME_DEFAULT = "default";
    }

    /**
     * Event name strings: the two H5 entries use a WV.Event.APP prefix, and the navbar entries use
     * navbar:: except NAVBAR_MENU_ITEM_CLICK.
     */
    public interface Event {

        /** page appear */
        String H5_PAGE_RESUME = "WV.Event.APP.Active";

        /** page disappear */
        String H5_PAGE_PAUSE = "WV.Event.APP.Background";

        /** request to scroll list container to top */
        String VIEW_SCROLL_TO_TOP = "navbar::reqeust-to-scroll-top";

        /** navigation bar back icon click */
        String NAVBAR_BACK_CLICK = "navbar::back-click";

        /** navigation bar left icon click */
        String NAVBAR_LEFT_CLICK = "navbar::left-item-click";
        /**导航栏右键点击*/
        String NAVBAR_RIGHT_CLICK = "navbar::right-item-click";
        /**导航栏右键菜单点击*/
        String NAVBAR_MENU_ITEM_CLICK = "MVPNavBar.menuItem.clicked";
    }

    /**
     * Parameter keys; KEY_URL and Windvane.KEY_WEB_URL both equal url, so either constant names
     * the same parameter.
     */
    public interface Key {
        /**跳转到weex界面tab选择的参数*/
        String KEY_TAB_WEEX_SELECT_PAGE = "selectedPage";
        /** common param of KEY_URL */
        String KEY_URL = "url";
        /** common param of KEY_TITLE */
        String KEY_TITLE = "title";
        /**标题配置**/
        String KEY_TITLE_CONFIG = "title_config";
        /**标题选择**/
        String KEY_TITLE_SELECTION ="selectionTitle";
        /**标题参数{@linkplain String}**/
        String KEY_TITLE_PARAM ="titles";
        /** ui config page jump param */
        String KEY_UI_CONFIG = "uiConfig";
        /** schemeConfig 相关配置 **/
        String KEY_SCHEME_CONFIG_KEY = "schemeConfig";

        /**
         * Nested inside Key, so it is referenced as WatlasConstant.Key.Windvane.
         */
        interface Windvane {
            String KEY_WEB_URL = "url";
            /**轻量级H5相关 */
            String KEY_WEB_CORE = "core";
            String KEY_WEB_CORE_SYS = "sys";
            /**是否显示进度条 */
            String KEY_SHOW_PROGRESS = "showProgress";
            String KEY_HIDE_TITLE_BAR_BY_DEFAULT = "hideTitleBar";
            String KEY_COVER_IMAGE_URL = "imgUrl";
            String KEY_ORIENTATION = "orientation";
            String ORIENTATION_PORTRAIT = "portrait";
            String ORIENTATION_LANDSCAPE = "landscape";
        }
        /**
         * weex H5界面刷新key
         */
        String KEY_WEEX_H5_REFRESH = "refresh";
    }

    /**
     * Keys for the page name and the launch time of a performance record.
     */
    public interface Performance {
        /** instrument page name */
        String KEY_PAGE_NAME = "performance_key_page_name";
        /** instrument invoke time */
        String KEY_LAUNCH_TIME = "performance_key_launch_time";
    }
}
