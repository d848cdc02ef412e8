/*
 * Lets a page switch back-key hooking on or off. The JSON param is parsed into a model, and its
 * enable flag is handed to the keyboard-hook feature object that the web view holds as a JS
 * object.
 */
package com.norrerel.watlas.h5.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.util.JsonUtil;

import java.io.Serializable;

/**
 * 键盘事件
 */
public class KeyboardHookJsBridge extends WVApiPlugin {
    private static final String TAG = "KeyboardHookJsBridge";
    private static final String ACTION_SET_HOOK_BACK_KEY = "setHookBackKey";

    @Override
    public boolean execute(String action, String param, WVCallBackContext callbackContext) {
        LogUtils.debug(TAG, "execute/in action:" + action + " params = " + param);
        if (ACTION_SET_HOOK_BACK_KEY.equals(action)) {
            handleSetHookBackKey(param, callbackContext);
            return true;
        }
        // Any other action returns false, which reports it as not handled by this plugin.
        return false;
    }

    private void handleSetHookBackKey(String param, WVCallBackContext callbackContext){
        KeyBoardHookModel model = JsonUtil.parseObject(param,KeyBoardHookModel.class);
        // A param that parses to null, or a missing feature object, answers the page with error.
        if (model != null){
            IKeyboardHookFeature service = getKeyboardHookFeature();
            if (service != null) {
                service.setHookBackKey(model.enable);
                callbackContext.success();
            } else {
                callbackContext.error();
            }
        }else {
            callbackContext.error();
        }
    }


    private IKeyboardHookFeature getKeyboardHookFeature() {
        if (null != mWebView) {
            // The object is looked up on each call, and anything that does not implement
            // IKeyboardHookFeature is treated as absent.
            Object fetureObject = mWebView.getJsObject("provider_keyboard_hook");
            if (null != fetureObject && fetureObject instanceof IKeyboardHookFeature) {
                return (IKeyboardHookFeature) fetureObject;
            }
        }
        return null;
    }

    public static class KeyBoardHookModel implements Serializable{
        /**
         * Holds the Java default of false if the parsed JSON leaves it unset, so a payload without
         * enable turns hooking off.
         */
        public boolean enable;
    }
}
