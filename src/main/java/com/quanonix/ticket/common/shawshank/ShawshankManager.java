/*
 * Sets up the Shawshank SDK through init, handing it a debug callback, a login callback and a JSON
 * converter. The login callback defers to LoginManager both to log in and to check the session, so
 * the SDK's idea of a valid session follows the app's login state. The manager is a lazily created
 * single instance that holds no state beyond these callbacks.
 */
package com.quanonix.ticket.common.shawshank;

import android.content.Context;

import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.prisaro.movie.shawshank.convert.FastJsonConverter;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.google.gson.Gson;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.util.GsonUtils;

import mtopsdk.mtop.domain.MtopRequest;

public class ShawshankManager {
    private static ShawshankManager instance;

    private ShawshankManager() {
    }

    public static ShawshankManager getInstance() {
        if (instance == null) {
            instance = new ShawshankManager();
        }

        return instance;
    }

    /**
     * Debug hooks do nothing; mock lookups answer false, so no request is served from mock data,
     * and isUseHttps answers true.
     */
    private ShawshankSDKDebugCallback debugCallback = new ShawshankSDKDebugCallback() {
        @Override
        public void sendExceptionToDebug(Object e) {

        }

        @Override
        public boolean queryMtopMockByKey(MtopRequest request, Object tag) {
            return false;
        }

        @Override
        public void saveOrUpdateMtopMockItem(MtopRequest request, Object mtopData) {

        }

        @Override
        public void setApiVersion(Object tag) {

        }

        @Override
        public boolean isUseHttps() {
            return true;
        }
    };


    private ShawshankSDKLoginCallback loginCallback = new ShawshankSDKLoginCallback() {
        @Override
        public void login(boolean onlyFromMemory, final ShawshankLoginListener listener) {
            LoginManager.getInstance().login(true, new LoginResultListener() {
                @Override
                public void onLoginSuccess() {
                    listener.onLoginSuccess();
                }

                @Override
                public void onLoginFail() {
                    listener.onLoginFail();
                }

                @Override
                public void onLoginCancel() {
                    listener.onLoginCancel();
                }
            });
        }

        @Override
        public boolean isSessionValid() {
            // The SDK treats the session as valid exactly when LoginManager reports that the user
            // is logged in.
            return LoginManager.getInstance().isLoggedIn();
        }

    };

    private class GsonJsonConverter implements JsonConverter {
        private Gson gson = GsonUtils.getGson();

        /**
         * Tries Gson first; an exception or a null result, which Gson returns for empty input,
         * falls back to FastJsonConverter, so a body that Gson cannot map still gets a second
         * attempt.
         */
        public <T> T parseJson(String responseData, Class<T> clazz) {
            T result = null;
            try {
                result = gson.fromJson(responseData, clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result != null ? result : FastJsonConverter.getInstance().parseJson(responseData, clazz);
        }
    }

    public void init(Context context, String scmProject, String ttid) {
        ShawshankSDK.init(context, scmProject, ttid, debugCallback, loginCallback, new GsonJsonConverter(), null);
    }
}
