package com.alibaba.aliweex.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.utils.WXLogUtils;

/**
 * Opens the href of a clicked Weex link in whichever screen handles that url.
 */
public class LinkClickHandler {

    private static final String TAG = "LinkClickHandler";

    /**
     * @param root the page's root component; a link is opened the same way wherever it sits
     */
    public LinkClickHandler(WXComponent root) {
    }

    public void handleClick(WXComponent link) {
        WXSDKInstance instance = link.getInstance();
        Object href = link.getAttrs().get("href");
        // A link with no instance, or with a missing or empty href, does nothing.
        if (instance == null || href == null || TextUtils.isEmpty(href.toString())) {
            return;
        }
        Uri uri = Uri.parse(href.toString());
        Context context = instance.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs this flag, or Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            WXLogUtils.e(TAG, "no screen opens " + uri);
        }
    }
}
