/*
 * Tab page fragment on the WVUCWebView base, with the same tab behaviour as the WVWebView variant.
 * Nav bar calls from the page are stored into navBarModel and then passed to the title bar
 * delegator if present, or else to the superclass. Selection callbacks from the tab container set
 * tabSelected, which decides whether progress dialogs appear. They also post active or background
 * events to the page. A touch listener on the UC web view hands edge touches to the parent and
 * keeps the rest in the page.
 */
package com.norrerel.watlas.commonui.webview.tab;

import android.content.DialogInterface;
import android.os.Bundle;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.UiUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.commonui.tabcontainer.ITabFragment;
import com.norrerel.watlas.commonui.webview.single.WindvaneUCFragment;
import com.norrerel.watlas.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class TabWindvaneUcFragment extends WindvaneUCFragment implements ITabFragment {

    /**
     * The tag matches the WVWebView variant, so both fragments log under the same name.
     */
    private String TAG = "TabWindvaneFragment";

    /**
     * Recorded nav bar state returned by getNavBarModel; null until the page makes its first nav
     * bar call.
     */
    private NavBarModel navBarModel;
    private boolean haveSetLeftTitle;
    private ITitleBarFeature titleBarFeatureDelegator;

    /**
     * False until the container selects this tab; the progress dialog overloads check it.
     */
    private boolean tabSelected = false;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateContentView(inflater, container, savedInstanceState);
        // Installed after the superclass builds the content view; nothing is installed when
        // mWebView is not a WVUCWebView.
        handleTouchIntercept();
        return view;
    }


    @Override
    public void showProgressDialog(boolean cancelable, CharSequence title) {
        // While the tab is in the background the dialog request is only logged.
        if (tabSelected) {
            super.showProgressDialog(cancelable, title);
        } else {
            LogUtils.info(TAG, "tab is not selected, ignore show progress dialog");
        }
    }

    @Override
    public void showProgressDialog(CharSequence title) {
        if (tabSelected) {
            super.showProgressDialog(title);
        } else {
            LogUtils.info(TAG, "tab is not selected, ignore show progress dialog");
        }
    }

    @Override
    public void showProgressDialog(CharSequence title, boolean cancelable, DialogInterface.OnCancelListener cancelListener, boolean isAlpha) {
        if (tabSelected) {
            super.showProgressDialog(title, cancelable, cancelListener, isAlpha);
        } else {
            LogUtils.info(TAG, "tab is not selected, ignore show progress dialog");
        }
    }

    private void handleTouchIntercept() {
        // Screen width is captured once here and reused for every later touch.
        final int screenWidth = UiUtils.getScreenWidth(Watlas.getApplication());
        if (!(mWebView instanceof WVUCWebView)) {
            return;
        }
        final WVUCWebView webView = (WVUCWebView) mWebView;
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int margin = 80;
                    int x = (int) event.getX();
                    // Applies to ACTION_DOWN only, with x in pixels. For a 720 px screen, x=30 or
                    // x=700 allow the parent to intercept, while x=360 or x=640 keep it in the
                    // page. Returning false in both cases leaves the touch to the web view.
                    if ((x > 0 && x < margin) || (x > screenWidth - margin && x < screenWidth)) {
                        webView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        webView.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public NavBarModel getNavBarModel() {
        return navBarModel;
    }

    @Override
    public boolean hasSetLeftTitle() {
        return haveSetLeftTitle;
    }

    @Override
    public void fireEvent(String eventType, Map<String, Object> params) {
        // A null or empty event type is ignored.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        String data = JsonUtil.toJsonString(params);
        LogUtils.info(TAG, "fireEvent, type: " + eventType + " data:" + data);
        postEvent(eventType, data);
    }

    @Override
    public void notifyMenuClicked(String menuId, Map<String, Object> params) {
        // menuId is dropped; only params are forwarded.
        onMenuItemClicked(params);
    }

    @Override
    public void notifyTabViewSelected() {
        // The flag changes before the page is told, so dialogs requested while handling
        // "tabview::selected" can appear.
        tabSelected = true;
        LogUtils.info(TAG, "notifyTabViewSelected");
        fireEvent("tabview::selected", null);

        fireEvent("WV.Event.APP.Active", null);

    }

    @Override
    public void notifyTabUnselected() {
        // After this, dialogs are suppressed and the page receives the background event.
        tabSelected = false;
        LogUtils.info(TAG, "notifyTabUnselected");
        fireEvent("WV.Event.APP.Background", null);
    }


    @Override
    public void setTitleBarFeatureDelegator(ITitleBarFeature featureDelegator) {
        LogUtils.info(TAG, "set title bar feature delegator:" + featureDelegator);
        titleBarFeatureDelegator = featureDelegator;
    }

    @Override
    public void setNavBar(String options) {
        // Replaces the recorded model wholesale with the parsed JSON and marks the left title as
        // set, whatever the JSON contains.
        haveSetLeftTitle = true;
        navBarModel = JsonUtil.parseObject(options, NavBarModel.class);

        // A delegator takes over entirely; the superclass nav bar is used only when none was
        // given.
        if (titleBarFeatureDelegator != null) {
            titleBarFeatureDelegator.setNavBar(options);
        } else {
            super.setNavBar(options);
        }

    }

    @Override
    public void setNavBarTitle(NavBarItem options) {
        if (navBarModel == null) {
            // The model is created lazily so that a single-part update keeps the parts set
            // earlier.
            navBarModel = new NavBarModel();
        }
        navBarModel.title = options;
        if (titleBarFeatureDelegator != null) {
            titleBarFeatureDelegator.setNavBarTitle(options);
        } else {
            super.setNavBarTitle(options);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> items) {
        if (navBarModel == null) {
            navBarModel = new NavBarModel();
        }
        navBarModel.right = items;
        if (titleBarFeatureDelegator != null) {
            titleBarFeatureDelegator.setNavBarRightItem(items);
        } else {
            super.setNavBarRightItem(items);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> items) {
        // Any left item update marks the left title as set, even an empty list.
        haveSetLeftTitle = true;
        if (navBarModel == null) {
            navBarModel = new NavBarModel();
        }
        navBarModel.left = items;
        if (titleBarFeatureDelegator != null) {
            titleBarFeatureDelegator.setNavBarLeftItem(items);
        } else {
            super.setNavBarLeftItem(items);
        }
    }


    @Override
    protected boolean performanceIsTabFragment() {
        // Tells the superclass this fragment is hosted as a tab.
        return true;
    }


    @Override
    protected View createTitleBar(LayoutInflater mInflater) {
        // no own title bar inside a tab
        return null;
    }
}
