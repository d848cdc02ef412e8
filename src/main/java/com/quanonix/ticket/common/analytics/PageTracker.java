/*
 * Funnels page and click tracking to the UT analytics service, translating the app's page and
 * action constants into the names sent upstream. Callers get the lazily created singleton, call
 * enterPage and leavePage around a page's visible life, and report clicks or custom events in
 * between. Only keys present in the static pageNames and actionNames maps reach the tracker, and
 * unknown names are dropped silently. The spm prefix is read once, when the singleton is built.
 */
package com.quanonix.ticket.common.analytics;

import android.app.Activity;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.ut.UtTracker;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTTracker;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class PageTracker {
    private static PageTracker instance;

    /**
     * Read once in the constructor; every later call to buildSpm and buildSpmPrefix reuses this
     * copy.
     */
    private String spmPrefix;

    private PageTracker() {
        spmPrefix = UtTracker.getSpmPrefix();
    }

    public static final String PAGE_ENTER_EVENT = "pageEnter";
    public static final String PAGE_LEAVE_EVENT = "pageLeave";

    // 影片列表
    public static final String FILM_LIST_PAGE               = "FILM_LIST_PAGE";

    // 场次列表
    public static final String SCHEDULE_PAGE               = "SCHEDULE_PAGE";

    // 座位
    public static final String SEAT_PAGE               = "SEAT_PAGE";

    // 小卖列表
    public static final String GOODS_LIST_PAGE              = "GOODS_LIST_PAGE";

    // 确认订单
    public static final String ORDER_CONFIRM_PAGE              = "ORDER_CONFIRM_PAGE";

    // 订单完成
    public static final String ORDER_COMPLETE_PAGE              = "ORDER_COMPLETE_PAGE";

    // 完善个人资料
    public static final String PERFECT_PERSONAL_INFO_PAGE        = "PERFECT_PERSONAL_INFO_PAGE";

    // 修改个人资料
    public static final String UPDATE_PERSONAL_INFO_PAGE  = "UPDATE_PERSONAL_INFO_PAGE";

    /**
     * Only pages listed here are tracked; enterPage and trackAction drop any other page name.
     */
    public static Map<String, String> pageNames = new HashMap<>();
    static {
        // Maps each page constant to the lower-case name sent to the tracker, e.g. SEAT_PAGE
        // becomes seat_page.
        pageNames.put(FILM_LIST_PAGE, "film_list_page");
        pageNames.put(SCHEDULE_PAGE, "schedule_page");
        pageNames.put(SEAT_PAGE, "seat_page");
        pageNames.put(GOODS_LIST_PAGE, "goods_list_page");
        pageNames.put(ORDER_CONFIRM_PAGE, "order_confirm_page");
        pageNames.put(ORDER_COMPLETE_PAGE, "order_complete_page");
        pageNames.put(PERFECT_PERSONAL_INFO_PAGE, "perfect_personal_info_page");
        pageNames.put(UPDATE_PERSONAL_INFO_PAGE, "update_personal_info_page");
    }

    //--------Action区域---------

    // 选择小卖
    public static final String GOODS_LIST_ACTION           = "GOODS_LIST_ACTION";

    // 下单确认
    public static final String ORDER_CONFIRM_ACTION           = "ORDER_CONFIRM_ACTION";

    // 订单完成
    public static final String ORDER_COMPLETE_ACTION           = "ORDER_COMPLETE_ACTION";

    /**
     * Maps each action constant to a qualified name made of the page constant, a dot and the
     * action constant; trackAction looks controls up here.
     */
    public static Map<String, String> actionNames = new HashMap<>();
    static {
        // For example, GOODS_LIST_ACTION maps to "GOODS_LIST_PAGE.GOODS_LIST_ACTION". Putting an
        // existing key again replaces its value, so the map holds three entries.
        actionNames.put(GOODS_LIST_ACTION, GOODS_LIST_PAGE + "." + GOODS_LIST_ACTION);
        actionNames.put(ORDER_CONFIRM_ACTION, ORDER_CONFIRM_PAGE + "." + ORDER_CONFIRM_ACTION);
        actionNames.put(ORDER_COMPLETE_ACTION, ORDER_COMPLETE_PAGE + "." + ORDER_COMPLETE_ACTION);
        actionNames.put(ORDER_CONFIRM_ACTION, ORDER_CONFIRM_PAGE + "." + ORDER_CONFIRM_ACTION);
    }

    //-----------事件名------------
    public static final String CLICK = "click";

    //-----------key区域-----------
    public static final String ACCOUNT_ID            = "account_id";
    public static final String CHANNEL_CODE          = "channel_code";

    /**
     * 获取单例
     *
     * @return 返回此单例
     */
    public static synchronized PageTracker getInstance() {
        // The synchronized method guards creation, so concurrent first calls share one instance
        // and one prefix read.
        if (instance == null) {
            instance = new PageTracker();
        }

        return instance;
    }

    /**
     * 进入页面
     *
     * @param activity
     * @param pageName
     */
    public void enterPage(final Activity activity, final String pageName) {
        // The lookup doubles as a filter: a page name missing from pageNames yields null and the
        // call returns early.
        String ucodePageName = pageNames.get(pageName);
        if (activity == null || StringUtils.isNullOrEmpty(ucodePageName)) {
            return;
        }
        Watlas.getUtService().enterPage(activity, ucodePageName);
    }

    // 结束页面
    public void leavePage(final Activity activity) {
        // Unlike enterPage, this has no null check and passes the activity straight on.
        Watlas.getUtService().leavePage(activity);
    }

    /**
     * 跟踪控件点击事件
     *
     * @param pageName
     * @param controlName
     * @param keyValue
     */
    public void trackAction(final String pageName, final String controlName, final String... keyValue) {
        // Both the page and the control must be known; for example trackAction(SEAT_PAGE, CLICK)
        // is dropped because CLICK is not a key of actionNames.
        String ucodePageName = pageNames.get(pageName);
        String ucodeControlName = actionNames.get(controlName);
        if (StringUtils.isNullOrEmpty(ucodePageName) || StringUtils.isNullOrEmpty(ucodeControlName)) {
            return;
        }

        // keyValue is forwarded as given, without any check on its length.
        UtTracker.buttonClick(ucodePageName, ucodeControlName, keyValue);
    }

    /**
     * 跟踪自定义事件事件
     *
     * @param eventId
     * @param keyValue
     */
    public void trackEvent(final String eventId, final String... keyValue) {
        // Unlike trackAction, custom event ids are not checked against any map; only null or empty
        // ids are skipped.
        if (StringUtils.isNullOrEmpty(eventId)) {
            return;
        }

        UtTracker.sendCustomEvent(eventId, keyValue);
    }

    /**
     * 计费、行为跟踪
     *
     * @param key
     * @param value
     */
    public void setGlobalProperty(final String key, final String value) {
        try {
            // Any exception while reaching the default tracker or setting the property is printed
            // and not rethrown to the caller.
            UTTracker tracker = UTAnalytics.getInstance().getDefaultTracker();
            tracker.setGlobalProperty(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取完整的spm
    public String buildSpm(final String spmD) {
        // For example, prefix "a.b" and spmD "c" give "a.b.c.1.1". spmPrefix is the app's prefix
        // given to UtTracker at start.
        return spmPrefix + "." + spmD + ".1.1";
    }

    //获取spm前缀
    public String buildSpmPrefix(final String pageSpm) {
        // Uses the same prefix and dot join as buildSpm but without the trailing ".1.1", e.g.
        // prefix "a.b" and "c" give "a.b.c".
        return spmPrefix + "." + pageSpm;
    }
}
