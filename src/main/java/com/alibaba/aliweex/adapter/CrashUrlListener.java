/*
 * Supplies the crash reporter with the most recently set page URL, which is added under the key
 * wx_current_url to each crash report.
 */
package com.alibaba.aliweex.adapter;

import android.text.TextUtils;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

import java.util.HashMap;
import java.util.Map;

public class CrashUrlListener implements IUTCrashCaughtListener {


    private String currentUrl = "";

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable throwable) {
        Map<String, Object> map = new HashMap<String, Object>();
        // An empty or null URL adds nothing, so the returned map can be empty.
        if (!TextUtils.isEmpty(currentUrl)) {
            map.put("wx_current_url", currentUrl);
        }
        return map;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }
}
