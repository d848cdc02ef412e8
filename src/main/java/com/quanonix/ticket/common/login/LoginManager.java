/*
 * Coordinates user sign-in for the app: each public login variant fills a LoginRequest and hands
 * it to doLogin, which sends it through the LoginService obtained from ShawshankServiceManager. On
 * success the session is registered with Mcop, the account is stored in CacheStore and mirrored in
 * memory, and analytics, crash-report and banner hooks are updated. Silent re-login (requestSid)
 * and logout use the API names supplied through setApis. Registered login and logout listeners are
 * one-shot: every notify call invokes the listeners queued so far and then empties the list. Login
 * state itself is read from XState's token id, while the account object is read from the cache.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;

public class LoginManager {

    //保存的登录用户
    public static final String CURRENT_USER_KEY = "currentUser";
    public static final String LOGIN_USER_PHONE_KEY = "com.quanonix.ticket.loginUserPhone";

    private static final String TAG = "a";
    /**
     * Created lazily inside the synchronized getInstance, so every caller shares one manager and
     * its listener lists.
     */
    private static LoginManager instance;
    private LoginService loginService;
    /**
     * In-memory copy of the stored account, filled by getAccount or saveAccount and reset to null
     * by saveAccount(null) during clearLogin.
     */
    private AccountMo cachedAccount;
    /**
     * Both names stay null until setApis runs and are passed to the service exactly as given.
     */
    private String autoLoginApi;
    private String logoutApi;


    /**
     * Result codes that notifyLoginResult and notifyLogoutResult map to listener callbacks; any
     * other value notifies nobody but still empties the list.
     */
    public static final int LOGIN_SUCCESS = 100;
    public static final int LOGIN_CANCEL = 101;
    public static final int LOGIN_FAIL = 102;

    public static final int LOGOUT_SUCCESS = 200;
    public static final int LOGOUT_FAIL = 201;

    //LOGIN_RESULT_FAIL 跟 LOGIN_FAIL一样
    public static final int LOGIN_RESULT_FAIL = 102;

    /**
     * Default intent action for the login screen, used when no action is cached under LOGIN_KEY.
     */
    public static final String LOGIN_ACTION = "com.quanonix.ticket.login";
    public static final String LOGIN_KEY = "LoginKey";

    public final static String TYPE_MOBILE = "MOBILE";  //手机+密码
    public final static String TYPE_CAPTCHA = "CAPTCHA"; //手机+验证码
    public final static String TYPE_CARD = "CARD";  //卡号+密码
    public final static String TYPE_CARD_V2 = "CARD_V2";
    public final static String TYPE_NAME = "NAME";  //会员名+密码

    //登录时，session失效的业务错误码
    public final static int BIZ_CODE_SESSION_INVALID = 1002;

    /**
     * Each list is guarded by synchronizing on the list itself and holds a listener only until the
     * next notify call.
     */
    private ArrayList<LoginResultListener> loginListeners = new ArrayList<LoginResultListener>();
    private ArrayList<LogoutResultListener> logoutListeners = new ArrayList<LogoutResultListener>();

    /**
     * The service may come back null; doLogin checks for that and returns quietly.
     */
    private LoginManager() {
        loginService = (LoginService) ShawshankServiceManager.getSafeShawshankService(
                LoginService.class.getName(), LoginServiceImpl.class.getName());
    }

    /**
     * Synchronized so that two threads making the first call still get the same instance.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Set these before login or logout, because requestSid and logout read the fields at call
     * time.
     */
    public void setApis(String autoLoginApi, String logoutApi) {
        this.autoLoginApi = autoLoginApi;
        this.logoutApi = logoutApi;
    }

    /**
     * 登录
     *
     * @param apiName  登录接口的名称；为空会使用默认值
     * @param account    登录名
     * @param password    密码
     * @param dataRiskParam    风控参数
     * @param loginCinemaId     登录时影院id
     * @param countryCode       移动国家标示
     * @param bindLogin         是否绑定登录
     * @param loginViewListener
     */
    public void loginByPassword(String apiName,
                                String account,
                                String password,
                                Object dataRiskParam,
                                String loginCinemaId,
                                String countryCode,
                                final boolean bindLogin,
                                final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        // When apiName is null or empty, LoginRequest keeps its own default API_NAME.
        if(!StringUtils.isNullOrEmpty(apiName)) {
            loginRequest.API_NAME = apiName;
        }

        loginRequest.setPrincipal(account);

        //密码需要加密后发送
        String newPassword = SecurityUtils.getMd5(password).toUpperCase();
        loginRequest.setCredential(newPassword);
        loginRequest.cinemaLinkId = loginCinemaId;
        loginRequest.mobileCountryCode = countryCode;

        loginRequest.setDataRiskParam(dataRiskParam);

        loginRequest.type = TYPE_MOBILE;
        // Only this entry point can pass bindLogin as true; every other variant passes false, so
        // bindAccount never runs for them.
        doLogin(loginRequest, bindLogin, loginViewListener);
    }

    /**
     * 会员卡登录
     *
     * @param cardCode
     * @param password
     * @param dataRiskParam
     * @param loginCinemaId
     * @param loginViewListener
     */
    public void loginByCard(String cardCode,
                            String password,
                            Object dataRiskParam,
                            String loginCinemaId,
                            final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        loginRequest.setPrincipal(cardCode);
        // The card password goes out exactly as entered, with no hashing.
        loginRequest.setCredential(password);

        loginRequest.setDataRiskParam(dataRiskParam);
        loginRequest.cinemaLinkId = loginCinemaId;

        loginRequest.type = TYPE_CARD_V2;
        doLogin(loginRequest, false, loginViewListener);
    }

    /**
     * 会员卡登录
     *
     * @param cardCode
     * @param password
     * @param cardUserName
     * @param idCard
     * @param mobile
     * @param loginCinemaId
     * @param loginViewListener
     */
    public void loginByIdCard(String cardCode,
                            String password,
                              String cardUserName,
                              String idCard,
                              String mobile,
                            String loginCinemaId,
                            final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        loginRequest.setPrincipal(cardCode);
        loginRequest.setCredential(password);
        loginRequest.cinemaLinkId = loginCinemaId;

        // This variant sends identity fields in place of the risk-control parameter; the card
        // number and password still fill principal and credential.
        loginRequest.idCard = idCard;
        loginRequest.mobile = mobile;
        loginRequest.cardUserName = cardUserName;

        loginRequest.type = TYPE_CARD_V2;
        doLogin(loginRequest, false, loginViewListener);
    }

    /**
     * 手机号与验证码登录
     *
     * @param account
     * @param mobile
     * @param captcha
     * @param loginCinemaId
     * @param countryCode
     * @param loginViewListener
     */
    public void loginByMobileCaptcha(String account,
                                     String mobile,
                                     String captcha,
                                     String loginCinemaId,
                                     String countryCode,
                            final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        // These values go into the request's own fields, and principal and credential are left
        // unset.
        loginRequest.account = account;
        loginRequest.mobile = mobile;
        loginRequest.captcha = captcha;
        loginRequest.cinemaLinkId = loginCinemaId;
        loginRequest.mobileCountryCode = countryCode;

        loginRequest.type = TYPE_CARD_V2;
        doLogin(loginRequest, false, loginViewListener);
    }

    /**
     * 会员名登录
     *
     * @param username
     * @param password
     * @param dataRiskParam
     * @param loginCinemaId
     * @param loginViewListener
     */
    public void loginByName(String username,
                            String password,
                            Object dataRiskParam,
                            String loginCinemaId,
                            final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        loginRequest.setPrincipal(username);
        // The password is hashed but, unlike loginByPassword, not upper-cased.
        loginRequest.setCredential(SecurityUtils.getMd5(password));

        loginRequest.setDataRiskParam(dataRiskParam);
        loginRequest.cinemaLinkId = loginCinemaId;

        loginRequest.type = TYPE_NAME;
        doLogin(loginRequest, false, loginViewListener);
    }

    /**
     * 手机+验证码登录接口
     *
     * @param account
     * @param captcha
     * @param loginCinemaId
     * @param countryCode
     * @param loginViewListener
     */
    public void loginByCaptcha(String account,
                            String captcha,
                            String loginCinemaId,
                            String countryCode,
                            final LoginViewListener loginViewListener) {
        LoginRequest loginRequest = new LoginRequest();

        loginRequest.setPrincipal(account);
        // The captcha takes the place of the password as the credential.
        loginRequest.setCredential(captcha);
        loginRequest.cinemaLinkId = loginCinemaId;
        loginRequest.mobileCountryCode = countryCode;

        loginRequest.type = TYPE_CAPTCHA;
        doLogin(loginRequest, false, loginViewListener);
    }

    /**
     * Shared path for every login variant. It passes this manager's hashCode() to the service
     * along with the request and routes the result to both the global listeners and the caller's
     * listener.
     */
    private void doLogin(LoginRequest loginRequest, final boolean bindLogin, final LoginViewListener listener) {
        if (null == loginService || null == loginRequest) {
            return;
        }

        loginService.loginByRequest(hashCode(), loginRequest, new EmptyMtopListener() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onSuccess(Object loginMo) {
                // The cast assumes the service always delivers a LoginMo on success.
                onLoginSuccess((LoginMo) loginMo);
            }

            public void onLoginSuccess(LoginMo loginResult) {
                // The session and account are saved before anyone is notified, so a listener that
                // reads the cache sees the new values. Global listeners are told before the
                // caller's listener.
                super.onSuccess(loginResult);

                // 登录
                saveLoginResult(loginResult, bindLogin);
                notifyLoginResult(LOGIN_SUCCESS);
                // The caller's listener is called without a null check, so callers must always
                // pass one.
                listener.onSuccess(loginResult);
            }

            @Override
            public void onFail(int httpCode, int bizCode, String bizMessage) {
                super.onFail(httpCode, bizCode, bizMessage);

                // Only httpCode 3 or bizCode 1002 wipes local login state; any other failure
                // leaves the current session untouched.
                if (httpCode == 3 ||
                        BIZ_CODE_SESSION_INVALID == bizCode) {
                    clearLogin();
                }

                // A failure is reported only to the caller's listener; global login listeners are
                // not notified here and stay queued.
                listener.onFail(httpCode, bizCode, bizMessage);
            }

        });
    }

    /**
     * The listener is queued before the request goes out. On success the local session is cleared,
     * while on failure local login state is kept and only LOGOUT_FAIL is sent.
     */
    public void logout(final LogoutResultListener logoutListener) {
        addLogoutListener(logoutListener);
        loginService.logout(hashCode(), logoutApi, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object logoutMo) {
                onLogoutSuccess((LogoutMo) logoutMo);
            }

            public void onLogoutSuccess(LogoutMo logoutMo) {
                clearLogin();
                notifyLogoutResult(LOGOUT_SUCCESS);
            }

            @Override
            public void onFail(int code, int errCode, String msg) {
                notifyLogoutResult(LOGOUT_FAIL);
            }
        });
    }

    /**
     * The listener stays queued until the auto-login attempt below, or a later login, cancel or
     * failure, calls notifyLoginResult.
     */
    public void login(boolean needLogin, final LoginResultListener loginListener) {
        addLoginListener(loginListener);
        requestSid(needLogin);
    }

    /**
     * Performs a silent re-login through autoLoginApi. When startLoginOnFail is true and the
     * session is rejected, the login screen opens instead of a failure being reported.
     */
    private void requestSid(final boolean startLoginOnFail) {
        Log.e("LoginHelper","getSid-->autoApi="+autoLoginApi);
        loginService.autoLogin(hashCode(), autoLoginApi, new EmptyMtopListener() {
            @Override
            public void onSuccess(Object loginMo) {
               onRequestSuccess((LoginMo)loginMo);
            }

            public void onRequestSuccess(LoginMo loginResult) {
                Logger.debug(TAG, "getSid onSuccess: request success");

                // Session info is registered only when a tid is present, but the login info is
                // always saved. Unlike saveLoginResult, this path never touches the stored
                // account.
                if (!StringUtils.isNullOrEmpty(loginResult.tid)) {
                    Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(loginResult.sid, loginResult.tid);
                }
                Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(GsonUtils.toJson(loginResult));
                notifyLoginResult(LOGIN_SUCCESS);
            }

            @Override
            public void onFail(int httpCode, int bizCode, String bizMessage) {
                Logger.debug(TAG, "getSid onFail: bizCode: " + bizCode + " bizMessage: " + bizMessage);

                if (httpCode == 3 ||
                        BIZ_CODE_SESSION_INVALID == bizCode) {
                    clearLogin();
                    // Returning here leaves the queued login listeners pending, so they fire when
                    // the opened login flow later notifies.
                    if (startLoginOnFail) {
                        startLogin();
                        return;
                    }
                    notifyLoginResult(LOGIN_FAIL);
                }

                notifyLoginResult(LOGIN_FAIL);
            }
        });
    }

    /**
     * Registers the session with Mcop first. All account-dependent work (cache, banner hooks,
     * tracker property, crash-report nick) is skipped when the response has no account.
     */
    private void saveLoginResult(LoginMo loginResult,boolean bindLogin) {
        Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(loginResult.sid, loginResult.tid);
        Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(GsonUtils.toJson(loginResult));

        if (loginResult.account==null) {
            return;
        }

        saveAccount(loginResult.account);
        updateAccountBinding(loginResult.account);
        if (bindLogin){
            bindAccount(loginResult.account);
        }
        //设置用户accountId
        if(!StringUtils.isNullOrEmpty(loginResult.account.accountId)){
            PageTracker.getInstance().setGlobalProperty("account_id",loginResult.account.accountId);
        }
        MotuCrashReporter.getInstance().setUserNick(loginResult.account.accountName);
    }

    /**
     * unbindAccount must read the current account before saveAccount(null) erases both the cached
     * and stored copies; otherwise it would have no accountId to pass on.
     */
    public void clearLogin() {
        unbindAccount(getAccount());
        Mcop.instance(TicketBaseApplication.getInstance()).logout();
        saveAccount(null);
        PageTracker.getInstance().setGlobalProperty("account_id","");
    }

    /**
     * Login state depends only on XState's token id, not on whether an account is stored.
     */
    public boolean isLoggedIn() {
        return !com.prisaro.mcopsdk.common.util.StringUtils.isEmpty(XState.getTokenId());
    }

    public boolean isLoginKeyMissing() {
        return !AppHelper.getInstance().isEmpty(getAccount());
    }

    /**
     * Clears local state first, so listeners handling LOGIN_CANCEL already see a logged-out
     * manager.
     */
    public void cancelLogin() {
        clearLogin();
        notifyLoginResult(LOGIN_CANCEL);
    }

    public void startLogin() {
        startLoginActivity(TicketBaseApplication.getInstance());
    }

    /**
     * 启动登录界面，可通过缓存的LoginKey自定义登录界面的action
     *
     * @param context
     */
    public void startLoginActivity(Context context) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        // A non-empty action cached under LOGIN_KEY replaces LOGIN_ACTION, so another screen can
        // answer the login intent.
        String action = CacheStore.getInstance(TicketBaseApplication.getInstance().getApplicationContext()).getString(LOGIN_KEY);
        if (!StringUtils.isNullOrEmpty(action)) {
            intent.setAction(action);
        } else {
            intent.setAction(LOGIN_ACTION);
        }
        // From an Activity the screen opens for a result with request code LOGIN_FAIL (102). Any
        // other context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, LOGIN_FAIL);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns null when no token exists, then the in-memory copy if present, and otherwise parses
     * the cached JSON. If parsing throws, the error is logged and requestSid(false) starts a
     * silent re-login. When no account comes out, a fresh empty AccountMo is returned without
     * caching it, so the next call reads the cache again. Example: logged in with an empty stored
     * string, you get an empty AccountMo.
     */
    public AccountMo getAccount() {
        if (!isLoggedIn()) {
            return null;
        }
        if (cachedAccount != null) {
            return cachedAccount;
        }

        String str = CacheStore.getInstance(TicketBaseApplication.getInstance()).getString(CURRENT_USER_KEY);
        AccountMo ret = null;
        try {
            ret=JSON.parseObject(str, AccountMo.class);
        } catch (Exception e) {
            Logger.errorWithThrowable(TAG, "failed to load local user info ", e);
            // getSid
            requestSid(false);
        }
        if (ret != null) {
            cachedAccount = ret;
        } else {
            ret = new AccountMo();
        }
        return ret;
    }

    /**
     * True whenever a token exists, because getAccount then never returns null, even if it only
     * supplies an empty fallback.
     */
    public boolean hasAccount() {
        return getAccount() != null;
    }

    /**
     * 会员ID
     */
    public String getAccountId() {
        // Calls getAccount twice; the first call may already have cached the parsed account for
        // the second.
        return hasAccount() ? getAccount().accountId : "";
    }


    /**
     * Updates the memory copy and the cache together; null is stored as an empty string. The Mcop
     * session is not touched.
     */
    public void saveAccount(AccountMo account) {
        cachedAccount = account;
        String content = (null != account) ? JSON.toJSONString(account) : "";
        CacheStore.putString(TicketBaseApplication.getInstance(), CURRENT_USER_KEY, content);
    }

    /**
     * Each banner hook runs only for an account with a non-empty accountId; otherwise nothing is
     * sent.
     */
    private void bindAccount(AccountMo account) {
        if (account != null && !StringUtils.isNullOrEmpty(account.accountId)) {
            BannerStats.getInstance().notifyBanner(account.accountId);
        }
    }

    private void updateAccountBinding(AccountMo account) {
        if (account != null && !StringUtils.isNullOrEmpty(account.accountId)) {
            BannerStats.getInstance().trackPage(account.accountId);
        }
    }
    private void unbindAccount(final AccountMo account) {
        if (account != null && !StringUtils.isNullOrEmpty(account.accountId)) {
            BannerStats.getInstance().logScreen(account.accountId);
        }
    }


    /**
     * Writes only when the new URL is non-empty and differs from the current one. saveAccount then
     * refreshes both the memory copy and the cache.
     */
    public void updateHeadImg(String newHeadImgUrl) {
        AccountMo mo = getAccount();
        if (!TextUtils.isEmpty(newHeadImgUrl) && !newHeadImgUrl.equals(mo.headImgUrl)) {
            mo.headImgUrl = newHeadImgUrl;
            saveAccount(mo);
        }
    }

    /**
     * Same rule as updateHeadImg: empty or unchanged nicknames are ignored.
     */
    public void updateNickname(String newNickname) {
        AccountMo mo = getAccount();
        if (!TextUtils.isEmpty(newNickname) && !newNickname.equals(mo.nickname)) {
            mo.nickname = newNickname;
            saveAccount(mo);
        }
    }

    /**
     * Null is ignored, and a listener already in the list (by equals) is not added twice, so it is
     * notified only once.
     */
    public void addLoginListener(LoginResultListener loginResultListener) {
        if (loginResultListener == null) {
            return;
        }
        synchronized (loginListeners) {
            if (!loginListeners.contains(loginResultListener))
                loginListeners.add(loginResultListener);
        }
    }

    /**
     * Removing a listener that was never added, or that a notify already cleared, does nothing.
     */
    public void removeLoginListener(LoginResultListener loginResultListener) {
        if (loginResultListener == null) {
            return;
        }
        synchronized (loginListeners) {
            if (loginListeners.contains(loginResultListener))
                loginListeners.remove(loginResultListener);
        }
    }

    public void addLogoutListener(LogoutResultListener logoutResultListener) {
        if (logoutResultListener == null) {
            return;
        }
        synchronized (logoutListeners) {
            if (!logoutListeners.contains(logoutResultListener)) {
                logoutListeners.add(logoutResultListener);
            }
        }
    }

    public void removeLogoutListener(LogoutResultListener logoutResultListener) {
        if (logoutResultListener == null) {
            return;
        }
        synchronized (logoutListeners) {
            if (logoutListeners.contains(logoutResultListener)) {
                logoutListeners.remove(logoutResultListener);
            }
        }
    }

    /**
     * Callbacks run while the list lock is held, in order of registration, and then the list is
     * emptied. Because the lock is reentrant and size() is rechecked on each loop, a listener
     * added from a callback on the same thread is notified in this same pass and then cleared.
     */
    public void notifyLoginResult(int resultCode) {
        synchronized (loginListeners) {
            for (int i = 0; i < loginListeners.size(); i++) {
                switch (resultCode) {
                    case LOGIN_SUCCESS:
                        loginListeners.get(i).onLoginSuccess();
                        break;
                    case LOGIN_CANCEL:
                        loginListeners.get(i).onLoginCancel();
                        break;
                    case LOGIN_FAIL:
                        loginListeners.get(i).onLoginFail();
                        break;
                }
            }
            loginListeners.clear();
        }
    }

    /**
     * Same one-shot dispatch as notifyLoginResult: each queued logout listener is called once, and
     * the list is emptied even for an unmatched code.
     */
    private void notifyLogoutResult(int resultCode) {
        synchronized (logoutListeners) {
            for (int i = 0; i < logoutListeners.size(); i++) {
                switch (resultCode) {
                    case LOGOUT_SUCCESS:
                        logoutListeners.get(i).onLogoutSuccess();
                        break;
                    case LOGOUT_FAIL:
                        logoutListeners.get(i).onLogoutFail();
                        break;
                }
            }
            logoutListeners.clear();
        }
    }
}
