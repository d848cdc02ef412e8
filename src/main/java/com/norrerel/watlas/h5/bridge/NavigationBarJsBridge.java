/*
 * Lets a page drive the native title bar: it can set the title and register right-side or
 * left-side menu items. execute routes each known action to a handler. The handler parses the JSON
 * param into a small model, looks up the title-bar feature object held by the web view, and
 * forwards the model's data to it. Each handler answers success once forwarded, or error when
 * parsing yields null or no title-bar feature is found.
 */
package com.norrerel.watlas.h5.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 导航栏 和 title 相关
 */
public class NavigationBarJsBridge extends WVApiPlugin {
    private static final String TAG = "NavigationBarJsBridge";
    private static final String ACTION_SET_WEBVIEW_TITLE = "setWebViewTitle";
    private static final String ACTION_REG_NAV_MENU_ITEM = "regNavMenuItem";
    private static final String ACTION_REG_LEFT_MENU_ITEM = "regLeftMenuItem";

    @Override
    public boolean execute(String action, String param, WVCallBackContext callbackContext) {
        LogUtils.debug(TAG, "execute/in action:" + action + " params = " + param);
        if (ACTION_SET_WEBVIEW_TITLE.equals(action)) {
            handleSetWebViewTitle(param, callbackContext);
            return true;
        } else if (ACTION_REG_NAV_MENU_ITEM.equals(action)) {
            handleRegNavMenuItem(param, callbackContext);
            return true;
        } else if (ACTION_REG_LEFT_MENU_ITEM.equals(action)) {
            handleRegLeftMenuItem(param, callbackContext);
            return true;
        }
        // Unknown actions return false, so they are reported as not handled.
        return false;
    }

    private void handleSetWebViewTitle(String param, WVCallBackContext callbackContext) {
        TitleModel title = JsonUtil.parseObject(param, TitleModel.class);
        if (title != null) {
            ITitleBarFeature titleBar = getTitleBarFeature();
            if (titleBar != null) {
                NavBarItem item = new NavBarItem();
                // Only the title text is carried over from the model, together with the fixed type
                // value that setNavBarTitle receives.
                item.content = title.title;
                item.type = 3;
                titleBar.setNavBarTitle(item);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        } else {
            callbackContext.error();
        }
    }

    private void handleRegNavMenuItem(String param, WVCallBackContext callbackContext) {
        NavMenuModel menuModel = JsonUtil.parseObject(param, NavMenuModel.class);
        if (menuModel != null) {
            ITitleBarFeature titleBar = getTitleBarFeature();
            if (titleBar != null) {
                List<NavBarItem> items = menuModel.items;
                // Items are handed over in reverse order: a page sending [a, b, c] gives
                // setNavBarRightItem [c, b, a]. A missing items list is passed through as null,
                // not as an empty list.
                if (items != null) {
                    List<NavBarItem> temps = new ArrayList<>();
                    for (int i = items.size() - 1; i >= 0; i--) {
                        temps.add(items.get(i));
                    }
                    items = temps;
                }
                titleBar.setNavBarRightItem(items);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        } else {
            callbackContext.error();
        }
    }

    private void handleRegLeftMenuItem(String param, WVCallBackContext callbackContext) {
        NavMenuModel menuModel = JsonUtil.parseObject(param, NavMenuModel.class);
        if (menuModel != null) {
            ITitleBarFeature titleBar = getTitleBarFeature();
            if (titleBar != null) {
                // Unlike the right-side menu, left items keep the order the page sent, and a null
                // list is passed on as it is.
                titleBar.setNavBarLeftItem(menuModel.items);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        } else {
            callbackContext.error();
        }
    }

    private ITitleBarFeature getTitleBarFeature() {
        if (null != mWebView) {
            // Fetched on each call; any object that is not an ITitleBarFeature counts as missing,
            // and the handlers answer that with error.
            Object fetureObject =  mWebView.getJsObject("provider_title_bar");
            if (null != fetureObject && fetureObject instanceof ITitleBarFeature){
                return (ITitleBarFeature) fetureObject;
            }
        }
        return null;
    }

    public static class TitleModel implements Serializable {
        public String title;
    }

    /**
     * Payload for both menu actions: a JSON object whose items array is parsed into NavBarItem
     * entries.
     */
    public static class NavMenuModel implements Serializable {
        public List<NavBarItem> items;
    }
}
