/*
 * Abstract login contract built on ShawshankService. Each operation takes a caller's request code
 * and an MtopResultListener typed by its result model. The three login paths return LoginMo, and
 * logout returns LogoutMo. Auto-login and logout also accept an API name.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class LoginService extends ShawshankService {

    public abstract void autoLogin(int requestCode,String apiName, MtopResultListener<LoginMo> mtopResultListener);

    public abstract void loginByAccount(int requestCode, String account, String password, String type, String cinemaLinkId, String mobileCountryCode, MtopResultListener<LoginMo> mtopResultListener);

    public abstract void loginByRequest(int requestCode,LoginRequest loginRequest, MtopResultListener<LoginMo> mtopResultListener);

    public abstract void logout(int requestCode,String apiName, MtopResultListener<LogoutMo> mtopResultListener);
}
