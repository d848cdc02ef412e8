/*
 * Implements login, auto-login and logout. Each builds a request object, stamps it with the device
 * id from the application instance, and sends it asynchronously as an MtopCallRequest with a
 * response class and an internal type code. Auto-login and logout first read the stored token id
 * from XState. With no token, auto-login reports failure straight to the listener, and logout
 * reports success with an empty LogoutMo. In both cases no network request is made.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.AutoLoginRequest;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.request.LogoutRequest;
import com.quanonix.ticket.common.login.response.AutoLoginResponse;
import com.quanonix.ticket.common.login.response.LoginResponse;
import com.quanonix.ticket.common.login.response.LogoutResponse;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class LoginServiceImpl extends LoginService {

    /**
     * Internal type codes handed to each MtopCallRequest: 1 for login, 2 for auto-login, 3 for
     * logout.
     */
    private static final int LOGIN_CODE = 0X01;
    private static final int AUTO_LOGIN_CODE = 0X02;
    private static final int LOGOUT_CODE = 0X03;

    @Override
    public void loginByRequest(int requestCode, LoginRequest loginRequest, MtopResultListener<LoginMo> mtopResultListener) {
        // Overwrites any devicePrint the caller set; every other field is sent as given. This path
        // goes through request() rather than a prepared Shawshank.
        loginRequest.devicePrint = AppUtils.getDeviceId(TicketBaseApplication.getInstance());
        request(requestCode, new MtopCallRequest(loginRequest, LoginResponse.class, true, LOGIN_CODE, mtopResultListener));
    }

    @Override
    public void loginByAccount(int requestCode, String account, String password, String type, String cinemaLinkId, String mobileCountryCode, MtopResultListener<LoginMo> mtopResultListener) {
        // Gets the Shawshank tied to this request code before the request is built, then sends
        // through it.
        Shawshank shawshank = prepareShawshank(requestCode);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.account = account;
        loginRequest.password = password;
        loginRequest.devicePrint = AppUtils.getDeviceId(TicketBaseApplication.getInstance());
        loginRequest.type = type;
        loginRequest.cinemaLinkId = cinemaLinkId;
        loginRequest.mobileCountryCode = mobileCountryCode;
        shawshank.asyncRequest(new MtopCallRequest(loginRequest, LoginResponse.class, true, LOGIN_CODE, mtopResultListener));
    }

    @Override
    public void autoLogin(int requestCode,String apiName, MtopResultListener<LoginMo> mtopResultListener) {
        Shawshank shawshank = prepareShawshank(requestCode);
        // The token id stored by the SDK state decides whether auto-login can be attempted.
        String tid = XState.getTokenId();
        if (com.prisaro.mcopsdk.common.util.StringUtils.isEmpty(tid)) {
            // Reports failure synchronously on the calling thread with arguments 3 and -1 and
            // returns without sending anything.
            mtopResultListener.onFail(3, -1, "tid为空");
            return;
        }

        AutoLoginRequest autoLoginRequest = new AutoLoginRequest();
        autoLoginRequest.tid = tid;
        // A null or empty apiName keeps AutoLoginRequest's default API name.
        if (!StringUtils.isNullOrEmpty(apiName))
        {
            autoLoginRequest.API_NAME = apiName;
        }
        autoLoginRequest.devicePrint = AppUtils.getDeviceId(TicketBaseApplication.getInstance());
        shawshank.asyncRequest(new MtopCallRequest(autoLoginRequest, AutoLoginResponse.class, true, AUTO_LOGIN_CODE, mtopResultListener));
    }

    @Override
    public void logout(int requestCode,String apiName, MtopResultListener<LogoutMo> mtopResultListener) {
        Shawshank shawshank = prepareShawshank(requestCode);
        // Logout also needs the stored token id to name the session to end.
        String tid = XState.getTokenId();
        if (com.prisaro.mcopsdk.common.util.StringUtils.isEmpty(tid)) {
            // With no token, logout completes at once as a success with a fresh LogoutMo, so
            // callers see the same outcome as a server logout.
            mtopResultListener.onSuccess(new LogoutMo());
            return;
        }
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.tid = tid;
        // A null or empty apiName keeps LogoutRequest's default API name.
        if (!StringUtils.isNullOrEmpty(apiName))
        {
            logoutRequest.API_NAME = apiName;
        }
        logoutRequest.devicePrint = AppUtils.getDeviceId(TicketBaseApplication.getInstance());
        shawshank.asyncRequest(new MtopCallRequest(logoutRequest, LogoutResponse.class, true, LOGOUT_CODE, mtopResultListener));
    }

}
