/*
 * Drives the LoginManager singleton through the app's request path against MovieBackend to check
 * the session rules: password login, logout, a wrong password, a re-login that trades the token,
 * and an expired session that logs in again before resending a request. Answers arrive
 * asynchronously, so each step clears the shared outcome slot, starts the call, and then await()
 * pumps the main looper until some listener writes "ok", "fail" or "cancel". The tests share the
 * statics behind LoginManager.getInstance(), XState and Mcop, and sessionLastsFromLoginToLogout
 * expects to start logged out.
 */
package com.quanonix.ticket.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.login.model.LoginMo;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import java.util.List;
import backend.MovieBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session rules of LoginManager: logged in while XState holds a token id, the account cached
 * with it, both cleared on logout or a failed re-login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {

    /**
     * A single slot shared by all the listeners; null means no answer has come yet. Each step
     * resets it before its call, or await would return at once on the previous answer.
     */
    private final String[] outcome = new String[1];

    /**
     * Waits at most 500 rounds of 20 ms, so about 10 seconds. On a timeout it returns quietly, and
     * the assertion that follows then fails on a null outcome.
     */
    private void await() {
        for (int i = 0; i < 500 && outcome[0] == null; i++) {
            // Runs whatever has been posted to the main looper, so that callbacks delivered there
            // can set the outcome. The sleep that follows gives background threads time to post.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Maps LoginViewListener's success and failure to the outcome slot; the codes and message
     * passed to onFail are ignored.
     */
    private LoginViewListener viewListener() {
        return new LoginViewListener() {
            @Override
            public void onSuccess(LoginMo loginMo) {
                outcome[0] = "ok";
            }

            @Override
            public void onFail(int httpCode, int bizCode, String bizMessage) {
                outcome[0] = "fail";
            }
        };
    }

    /**
     * Records a cancel under its own value, so that a cancelled login cannot pass as a failure.
     */
    private LoginResultListener resultListener() {
        return new LoginResultListener() {
            public void onLoginCancel() {
                outcome[0] = "cancel";
            }

            public void onLoginFail() {
                outcome[0] = "fail";
            }

            public void onLoginSuccess() {
                outcome[0] = "ok";
            }
        };
    }

    /**
     * Logs in the fixed mobile number with country code "86". The tests show that the backend
     * accepts "123456" and rejects "654321".
     */
    private void login(String password) {
        outcome[0] = null;
        LoginManager.getInstance().loginByPassword(ApiEndpoints.getInstance().login(), "13800000001", password,
                null, null, "86", false, viewListener());
        await();
    }

    @Test
    public void sessionLastsFromLoginToLogout() {
        LoginManager manager = LoginManager.getInstance();
        assertFalse(manager.isLoggedIn());
        assertNull(manager.getAccount());

        login("123456");
        assertEquals("ok", outcome[0]);
        assertTrue(manager.isLoggedIn());
        // The cached account comes from the login and carries the mobile number that was used.
        assertEquals("13800000001", manager.getAccount().mobile);

        outcome[0] = null;
        manager.logout(new LogoutResultListener() {
            public void onLogoutFail() {
                outcome[0] = "fail";
            }

            public void onLogoutSuccess() {
                outcome[0] = "ok";
            }
        });
        await();
        assertEquals("ok", outcome[0]);
        assertFalse(manager.isLoggedIn());
        // Logout clears both the logged-in state and the cached account.
        assertNull(manager.getAccount());
    }

    @Test
    public void wrongPasswordKeepsTheUserLoggedOut() {
        login("654321");
        assertEquals("fail", outcome[0]);
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void reLoginTradesTheTokenForANewSession() {
        login("123456");
        // The token id is kept so it can be compared after the re-login.
        String tid = XState.getTokenId();

        outcome[0] = null;
        LoginManager.getInstance().login(false, resultListener());
        await();
        assertEquals("ok", outcome[0]);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        // A successful re-login leaves a different token id in XState.
        assertNotEquals(tid, XState.getTokenId());

        // The old token was used up, so re-login with it fails and ends the session.
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo(XState.getSessionId(), tid);
        // The session id is kept and only the token is swapped back, so the next re-login presents
        // a token that has already been traded.
        outcome[0] = null;
        LoginManager.getInstance().login(false, resultListener());
        await();
        assertEquals("fail", outcome[0]);
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void expiredSessionLogsInAgainAndResends() {
        login("123456");
        String tid = XState.getTokenId();
        // Moves the backend clock forward by 3 × 3600 × 1000 = 10,800,000 ms, which the test
        // expects to be past the session's expiry.
        MovieBackend.getInstance().advanceClock(3 * 3600 * 1000L);

        final Object[] messages = new Object[1];
        outcome[0] = null;
        AccountService service = (AccountService) ShawshankServiceManager.getSafeShawshankService(
                AccountService.class.getName(), AccountApi.class.getName());
        service.getMyMessages(1, new EmptyMtopListener<List<MyMessageMo>>() {
            @Override
            public void onSuccess(List<MyMessageMo> result) {
                messages[0] = result;
                outcome[0] = "ok";
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                outcome[0] = "fail";
            }
        });
        await();
        // The request still succeeds, and the token id changes while the user stays logged in, so
        // a re-login happened between the expired call and its resend.
        assertEquals("ok", outcome[0]);
        assertNotNull(messages[0]);
        assertNotEquals(tid, XState.getTokenId());
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }
}
