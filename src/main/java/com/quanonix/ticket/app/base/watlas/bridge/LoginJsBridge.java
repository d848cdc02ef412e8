/*
 * Handles JavaScript calls from a WindVane web view under the action names declared below. execute
 * logs each call and sends login to handleLogin. It returns true for the other four known names
 * without invoking the callback, and false for anything else. JsLoginParam and JsLoginUIParam
 * describe the JSON that a login call carries.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.util.JsonUtil;

import java.io.Serializable;

public class LoginJsBridge extends WVApiPlugin {
    private static final String TAG = "JsBridge";

    public static final String CHANGE_PASSWORD = "changePassword";
    private static final String LOGIN = "login";
    private static final String TRY_LOGIN = "tryLogin";
    private static final String GET_LOGIN_INFO = "getLoginInfo";
    private static final String GET_USER_INFO = "getUserInfo";

    public static class JsLoginError implements Serializable {
        public int code;
    }

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        LogUtils.debug(TAG, "execute/in action:" + action + " params = "
                + params);
        if (LOGIN.equals(action)) {
            handleLogin(params, callback);
            return true;
        } else if (TRY_LOGIN.equals(action)) {
            // Accepted but not handled.
            return true;
        } else if (GET_LOGIN_INFO.equals(action)) {
            return true;
        } else if (GET_USER_INFO.equals(action)) {
            return true;
        } else if (CHANGE_PASSWORD.equals(action)) {
            return true;
        }
        // false tells the bridge that no action in this plugin matched the name.
        return false;
    }

    private void handleLogin(String params, WVCallBackContext callback) {

        // params is parsed as JSON into JsLoginParam, and the callback then receives error() with
        // no payload.
        JsLoginParam param = JsonUtil.parseObject(params, JsLoginParam.class);
        callback.error();
    }

    public static class JsLoginParam implements Serializable {
        public JsLoginUIParam uiConfig;
        public int loginType = 0;
    }

    public static class JsLoginUIParam implements Serializable {
        public String tbBtnText;
        public String tbBtnSubText;
        public String bizBtnText;
        public String bizBtnSubText;
    }
}
