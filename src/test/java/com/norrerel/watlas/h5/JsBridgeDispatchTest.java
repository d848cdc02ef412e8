package com.norrerel.watlas.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.webview.single.WindvaneActivity;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.ui.activity.SeatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

/**
 * Under the app's own Application: the H5 container opened by the navigator, and the page's
 * bridge calls ("hybrid://Bridge:token/action?params" prompts) taken by the container's chrome
 * client to the bridges TicketApplication registered.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeDispatchTest {

    /**
     * The query is part of the page URL, so it has to survive being encoded into the watlas URL
     * and come back unchanged.
     */
    private static final String URL = "https://h5.example.test/pages/card.html?id=9";

    private WebView page;

    @Test
    public void h5PageOpensAndEachAppBridgeAnswersThroughPluginDispatch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uri.encode escapes the inner URL's ? and = so they are not read as parameters of the
        // watlas URL.
        Watlas.getNavigatorService().navigatorTo("watlas://h5?url=" + Uri.encode(URL), null);
        Intent fromUrl = shadowOf(app).getNextStartedActivity();
        Watlas.getNavigatorService().navigatorTo("watlas", "h5", Collections.singletonMap("url", URL));
        Intent fromNavigator = shadowOf(app).getNextStartedActivity();
        for (Intent intent : new Intent[]{fromUrl, fromNavigator}) {
            // The test has no other handle on the container's WebView, so findWebView searches the
            // decor view tree for it.
            page = findWebView(Robolectric.buildActivity(WindvaneActivity.class, intent).setup().get()
                    .getWindow().getDecorView());
            assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        }

        // The bridge passes the URL on to the navigator, so the seat screen starts with cinemaId
        // as an extra.
        assertAnswer("MVPTool:1/navigateTo?{\"url\":\"yunzhi://pickSeat?cinemaId=3\"}", "onSuccess(\"1\"", "HY_SUCCESS");
        Intent seat = shadowOf(app).getNextStartedActivity();
        assertEquals(SeatActivity.class.getName(), seat.getComponent().getClassName());
        assertEquals("3", seat.getStringExtra("cinemaId"));
        // Every login request is answered with an error by this bridge.
        assertAnswer("MVPLogin:2/login?{}", "onFailure(\"2\"", "HY_FAILED");
        assertAnswer("YZUserInfo:3/updateSession?{\"key\":\"sid\",\"value\":\"s1\"}", "onSuccess(\"3\"", "\"value\":\"s1\"");
        assertEquals("s1", XState.getSessionId());
        // The city code is stored first so that getCityInfo has a known value to return.
        PreferenceAccessor.setSelectCityCode("310100");
        assertAnswer("YZCinema:4/getCityInfo?{}", "onSuccess(\"4\"", "\"cityCode\":\"310100\"");
        // setData stores k here and getData reads it in the next call, so the order of these two
        // calls matters.
        assertAnswer("YZCommon:5/setData?{\"key\":\"k\",\"value\":\"v\"}", "onSuccess(\"5\"");
        assertAnswer("YZCommon:6/getData?{\"key\":\"k\"}", "onSuccess(\"6\"", "\"value\":\"v\"");
        // The payment stand-in answers cancelled, which the bridge reports as 1001.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        assertAnswer("YZPAY:7/pay?{\"payMethod\":\"alipay\",\"result\":\"order\"}", "onFailure(\"7\"", "\"resCode\":\"1001\"");

        // An unknown bridge name and an unknown action on a known bridge both get HY_NO_HANDLER.
        assertAnswer("NoSuchBridge:8/anything?{}", "onFailure(\"8\"", "HY_NO_HANDLER");
        assertAnswer("YZPAY:9/noSuchAction?{}", "onFailure(\"9\"", "HY_NO_HANDLER");
    }

    private void assertAnswer(String bridgeCall, String... parts) {
        // The confirm listener does nothing; only the evaluated script is checked.
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(shadowOf(page).getWebChromeClient().onJsPrompt(page, URL, "hybrid://" + bridgeCall, "", result));
        // Idling the main looper runs the posted answers before the script is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Escaped quotes are unescaped so that expected parts can use plain quotes, such as
        // onSuccess("1".
        String js = shadowOf(page).getLastEvaluatedJavascript().replace("\\\"", "\"");
        for (String part : parts) {
            assertTrue(js, js.contains(part));
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // Searches depth first, with children in index order. A view that is not a ViewGroup ends
        // the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // null when this subtree holds no WebView.
        return null;
    }
}
