/*
 * Navigation bar adapter that turns a push request carrying JSON options into a call to the
 * subclass's openUrl and reports pop as not handled. It keeps the hosting FragmentActivity until
 * clearActivity drops it. After that, getActivity returns null and push hands null to openUrl.
 */
package com.alibaba.aliweex.bundle;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.aliweex.adapter.INavigationBarModuleAdapter;
import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.taobao.weex.utils.WXLogUtils;

import org.json.JSONObject;

public abstract class BaseNavBarAdapter extends INavigationBarModuleAdapter implements IActivityNavBarSetter {
    private FragmentActivity activity;
    private static final String logTag = "WXNavBarAdapter";

    public BaseNavBarAdapter(FragmentActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }


    @Override
    public boolean pop(String options) {
        // Returning false leaves every pop request unhandled by this adapter.
        return false;
    }

    public abstract void openUrl(Activity activity, String url, JSONObject spmObj);

    @Override
    public boolean push(String options) {
        if (!TextUtils.isEmpty(options)) {
            try {
                JSONObject optionMap = new JSONObject(options);
                String url = optionMap.optString("url", "");
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    Uri.Builder uriBuilder = uri.buildUpon();
                    if (!TextUtils.equals(scheme, "http") && !TextUtils.equals(scheme, "https")) {
                        uriBuilder.scheme("http");
                    }
                    // The whole parsed option map goes to openUrl as its third argument, not just
                    // the url entry.
                    openUrl(getActivity(), uriBuilder.build().toString(), optionMap);
                }
            } catch (Exception e) {
                WXLogUtils.e(logTag, WXLogUtils.getStackTrace(e));
            }
        }
        // True is returned even when options are empty, the url is missing or parsing threw, so
        // every push counts as handled.
        return true;
    }



    public void clearActivity() {
        activity = null;
    }

    protected FragmentActivity getActivity() {
        return activity;
    }
}
