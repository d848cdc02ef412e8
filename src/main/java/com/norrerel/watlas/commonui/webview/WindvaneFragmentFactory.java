/*
 * Picks the web-container fragment class for a URL from its "core" query parameter, then creates
 * that fragment. The value "sys" selects the system-webview fragment, and any other value,
 * including a missing parameter, selects the UC fragment. The caller decides between the single
 * and the tab variant. newFragment and newTabFragment pass the chosen class name to
 * Fragment.instantiate with the given arguments and cast the result to WatlasFragment.
 */
package com.norrerel.watlas.commonui.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norrerel.watlas.commonui.framework.fragment.WatlasFragment;
import com.norrerel.watlas.commonui.webview.single.WindvaneFragment;
import com.norrerel.watlas.commonui.webview.single.WindvaneUCFragment;
import com.norrerel.watlas.commonui.webview.tab.TabWindvaneFragment;
import com.norrerel.watlas.commonui.webview.tab.TabWindvaneUcFragment;

public final class WindvaneFragmentFactory {

    public static String getWindvaneClassName(final String url) {
        return resolveFragmentClassName(url, false, WindvaneFragment.class.getName());
    }

    public static String getTabWindvaneClassName(final String url) {
        return resolveFragmentClassName(url, true, TabWindvaneFragment.class.getName());
    }

    public static String resolveFragmentClassName(final String url, final boolean tab,
                                                  final String fallback) {
        // An empty or null URL skips parsing and returns the fallback, which for both public
        // getters is the system-webview fragment.
        if (TextUtils.isEmpty(url)) {
            return fallback;
        }
        String core = null;
        try {
            // Uri.getQueryParameter throws on non-hierarchical URIs such as "mailto:a", so those
            // URLs return the fallback too.
            core = Uri.parse(url).getQueryParameter("core");
        } catch (Exception e) {
            e.printStackTrace();
            return fallback;
        }
        if ("sys".equals(core)) {
            return tab ? TabWindvaneFragment.class.getName() : WindvaneFragment.class.getName();
        }
        return tab ? TabWindvaneUcFragment.class.getName() : WindvaneUCFragment.class.getName();
    }

    public static WatlasFragment newFragment(final Context context, final String url,
                                             final Bundle args) {
        return (WatlasFragment) Fragment.instantiate(context, getWindvaneClassName(url), args);
    }

    public static WatlasFragment newTabFragment(final Context context, final String url,
                                                final Bundle args) {
        return (WatlasFragment) Fragment.instantiate(context, getTabWindvaneClassName(url), args);
    }
}
