package com.norrerel.watlas.h5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.webview.WVWebView;

import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.h5.bridge.KeyboardHookJsBridge;
import com.quanonix.ticket.app.base.watlas.bridge.LoginJsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsBridgeDispatchTest {

    private WVWebView webView;
    private final boolean[] hooked = {false};

    @Before
    public void setUp() {
        Map<String, Class> plugins = new HashMap<>();
        plugins.put("MVPLogin", LoginJsBridge.class);
        plugins.put("WatlasKeyboardHook", KeyboardHookJsBridge.class);
        b_2.do__3(plugins);
        webView = new WVWebView(RuntimeEnvironment.getApplication());
        // What the H5 container page offers its bridges.
        webView.addJsObject("provider_keyboard_hook", new IKeyboardHookFeature() {
            @Override
            public void setHookBackKey(boolean needHook) {
                hooked[0] = needHook;
            }

            @Override
            public boolean isBackHooked() {
                return hooked[0];
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        });
    }

    private String call(String url) {
        WVJsBridge.getInstance().callMethod(webView, url);
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void bridgeCallReachesRegisteredPluginAndCallsBack() {
        String js = call("hybrid://WatlasKeyboardHook:7/setHookBackKey?" + Uri.encode("{\"enable\":true}"));
        assertTrue(hooked[0]);
        assertTrue(js, js.contains("WindVane.onSuccess(\"7\""));
    }

    @Test
    public void pluginErrorsAndUnknownActionsOrBridgesGetErrorCallback() {
        String login = call("hybrid://MVPLogin:3/login?{}");
        assertTrue(login, login.contains("WindVane.onFailure(\"3\""));
        String action = call("hybrid://WatlasKeyboardHook:4/noSuchAction?{}");
        assertTrue(action, action.contains("onFailure(\"4\"") && action.contains("HY_NO_HANDLER"));
        String bridge = call("hybrid://NoSuchBridge:5/anything?{}");
        assertTrue(bridge, bridge.contains("onFailure(\"5\"") && bridge.contains("HY_NO_HANDLER"));
        assertFalse(hooked[0]);
    }
}
