/*
 * Checks how HttpEngine.handleError reports a request that has no reply: onFail gets the
 * BIZ_MTOP_ERROR code and message, and the handled flag is whatever the NetworkManager's error
 * handler returns for that code. The same callback records both runs, first with no handler
 * installed, then with one that accepts that code.
 */
package com.norrerel.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norrerel.network.callback.HttpRequestCallback;
import com.norrerel.network.domain.HttpRequest;
import com.norrerel.network.domain.HttpResponse;
import com.norrerel.network.errorhandler.ErrorHandler;
import com.norrerel.network.errorhandler.ErrorMap;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.intf.Mtop;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpEngineTest {

    @Test
    public void errorWithoutReplyGoesToOnFailThroughTheErrorHandler() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up Watlas against the test application in daily mode before any engine is built.
        Watlas.init(app, EnvMode.DAILY, false, "test", null);
        final List<String> fails = new ArrayList<>();
        HttpRequestCallback<Object> callback = new HttpRequestCallback<Object>() {
            public void onPrepare() {
            }

            public void onHitCache(HttpResponse<Object> result, boolean isExpired) {
            }

            public void onInterceptered() {
            }

            // Success is recorded too, so a stray success would make the size check fail.
            public void onSucess(HttpResponse<Object> result, Object extra) {
                fails.add("success");
            }

            public void onFail(int code, String msg, boolean handled) {
                fails.add(code + ":" + msg + ":" + handled);
            }
        };
        // With no handler set yet, the failure is reported with handled false.
        HttpEngine.build(Mtop.instance(app), new HttpRequest()).callback(callback).handleError();

        NetworkManager.getInstance().setErrorHandler(new ErrorHandler() {
            @Override
            public boolean handleError(int code, String msg) {
                return code == ErrorMap.BIZ_MTOP_ERROR.errorCode;
            }
        });
        HttpEngine.build(Mtop.instance(app), new HttpRequest()).callback(callback).handleError();
        // Clears the handler so the shared NetworkManager instance does not keep it after this
        // test.
        NetworkManager.getInstance().setErrorHandler(null);

        // Exactly one onFail per handleError call, in call order.
        assertEquals(2, fails.size());
        assertEquals(ErrorMap.BIZ_MTOP_ERROR.errorCode + ":" + ErrorMap.BIZ_MTOP_ERROR.errorMessage + ":false", fails.get(0));
        assertEquals(ErrorMap.BIZ_MTOP_ERROR.errorCode + ":" + ErrorMap.BIZ_MTOP_ERROR.errorMessage + ":true", fails.get(1));
    }
}
