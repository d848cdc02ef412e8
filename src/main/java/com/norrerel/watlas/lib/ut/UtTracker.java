/*
 * Static wrapper around the UT analytics SDK that records page views, button clicks, custom events
 * and exposure tags. init stores an spm prefix, an optional channel and a page-to-spm map, turns
 * off automatic page tracking, and registers callbacks that the SDK queries for version, channel,
 * signing key and logging. Page names passed in get a "Page_" prefix unless they already contain
 * it, while spm lookups in the map use the name exactly as the caller passed it. When a page has
 * an spm entry, buildSpm expands it with the prefix and attaches it to the page, the next page or
 * the click event.
 */
package com.norrerel.watlas.lib.ut;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.util.AppVersionUtil;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.UTPageStatus;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;
import com.ut.mini.internal.UTTeamWork;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class UtTracker {

  private static final String TAG = "a";

  /**
   * Maps caller page names to spm segments; it is replaced only when init receives a non-null map,
   * and lookups for unknown names return null.
   */
  private static Map<String, String> pageSpms = new HashMap<>();
  private static String spmPrefix = "";
  /**
   * Null means the channel callback falls back to the configured channel each time the SDK asks.
   */
  private static String channel = null;
  private static String PAGE_PREFIX = "Page_";

  public static void init(String prefix, String channel,
                                     final Map<String, String> pageSpms) {
        saveConfig(prefix, channel, pageSpms);
        // With automatic tracking off, pages are recorded only through the enterPage and leavePage
        // calls below.
        UTAnalytics.getInstance().turnOffAutoPageTrack();
        UTAnalytics.getInstance().setAppApplicationInstance(Watlas.getApplication(), new IUTApplication() {
            @Override
            public String getUTAppVersion() {
                return AppVersionUtil.getAppVersionName(Watlas.getApplication());
            }

            @Override
            public String getUTChannel() {
                return UtTracker.channel == null ? Watlas.getConfig().getChannel() : UtTracker.channel;
            }

            @Override
            public IUTRequestAuthentication getUTRequestAuthInstance() {
                // Uses the index chosen by SecurityStore.initialize, which should therefore have
                // run before tracking starts.
                return new UTSecuritySDKRequestAuthentication(SecurityStore.getAppKey());
            }

            @Override
            public boolean isUTLogEnable() {
                return Watlas.getConfig().isLogEnable();
            }

            @Override
            public IUTCrashCaughtListner getUTCrashCraughtListener() {
                return null;
            }

            @Override
            public boolean isAliyunOsSystem() {
                return false;
            }

            @Override
            public boolean isUTCrashHandlerDisable() {
                return true;
            }
        });
    }

    public static void updateUserAccount(String usernick, String userid) {
        UTAnalytics.getInstance().updateUserAccount(usernick, userid);
    }

  private static void saveConfig(final String prefix, String channel,
                                 final Map<String, String> _pageSpms) {
    // A null map keeps the existing one, but prefix and channel are overwritten on every call, so
    // passing a null channel restores the configured-channel fallback.
    if (_pageSpms != null) {
      pageSpms = _pageSpms;
    }

    spmPrefix = prefix;
      UtTracker.channel = channel;
  }

  public static void enterPage(final Activity activity, final String pageName) {
    if (TextUtils.isEmpty(pageName)) {
      return;
    }
    final String name;
    // The check is a substring match, so "Home" becomes "Page_Home" while "Page_Home" or
    // "MyPage_List" pass unchanged.
    if (!pageName.contains(PAGE_PREFIX)) {
      name = PAGE_PREFIX + pageName;
    } else {
      name = pageName;
    }
      LogUtils.debug(TAG, "enterPage:" + activity + ",name=" + name);
    UTAnalytics.getInstance().getDefaultTracker().pageAppear(activity, name);
    // The spm lookup uses the raw pageName, so map keys must match what callers pass, not the
    // prefixed name.
    applyPageSpm(activity, pageName);
  }

  private static void applyPageSpm(final Activity activity, final String pageName) {
    updatePageSpm(activity, pageName);
  }

  private static void updatePageSpm(final Activity activity, final String pageName) {
    // Returns without changes when there is no activity, no name, or no map entry for the name.
    if ((activity == null) || StringUtils.isEmpty(pageName)) {
      return;
    }
    final String pageSpm = pageSpms.get(pageName);
    if (StringUtils.isEmpty(pageSpm)) {
      return;
    }
    // The same built spm goes to two places: spm-cnt on the current page and spm on whatever page
    // appears next. With prefix "a1" and entry "b2", both get "a1.b2.1.1".
    final Map<String, String> p1 = new HashMap<>(1);
    p1.put("spm-cnt", buildSpm(pageSpm));
    UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(activity, p1);
    final Map<String, String> p2 = new HashMap<>(1);
    p2.put("spm", buildSpm(pageSpm));
    UTAnalytics.getInstance().getDefaultTracker().updateNextPageProperties(p2);
  }

  public static void leavePage(final Activity activity) {
      LogUtils.debug(TAG, "leavePage:" + activity);
    // placeholder has an empty body, so this call has no effect on the disappearance record.
    placeholder();
    UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(activity);
  }

  public static void skipPage(final Object page) {
      LogUtils.debug(TAG, "skipPage:" + page);
    UTAnalytics.getInstance().getDefaultTracker().skipPage(page);
  }

  public static void enterPageDonotSkip(final Activity activity, final String pageName) {
    final String name;
    // Unlike enterPage, there is no empty check here: a null pageName throws on contains, and an
    // empty one is recorded as "Page_".
    if (!pageName.contains(PAGE_PREFIX)) {
      name = PAGE_PREFIX + pageName;
    } else {
      name = pageName;
    }
      LogUtils.debug(TAG, "enterPageDonotSkip:" + activity + ",name=" + name);
    UTAnalytics.getInstance().getDefaultTracker().pageAppearDonotSkip(activity, name);
    applyPageSpm(activity, pageName);
  }

  public static void updatePageName(final Activity activity, final String pageName) {
        final String name;
        if (!pageName.contains(PAGE_PREFIX)) {
            name = PAGE_PREFIX + pageName;
        } else {
            name = pageName;
        }
        UTAnalytics.getInstance().getDefaultTracker().updatePageName(activity, name);
    }

    public static void updatePageUrl(final Activity activity, final String url) {
        final Map<String, String> p = new HashMap<>(1);
        // The url argument is stored as spm-url without the prefix expansion that buildSpm
        // applies.
        p.put("spm-url", url);
        UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(activity, p);
    }

    public static void updatePageProperties(Object page, Properties properties) {
        // Null or empty properties send nothing; keys and values are converted with
        // String.valueOf, so a non-string value is sent as its string form.
        if (properties != null && properties.size() > 0) {
            final Map<String, String> map = new HashMap<String, String>();
            for (Map.Entry entry : properties.entrySet()) {
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                map.put(String.valueOf(key), String.valueOf(value));
            }
            LogUtils.debug(TAG, "updatePageProperties:" + page);
            UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(page, map);
        }
    }

  public static void buttonClick(final String page, final String button, final String... kvs) {
    if (TextUtils.isEmpty(page) || TextUtils.isEmpty(button)) {
      return;
    }

    // Looked up with the raw page argument before prefixing, matching how enterPage keys the map.
    final String spm = pageSpms.get(page);

    String pageName;
    if (!page.contains(PAGE_PREFIX)) {
      pageName = PAGE_PREFIX + page;
    } else {
      pageName = page;
    }

    // Any exception while building or sending the hit is caught and ignored, so a failed click is
    // dropped without a log.
    try {
      final UTHitBuilders.UTControlHitBuilder controlHitBuilder = new UTHitBuilders.UTControlHitBuilder(pageName, button);
      // kvs is read as alternating keys and values; stepping by two while i < length - 1 drops an
      // unpaired last element, so for length 3 only kvs[0] is set to kvs[1].
      for (int i = 0; i < kvs.length - 1; i += 2) {
        controlHitBuilder.setProperty(kvs[i], kvs[i + 1]);
      }

      if (!TextUtils.isEmpty(spm)) {
        controlHitBuilder.setProperty("spm", buildSpm(spm));
      }

        LogUtils.debug(TAG, "buttonClick:pageName=" + pageName);
      UTAnalytics.getInstance().getDefaultTracker().send(controlHitBuilder.build());
    } catch (final Exception e) {
    }
  }

  /**
   * Unlike buttonClick, the page name is used as given, with no Page_ prefix and no spm lookup;
   * kvs pairs are read the same way.
   */
  public static void sendCustomEvent(final String page, final String... kvs) {
    if (TextUtils.isEmpty(page)) {
      return;
    }

    try {
      final UTHitBuilders.UTCustomHitBuilder customHitBuilder = new UTHitBuilders.UTCustomHitBuilder(page);
      for (int i = 0; i < kvs.length - 1; i += 2) {
        customHitBuilder.setProperty(kvs[i], kvs[i + 1]);
      }
      UTAnalytics.getInstance().getDefaultTracker().send(customHitBuilder.build());
    } catch (final Exception e) {
    }
  }

    public static void sendCustomEventWithProperties(final String page, Map<String, String> params) {
        if (TextUtils.isEmpty(page)) {
            return;
        }

        try {
            final UTHitBuilders.UTCustomHitBuilder customHitBuilder = new UTHitBuilders.UTCustomHitBuilder(page);
            // The params map is handed to the builder as is, and failures are swallowed as in the
            // other send methods.
            customHitBuilder.setProperties(params);
            UTAnalytics.getInstance().getDefaultTracker().send(customHitBuilder.build());
        } catch (final Exception e) {
        }
    }

    public static void updateNextPageProperties(Map<String, String> pageProperties) {
        UTAnalytics.getInstance().getDefaultTracker().updateNextPageProperties(pageProperties);
    }

    public static void startExpoTrack(Activity activity) {
        // Skips activities that are missing or already finishing, so exposure tracking never
        // starts on a closing screen.
        if (activity == null || activity.isFinishing()) return;
        UTTeamWork.getInstance().startExpoTrack(activity);
    }

    public static void setExposureTag(View view, String exposureType, String exposureKey, Map<String, String> params) {
        UTAnalytics.getInstance().getDefaultTracker().setExposureTag(view, exposureType, exposureKey, params);
    }

    public static void setH5PageStatus(Activity activity) {
        UTAnalytics.getInstance().getDefaultTracker().updatePageStatus(activity, UTPageStatus.UT_H5_IN_WebView);

    }

    public static void setGlobalProperty(String key, String value) {
        UTAnalytics.getInstance().getDefaultTracker().setGlobalProperty(key, value);
    }

  public static String getSpmPrefix() {
    return spmPrefix;
  }

  /**
   * Returns null for an empty segment; otherwise it joins the prefix and segment with a fixed
   * ".1.1" suffix, so prefix "a1" and "b2" give "a1.b2.1.1", and the initial empty prefix gives
   * ".b2.1.1".
   */
  public static String buildSpm(final String pageSpm) {
    if (StringUtils.isEmpty(pageSpm)) {
      return null;
    }

    return spmPrefix + "." + pageSpm + ".1.1";
  }

  private static void placeholder() {
    // do nothing,it's a  placeholder
  }
}
