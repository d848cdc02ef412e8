/*
 * Plugs into the WindVane URL-interception hook with a handler that returns false for every call,
 * without reading the context, web view, URL or URL info.
 */
package com.norrerel.watlas.h5.urlintercept;

import android.content.Context;
import android.taobao.windvane.urlintercept.WVURLInterceptData;
import android.taobao.windvane.urlintercept.WVURLIntercepterHandler;
import android.taobao.windvane.webview.IWVWebView;

public class UrlInterceptHandler implements WVURLIntercepterHandler {
    @Override
    public boolean doURLIntercept(Context context, IWVWebView iwvWebView, String url, WVURLInterceptData.URLInfo urlInfo) {
        return false;
    }
}
