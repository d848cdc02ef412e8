/*
 * Handles account calls that arrive from H5 pages through the WindVane JS bridge, choosing the
 * branch by the action name. Every recognised action returns true, and any other name returns
 * false so the bridge can treat it as not handled. Results go back through the callback's success
 * or error. The login and requestUserInfo actions answer later from LoginManager listeners.
 * getUserInfo and updateSession answer at once from the state kept in XState. Some recognised
 * actions return true without ever calling the callback.
 */
package com.quanonix.ticket.app.base.watlas.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.app.base.watlas.bean.DataBean;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

public class LoginApiPlugin extends WVApiPlugin {

    private static final String TAG = "d";

    private static final String loginAction = "login";
    private static final String tryLoginAction = "tryLogin";
    private static final String getUserExtendInfoAction = "getUserExtendInfo";
    private static final String getUserInfoAction = "getUserInfo";
    public static final String changePasswordAction = "changePassword";
    public static final String requestUserInfoAction = "requestUserInfo";
    public static final String updateSessionAction = "updateSession";

    @Override
    public boolean execute(String action, String params, final WVCallBackContext callback) {
        FastSimpleLog.logKeyValue(TAG, "execute/in action:" + action + " params = " + params);
        if (loginAction.equals(action)) {
            // The login flow is started first and the listener is registered after it, so the
            // callback is completed later from the listener and not before execute returns.
            LoginManager.getInstance().startLogin();
            LoginManager.getInstance().addLoginListener(new LoginResultListener() {
                @Override
                public void onLoginSuccess() {
                    callback.success();
                }

                @Override
                public void onLoginFail() {

                }

                @Override
                public void onLoginCancel() {
                    callback.error();
                }
            });
            // Returning true only marks the action as handled; the page's result arrives later
            // through the listener.
            return true;
        } else if (tryLoginAction.equals(action)) {
            //目前暂时不需要
            return true;
        } else if (getUserExtendInfoAction.equals(action)) {
            //目前暂时不需要
            return true;
        } else if (getUserInfoAction.equals(action)) {
            //此处的成功和失败的回调，对应的 Javascript 回调 success 或者 error
            if (StringUtils.isNullOrEmpty(XState.getSessionId())
                    || StringUtils.isNullOrEmpty(XState.getTokenId())) {
                // The page gets an error whenever either the session id or the token id is
                // missing, before the stored login info is looked at.
                callback.error();
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");
            } else {
                // The stored login info string is passed to the page as-is, without being parsed.
                String loginMo = XState.getLoginInfo();
                if (!AppHelper.getInstance().isEmpty(loginMo)) {
                    callback.success(loginMo);
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->loginMo returned");
                } else {
                    callback.error();
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");
                }
            }
            return true;
        } else if (changePasswordAction.equals(action)) {
            //目前暂时不需要
            return true;
        } else if (requestUserInfoAction.equals(action)) {
            // On success the page receives the fixed JSON {"requestUserInfo":"success"}; both
            // failure and cancel map to error.
            LoginManager.getInstance().login(false, new LoginResultListener() {
                @Override
                public void onLoginSuccess() {
                    callback.success("{\"requestUserInfo\":\"success\"}");
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()-->onLoginSuccess()");
                }

                @Override
                public void onLoginFail() {
                    callback.error();
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()-->onLoginFail()");
                }

                @Override
                public void onLoginCancel() {
                    callback.error();
                    FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()-->onLoginCancel()");
                }
            });
            return true;
        } else if (updateSessionAction.equals(action)) {
            // params is parsed into a DataBean, and only a bean whose key is "sid" with a
            // non-empty value is accepted. Example: key "sid" and value "abc" set the XState
            // session id to "abc", and the bean is sent back to the page as JSON.
            DataBean bean = GsonUtils.fromJson(params, DataBean.class);
            if (bean != null && !StringUtils.isNullOrEmpty(bean.getKey()) && "sid".equals(bean.getKey())
                    && !StringUtils.isNullOrEmpty(bean.getValue())) {
                XState.setSessionId(bean.getValue());
                callback.success(GsonUtils.toJson(bean));
                FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.success()-->sid updated");
                return true;
            }
            // Reached for a null bean, any other key or an empty value, and the session id is left
            // unchanged.
            callback.error();
            FastSimpleLog.logKeyValue(TAG, "wvCallBackContext.error()");

            return true;
        }
        // Tells the bridge that this plugin does not handle the action.
        return false;
    }
}
