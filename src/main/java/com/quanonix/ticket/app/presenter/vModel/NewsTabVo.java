/*
 * Keeps a fixed, lazily built set of news category tabs shared across the app. getTabs and
 * findByKey each call ensureLoaded first. ensureLoaded fills the static list once with four tabs
 * keyed NEWS, GOSSIP, FESTIVAL and VIP, each with an icon string resource, a title and a key.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>资讯tab</p>
 */
public class NewsTabVo {

    /**
     * 资讯分类 全部
     */
    public static final String TYPE_ALL = "0";

    /**
     * 资讯分类 传闻
     */
    public static final String TYPE_GOSSIP = "GOSSIP";

    /**
     * 资讯分类 新闻
     */
    public static final String TYPE_NEWS = "NEWS";

    /**
     * 资讯分类 节日专题
     */
    public static final String TYPE_FESTIVAL = "FESTIVAL";

    /**
     * 资讯分类 VIP专刊
     */
    public static final String TYPE_VIP = "VIP";


    static void ensureLoaded() {
        // A non-empty list means the tabs were already built, so later calls return at once.
        if (tabs.size() > 0) return;

        NewsTabVo tab = new NewsTabVo();
        tab.iconRes = R.string.iconf_zhongbangxinwen;
        tab.title = "重磅新闻";
        tab.key = TYPE_NEWS;
        tabs.add(tab);

        tab = new NewsTabVo();
        tab.iconRes = R.string.iconf_zhongbangxinwen;
        tab.title = "娱乐八卦";
        tab.key = TYPE_GOSSIP;
        tabs.add(tab);

        tab = new NewsTabVo();
        tab.iconRes = R.string.iconf_jierizhuanti;
        tab.title = "节日专题";
        tab.key = TYPE_FESTIVAL;
        tabs.add(tab);

        tab = new NewsTabVo();
        tab.iconRes = R.string.iconf_vipzhuanti;
        tab.title = "VIP专刊";
        tab.key = TYPE_VIP;
        tabs.add(tab);

    }


    public static List<NewsTabVo> getTabs() {
        ensureLoaded();
        // Returns the shared static list itself, so a change made by one caller is seen by every
        // caller.
        return tabs;
    }

    public static NewsTabVo findByKey(String key) {
        ensureLoaded();
        for (NewsTabVo tab : tabs) {
            if (tab.key.equals(key)) {
                return tab;
            }
        }
        // Returns null when no tab matches, including for a null key and for TYPE_ALL, which has
        // no tab.
        return null;
    }

    private static List<NewsTabVo> tabs = new ArrayList<NewsTabVo>(4);

    public String title;
    public String key;
    public String description;
    public int iconRes;
    public int order;
}
