/*
 * Handles page navigation from JavaScript: opening URLs, opening them for a result, closing the
 * web window with a result, and marking or popping back to named activities on the stack. For an
 * open that expects a result, the page's callback is parked in pendingCallbacks under a request
 * code. It is answered only later, when onActivityResult receives that code. A plain open answers
 * success at once. The request code also reaches the target page as a string parameter named
 * requestCode.
 */
package com.norrerel.watlas.h5.bridge;

import android.app.Activity;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.util.SparseArray;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.StringUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.featurebridge.webview.IWebViewFeature;
import com.norrerel.watlas.base.featurebridge.webview.JsResultModel;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.widget.framework.ActivityStackHelper;

import java.io.Serializable;
import java.util.HashMap;

public class NavigatorJsBridge extends WVApiPlugin {
    private static final String TAG = "JsBridge";
    private static final String ACTION_NAVIGATE_TO = "navigateTo";
    private static final String ACTION_NAVIGATE_FOR_RESULT = "navigateForResult";
    private static final String ACTION_FINISH_WITH_RESULT = "finishWithResult";
    public static final String ON_POP_BACK_PREFIX = "onPopBack_";
    private static final String ACTION_ADD_WINDOW_ANCHOR = "addWindowAnchor";
    private static final String ACTION_POP_TO_WINDOW = "popToWindow";
    /**
     * Callbacks waiting for an activity result, keyed by request code. The array is created on the
     * first save, and entries are removed one by one as their results arrive.
     */
    private SparseArray<WVCallBackContext> pendingCallbacks;

    @Override
    public boolean execute(String action, String param, WVCallBackContext callbackContext) {
        LogUtils.debug(TAG, "execute/in action:" + action + " params = " + param);
        if (ACTION_NAVIGATE_TO.equals(action)) {
            navigateTo(param, callbackContext);
            return true;
        } else if (ACTION_FINISH_WITH_RESULT.equals(action)) {
            finishWithResult(param, callbackContext);
            return true;
        } else if (ACTION_NAVIGATE_FOR_RESULT.equals(action)) {
            navigateForResult(param, callbackContext);
            return true;
        } else if (ACTION_ADD_WINDOW_ANCHOR.equals(action)) {//EP 嵌套 H5 activity 标记位
            addWindowAnchor(param, callbackContext);
            return true;
        } else if (ACTION_POP_TO_WINDOW.equals(action)) {//EP 嵌套 H5 activity 出栈动作
            popToWindow(param, callbackContext);
            return true;
        }

        return false;
    }

    private void navigateTo(String param, WVCallBackContext callbackContext) {
        NavModel model = JsonUtil.parseObject(param, NavModel.class);
        if (model != null && !StringUtils.isEmpty(model.url)) {
            // The page's own request code is honoured only when it is positive and the context is
            // an Activity. Otherwise the open is a plain one.
            if (model.requestCode > 0 && (mContext instanceof Activity)) {
                savePendingCallback(model.requestCode, callbackContext);
                // The request code is added to the param map, and a map is created if the page
                // sent none. Code 12 becomes the entry requestCode = "12", which overwrites any
                // such key the page supplied.
                if (model.param == null) {
                    model.param = new HashMap<>();
                }
                model.param.put("requestCode", String.valueOf(model.requestCode));
                Watlas.getNavigatorService().navigatorTo((Activity) mContext, model.url, model.param, model.requestCode, null);

            } else {
                Watlas.getNavigatorService().navigatorTo(model.url, model.param);
                callbackContext.success();
            }
        } else {
            callbackContext.error();
        }
    }

    /**
     * Passes the parsed result model, which may be null, to the web-view feature's popWebWindow.
     * Nothing happens without the feature, and callbackContext is not used in this method.
     */
    private void finishWithResult(String param, WVCallBackContext callbackContext) {
        IWebViewFeature service = getWebViewFeature();
        JsResultModel jsResultModel = JsonUtil.parseObject(param, JsResultModel.class);
        if (service != null) {
            service.popWebWindow(jsResultModel);
        }
    }

    private void navigateForResult(String param, WVCallBackContext callbackContext) {
        NavModel model = JsonUtil.parseObject(param, NavModel.class);
        if (model != null && !StringUtils.isEmpty(model.url)) {
            if (mContext instanceof Activity) {
                // Unlike navigateTo, the request code comes from the navigator service, so the
                // page does not need to supply one.
                int requestCode = Watlas.getNavigatorService().generateRequestCode();
                if (model.param == null) {
                    model.param = new HashMap<>();
                }
                model.param.put("requestCode", String.valueOf(requestCode));
                // The callback is parked before navigating, so it is in place when the result
                // comes back.
                savePendingCallback(requestCode, callbackContext);
                Watlas.getNavigatorService().navigatorTo((Activity) mContext, model.url, model.param, requestCode, null);
            } else {
                // Without an Activity context there is no result to wait for, so the page gets
                // success right after the plain open.
                Watlas.getNavigatorService().navigatorTo(model.url, model.param);
                callbackContext.success();
            }
        } else {
            callbackContext.error();
        }
    }

    private void addWindowAnchor(String param, WVCallBackContext callbackContext) {
        AnchorModel model = JsonUtil.parseObject(param, AnchorModel.class);
        if (model != null && !StringUtils.isEmpty(model.windowAnchor)) {
            if (mContext instanceof Activity) {
                // Tags the current activity with the page's anchor name, so popToWindow can later
                // return to it.
                ActivityStackHelper.getInstance().setActivityAnchor((Activity) mContext, model.windowAnchor);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        } else {
            callbackContext.error();
        }
    }

    private void popToWindow(String param, WVCallBackContext callbackContext) {
        PopAnchorModel model = JsonUtil.parseObject(param, PopAnchorModel.class);
        if (model != null && !StringUtils.isEmpty(model.popToWindowAnchor)) {
            if (mContext instanceof Activity) {
                // The whole raw param string, not just popData, is passed along with the target
                // anchor.
                ActivityStackHelper.getInstance().popActivityToAnchor(model.popToWindowAnchor, param);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        } else {
            callbackContext.error();
        }
    }

    private IWebViewFeature getWebViewFeature() {
        if (null != mWebView) {
            Object fetureObject = mWebView.getJsObject("provider_web_view");
            if (null != fetureObject && fetureObject instanceof IWebViewFeature) {
                return (IWebViewFeature) fetureObject;
            }
        }
        return null;
    }

    private void savePendingCallback(int requestCode, WVCallBackContext callbackContext) {
        // Codes of zero or below and null callbacks are ignored. A second save under the same code
        // replaces the first.
        if (requestCode > 0 && callbackContext != null) {
            if (pendingCallbacks == null) {
                pendingCallbacks = new SparseArray<>();
            }
            pendingCallbacks.put(requestCode, callbackContext);
        }
    }

    private WVCallBackContext takePendingCallback(int requestCode) {
        if (pendingCallbacks == null) {
            return null;
        }
        WVCallBackContext callbackContext = pendingCallbacks.get(requestCode);
        // The entry is removed when taken, so each parked callback is answered at most once. A
        // repeated result for the same code finds nothing.
        if (callbackContext != null) {
            pendingCallbacks.delete(requestCode);
            return callbackContext;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final WVCallBackContext toSend = takePendingCallback(requestCode);
        // Results for codes this plugin did not park are left alone.
        if (toSend == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK, the EXTRA_RESULT_DATA string extra is parsed as JSON, wrapped in a
            // success model and sent as a JSON string. When there is no intent or no extras, null
            // is parsed instead.
            toSend.success(JsonUtil.toJsonString(JsResultModel.createSuccess(JsonUtil.parseJsonObject(data == null || data.getExtras() == null ? null : data.getExtras().getString("com.norrerel.watlas.navigator.EXTRA_RESULT_DATA")))));
        } else {
            // Any other result code, such as a cancel, answers the page with error.
            toSend.error();
        }
    }

    public static class NavModel implements Serializable {
        public String url;
        public HashMap<String, String> param;
        /**
         * Zero or negative means navigateTo does not wait for a result.
         */
        public int requestCode;
    }

    public static class AnchorModel implements Serializable {
        public String windowAnchor;
    }

    /**
     * Only popToWindowAnchor is read here; the other fields travel inside the raw param string.
     */
    public static class PopAnchorModel implements Serializable {
        public String popToWindowAnchor;
        public String popData;
        public String popFromWindowAnchor;
    }
}
