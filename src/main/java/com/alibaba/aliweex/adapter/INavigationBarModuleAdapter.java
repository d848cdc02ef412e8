/*
 * Defines the navigation-bar operations a host app must provide for Weex pages: bar color and
 * style, title, left and right buttons, menu items, and showing or hiding the bar or menu. Each
 * operation receives the calling instance and reports its outcome as an ExtraData. The variants
 * that take an OnItemClickListener let the host report taps by item index.
 */
package com.alibaba.aliweex.adapter;

import android.view.Menu;

import com.alibaba.aliweex.ExtraData;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

public abstract class INavigationBarModuleAdapter {

    public interface OnItemClickListener {
        void onClick(int index);
    }

    /**
     * Default for hosts that don't override it: nothing is shown, and the returned ExtraData is
     * labeled WX_NOT_SUPPORTED so callers can detect the missing support.
     */
    public ExtraData showMenu(WXSDKInstance instance, JSONObject config) {
        ExtraData data = new ExtraData();
        data.label = "WX_NOT_SUPPORTED";
        data.kind = "Only Taobao app support showMenu(), check implement in TBNavBarAdapter";
        return data;
    }

    public abstract ExtraData setNavBarColor(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData hideMenu(WXSDKInstance instance);

    public abstract ExtraData setMenuItems(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData setMenuItemsWithListener(WXSDKInstance instance, JSONObject config,
                                              OnItemClickListener listener);

    /**
     * Unlike the other operations, this one reports only a boolean rather than an ExtraData.
     */
    public abstract boolean createOptionsMenu(WXSDKInstance instance, Menu menu);

    public abstract ExtraData setTitle(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData setTitleMenu(WXSDKInstance instance, JSONObject config,
                                  OnItemClickListener listener);

    public abstract ExtraData hideNavBar(WXSDKInstance instance);

    public abstract ExtraData showNavBar(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData showNavBarWithListener(WXSDKInstance instance, JSONObject config,
                                            OnItemClickListener listener);

    public abstract ExtraData setRightButton(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData setLeftButton(WXSDKInstance instance, JSONObject config);

    public abstract ExtraData setTitleBarStyle(WXSDKInstance instance, JSONObject config);
}
