/*
 * Exposes navigation actions to Weex pages: opening URLs through the navigator service, opening a
 * page for a result, finishing the hosting Activity with a result, marking and popping the
 * activity stack by anchor, and opening http or https links in an external browser.
 * navigateForResult and onActivityResult share the callbackMap state. The first stores a JS
 * callback under a fresh request code, and the second takes it back out when that code returns.
 * Result data travels as a JSON string under one intent extra key. finishWithResult writes that
 * key and onActivityResult reads it.
 */
package com.norrerel.watlas.weex.module.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import com.ali.yulebao.utils.StringUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.h5.bridge.NavigatorJsBridge;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.model.WeexResultModel;
import com.norrerel.watlas.weex.module.INavigatorAWXModule;
import com.norrerel.watlas.widget.framework.ActivityStackHelper;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

/**
 * Desc: weex 跳转的module
 */
public class NavigatorAWXModule extends WatlasWXModule implements INavigatorAWXModule {
    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        // Fixed version info reported for this module; the three strings are passed straight to
        // WatlasWeexVersionInfo.
        return new WatlasWeexVersionInfo("1.1.0", "1", "0.10");
    }

    @Override
    @JSMethod
    public void navigateTo(String url) {
        // Delegates with null params, so both forms reach the same navigator service call.
        navigateTo(url, null);
    }

    @Override
    @JSMethod
    public void navigateTo(String url, Map<String, String> params) {
        // No Activity or request code is passed here, so nothing is delivered back to the page.
        Watlas.getNavigatorService().navigatorTo(url, params);
    }

    @Override
    @JSMethod
    public void navigateForResult(String url, Map<String, String> params, JSCallback callback) {
        // A result can only come back through an Activity, so without a callback or an Activity UI
        // context this falls back to plain navigation and the callback is never invoked.
        Context context = mWXSDKInstance.getUIContext();
        if(callback == null || !(context instanceof Activity)) {
            navigateTo(url, params);
            return;
        }
        Activity activity = (Activity) context;

        // The callback is registered before navigation starts so onActivityResult can find it by
        // this code; addToCallbackMap ignores codes <= 0, which would leave it unregistered.
        int requestCode = Watlas.getNavigatorService().generateRequestCode();
        addToCallbackMap(requestCode, callback);

        Watlas.getNavigatorService().navigatorTo(activity, url, params, requestCode, null);
    }

    @Override
    @JSMethod
    public void finish() {
        Context context = mWXSDKInstance.getUIContext();
        if(context != null && context instanceof Activity) {
            ((Activity)context).finish();
        }
    }

    @Override
    @JSMethod
    public void finishWithResult(WeexResultModel result) {
        Context context = mWXSDKInstance.getUIContext();
        if(context != null && context instanceof Activity) {
            Intent intent = null;
            if (result != null) {
                intent = new Intent();
                // Serializes result.data to JSON under the same extra key onActivityResult reads,
                // so a page opened by navigateForResult can return data to its opener.
                intent.putExtra("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA", JsonUtil.toJsonString(result.data));
            }
            // Only result "success" (any case, e.g. "SUCCESS") maps to RESULT_OK; a null result or
            // any other string gives RESULT_CANCELED.
            int resultConst = result != null && "success".equalsIgnoreCase(result.result) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            ((Activity)context).setResult(resultConst, intent);
            ((Activity)context).finish();
        }
    }

    @Override
    @JSMethod
    public void addWindowAnchor(String param, JSCallback callback) {
        // param is a JSON string; anchoring needs a parsed model, a non-empty windowAnchor and an
        // Activity context, otherwise nothing happens and the callback is not invoked.
        NavigatorJsBridge.AnchorModel model = JsonUtil.parseObject(param, NavigatorJsBridge.AnchorModel.class);
        if(model != null && !StringUtils.isEmpty(model.windowAnchor) && mWXSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity)mWXSDKInstance.getContext();
            ActivityStackHelper.getInstance().setActivityAnchor(activity, model.windowAnchor);
            if(callback != null) {
                callback.invoke(WeexResultModel.createSuccess(null));
            }
        }
    }

    @Override
    @JSMethod
    public void popToWindow(String param, JSCallback callback) {
        // An empty param reports "PARAMS NULL" instead of reaching the parser.
        if(StringUtils.isEmpty(param)){
            if(callback != null) {
                callback.invoke(WeexResultModel.createError("PARAMS NULL"));
            }
            return;
        }
        NavigatorJsBridge.PopAnchorModel model = JsonUtil.parseObject(param, NavigatorJsBridge.PopAnchorModel.class);
        if(model != null && !StringUtils.isEmpty(model.popToWindowAnchor)) {
            ActivityStackHelper.getInstance().popActivityToAnchor(model.popToWindowAnchor, model.popData);
            if(callback != null) {
                callback.invoke(WeexResultModel.createSuccess(null));
            }
        } else {
            // Reached both when parsing yields null and when popToWindowAnchor is empty.
            if(callback != null) {
                callback.invoke(WeexResultModel.createError("Anchor NULL"));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Removing the entry means each callback fires at most once; codes this module never
        // registered return early without touching JS.
        JSCallback callback = getCallbackAndRemove(requestCode);
        if(callback == null) {
            return;
        }
        String dataStr = null;
        // RESULT_OK gives success with the parsed extra (dataStr stays null if the intent or its
        // extras are missing); any other code, including RESULT_CANCELED, gives an error with a
        // null message.
        if (resultCode == Activity.RESULT_OK) {
            if(data != null && data.getExtras() != null) {
                dataStr = data.getExtras().getString("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA");
            }

            callback.invoke(WeexResultModel.createSuccess(JsonUtil.parseJsonObject(dataStr)));
        } else {
            callback.invoke(WeexResultModel.createError(null));
        }
    }

    /**
     * Created lazily on first registration; maps request code to pending JS callback, filled by
     * navigateForResult and drained by onActivityResult.
     */
    private SparseArray<JSCallback> callbackMap;

    private void addToCallbackMap(int requestCode, JSCallback callback) {
        // Non-positive codes and null callbacks are dropped so lookups only ever see usable
        // entries.
        if(requestCode <= 0 || callback == null){
            return;
        }
        if(callbackMap == null) {
            callbackMap = new SparseArray<>();
        }
        callbackMap.put(requestCode, callback);
    }

    private JSCallback getCallbackAndRemove(int requestCode) {
        if(callbackMap == null) {
            return null;
        }
        JSCallback callback = callbackMap.get(requestCode);
        if(callback != null) {
            callbackMap.delete(requestCode);
            return callback;
        }
        return null;
    }

    @Override
    @JSMethod
    public void openExternalBrowser(String url, JSCallback callback) {
        if(StringUtils.isEmpty(url)){
            return;
        }
        Uri content_url = Uri.parse(url);
        String scheme = content_url.getScheme();
        // Scheme comparison ignores case, so "HTTPS" passes; a URL without a scheme has a null
        // scheme and fails both checks, returning silently.
        if(!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        // NEW_TASK is required because the intent is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Watlas.getApplication().startActivity(intent);
    }
}
