/*
 * Runs requests end to end through Shawshank against MovieBackend and checks what the app's
 * response classes and result listener receive: a login, a business failure, a re-login on an
 * expired session, and a cached reply followed by a refresh. setUp resets the backend and the
 * session, then wires the SDK with a Gson converter and a login callback that asks for a new sid
 * for the kept tid. Each test sends through send, which requests asynchronously, then blocks in
 * await while the main looper is idled until the listener has an answer.
 */
package com.prisaro.movie.shawshank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.response.LockSeatResponse;
import com.quanonix.ticket.biz.response.PaidOrdersResponse;
import com.quanonix.ticket.biz.response.SeatMapResponse;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.response.AutoLoginResponse;
import com.quanonix.ticket.common.login.response.LoginResponse;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.MovieBackend;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;

/** Requests go Shawshank -> mtop stand-in -> backend replacement and back into the app's response classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShawshankBackendTest {

    /** The seat map request as the app's services send it: NEED_LOGIN and the session id in larkSid. */
    public static class SeatMapRequest extends ShawshankBaseRequest implements IMTOPDataObject {
        public String API_NAME = "mtop.alipic.lark.own.seat.getSeatMap";
        public String VERSION = "1.0";
        public boolean NEED_LOGIN = true;
        public String scheduleId = "S002";
    }

    /** What the listener got: onSuccess value, or the failure codes. */
    static class Outcome<V> implements MtopResultListener<V> {
        /**
         * value comes from onSuccess and cached from hitCache; one request can fill both, as the
         * cache test expects.
         */
        V value;
        V cached;
        /**
         * Stays -1 until onFail runs, so a success and a failure can be told apart.
         */
        int resultCode = -1;
        int bizCode;
        String message;
        /**
         * Only onSuccess and onFail set this, so await keeps waiting after a cached value arrives.
         */
        boolean done;

        public void onPreExecute() {
        }

        public void hitCache(boolean fromCache, V v) {
            cached = v;
        }

        public void onSuccess(V v) {
            value = v;
            done = true;
        }

        public void onFail(int code, int bizCode, String msg) {
            resultCode = code;
            this.bizCode = bizCode;
            message = msg;
            done = true;
        }
    }

    private Application app;
    /**
     * Counts calls to the login callback; the expired-session test expects exactly one.
     */
    private int logins;

    @Before
    public void setUp() {
        // The backend is reset and the session logged out, so each test starts without a sid and
        // with the backend's initial data.
        MovieBackend.reset();
        app = RuntimeEnvironment.getApplication();
        XState.init(app);
        SDKUtils.logOut();
        final Gson gson = new Gson();
        ShawshankSDK.init(app, "test", null, new ShawshankSDKDebugCallback() {
            public boolean isUseHttps() {
                return true;
            }

            public void setApiVersion(Object apiVersion) {
            }

            public void saveOrUpdateMtopMockItem(MtopRequest request, Object mtopResponse) {
            }

            public boolean queryMtopMockByKey(MtopRequest request, Object callback) {
                return false;
            }

            public void sendExceptionToDebug(Object args) {
            }
        }, new ShawshankSDKLoginCallback() {
            // as the app's LoginManager: logged in while a tid is kept; login asks the server for a new sid
            public void login(boolean showLoginUI, final ShawshankLoginListener listener) {
                // Counted before sending, so a login whose reply fails is still counted.
                logins++;
                final Outcome<LoginMo> sid = new Outcome<LoginMo>() {
                    public void onSuccess(LoginMo mo) {
                        // Stores the new sid and tid before telling the listener, so whatever runs
                        // after onLoginSuccess sees the new session.
                        SDKUtils.registerSessionInfo(mo.sid, mo.tid);
                        listener.onLoginSuccess();
                    }
                };
                send(mtop("auth.getSidByTid", "tid", XState.getTokenId()), AutoLoginResponse.class, sid);
            }

            public boolean isSessionValid() {
                String tid = XState.getTokenId();
                // A missing or empty tid counts as logged out.
                return tid != null && !tid.isEmpty();
            }
        }, new JsonConverter() {
            public <T> T parseJson(String jsonText, Class<T> valueType) {
                return gson.fromJson(jsonText, valueType);
            }
        }, null);
    }

    /**
     * Builds a raw MtopRequest: the API name gets the mtop.alipic.lark.own. prefix, the version is
     * 1.0, and kv is read as key, value pairs into the JSON data. For example,
     * mtop("auth.getSidByTid", "tid", t) sends {"tid":t} to mtop.alipic.lark.own.auth.getSidByTid.
     */
    private static MtopRequest mtop(String api, String... kv) {
        MtopRequest r = new MtopRequest();
        r.setApiName("mtop.alipic.lark.own." + api);
        r.setVersion("1.0");
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                data.put(kv[i], kv[i + 1]);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        r.setData(data.toString());
        return r;
    }

    private static <V> void send(IMTOPDataObject request, Class<? extends BaseResponseEx> type, Outcome<V> outcome) {
        // Sends with no cache property.
        send(request, type, outcome, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> void send(IMTOPDataObject request, Class<? extends BaseResponseEx> type, Outcome<V> outcome,
                                 ShawshankCacheProperty cache) {
        MtopCallRequest call = new MtopCallRequest(request, type, true, type.hashCode(), outcome);
        call.setShawshankCacheProperty(cache);
        new Shawshank().asyncRequest(call);
    }

    /**
     * Polls for up to 10 s of wall time, idling the main looper every 5 ms so replies posted from
     * other threads reach the listener. An interrupt ends the wait early, and the assertion then
     * fails unless an answer came.
     */
    private static <V> Outcome<V> await(Outcome<V> outcome) {
        long end = System.currentTimeMillis() + 10000;
        while (!outcome.done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("no answer", outcome.done);
        return outcome;
    }

    private LoginMo login() {
        Outcome<LoginMo> login = new Outcome<>();
        // The credential is the password's MD5 in upper case, which is what makes this login
        // succeed against the backend.
        send(mtop("auth.login", "type", "MOBILE", "principal", "13800000001",
                "credential", SecurityUtils.getMd5("123456").toUpperCase()), LoginResponse.class, login);
        LoginMo mo = await(login).value;
        // Keeps the returned sid and tid for the requests that follow.
        SDKUtils.registerSessionInfo(mo.sid, mo.tid);
        return mo;
    }

    @Test
    public void loginComesBackParsedIntoLoginResponse() {
        LoginMo mo = login();
        assertEquals("13800000001", mo.account.mobile);
        assertFalse(mo.sid.isEmpty());
        assertTrue(mo.sidExpireIn > 0);
    }

    @Test
    public void businessFailureReachesOnFail() {
        login();
        Outcome<LockSeatsMo> first = new Outcome<>();
        // The first lock of seats 3-4 and 3-5 on schedule S002 succeeds and returns a lock order
        // id.
        send(mtop("seat.lockSeats", "larkSid", XState.getSessionId(), "NEED_LOGIN", "true", "scheduleId", "S002",
                "seatIds", "3-4|3-5"), LockSeatResponse.class, first);
        assertFalse(await(first).value.lockOrderId.isEmpty());

        Outcome<LockSeatsMo> again = new Outcome<>();
        // The second lock asks for 3-5 again while the first lock holds it, so the backend answers
        // with a business failure: RESULT_CODE_FAIL with biz code 2004.
        send(mtop("seat.lockSeats", "larkSid", XState.getSessionId(), "NEED_LOGIN", "true", "scheduleId", "S002",
                "seatIds", "3-5"), LockSeatResponse.class, again);
        await(again);
        assertEquals(ShawshankResponse.RESULT_CODE_FAIL, again.resultCode);
        assertEquals(2004, again.bizCode);
        assertTrue(again.message.contains("已被占用"));
    }

    @Test
    public void expiredSessionLogsInOnceAndResends() {
        login();
        // Moves the backend clock three hours ahead. The test expects that to expire the sid, so
        // the seat map request triggers one login through the callback and is answered afterwards.
        MovieBackend.getInstance().advanceClock(3 * 3600 * 1000L);
        Outcome<SeatMapMo> map = new Outcome<>();
        send(new SeatMapRequest(), SeatMapResponse.class, map);
        SeatMapMo mo = await(map).value;
        assertEquals(1, logins);
        assertFalse(mo.sections.get(0).seats.isEmpty());
    }

    @Test
    public void cachedReplyIsShownThenRefreshed() {
        // Cache key orders$A10001 with a three-hour lifetime; the three flags are passed as true
        // and not otherwise checked here.
        ShawshankCacheProperty cache = new ShawshankCacheProperty("orders$A10001", 3 * 3600 * 1000L, true, true, true);
        login();
        Outcome<OrderListMo> first = new Outcome<>();
        send(mtop("order.getPaidOrders", "larkSid", XState.getSessionId()), PaidOrdersResponse.class, first, cache);
        // The first call has nothing stored yet, so no cached value reaches the listener.
        assertNull(await(first).cached);
        Outcome<OrderListMo> second = new Outcome<>();
        send(mtop("order.getPaidOrders", "larkSid", XState.getSessionId()), PaidOrdersResponse.class, second, cache);
        assertNotNull(await(second).value);
        // The second call gets both the stored reply through hitCache and a fresh reply through
        // onSuccess.
        assertNotNull(second.cached);
    }
}
