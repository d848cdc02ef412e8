package com.norrerel.watlas.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.weex.BaseWatlasWeexFragment;
import com.norrerel.watlas.commonui.weex.single.SingleWeexActivity;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/**
 * Under the app's own Application: a Weex page opened by the navigator (stand-in renderer),
 * and script calls dispatched to the modules the framework and the app registered at start.
 */
@RunWith(RobolectricTestRunner.class)
public class WeexModuleDispatchTest {

    private static final String BUNDLE = "https://assets.example.test/app/list.weex.js";

    /**
     * JSCallback that keeps only the latest value passed to either invoke form. Assertions read
     * last right after call() returns, so they depend on the module answering within that call;
     * last stays null if nothing answers.
     */
    static class Recorder implements JSCallback {
        Object last;

        @Override
        public void invoke(Object data) {
            last = data;
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            last = data;
        }
    }

    /**
     * Shared with call(): set once from the built page and used as the target of every module
     * call.
     */
    private WXSDKInstance instance;

    @Test
    public void weexPageOpensAndEachRegisteredModuleAnswers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Uri.encode escapes the bundle URL's ':' and '/' so it travels as a single query value of
        // the watlas URL.
        Watlas.getNavigatorService().navigatorTo("watlas://weex?url=" + Uri.encode(BUNDLE), null);
        // navigatorTo only queues an intent on the shadow application; building the activity from
        // getNextStartedActivity is what creates it, and setup() runs it through create, start and
        // resume.
        SingleWeexActivity activity = Robolectric.buildActivity(SingleWeexActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Index 0 assumes the page fragment is the first fragment the activity added.
        BaseWatlasWeexFragment page = (BaseWatlasWeexFragment) activity.getSupportFragmentManager().getFragments().get(0);
        instance = page.getWXSDKInstance();
        // The bundle URL must come back decoded and unchanged from the navigator's query
        // parameter.
        assertEquals(BUNDLE, instance.getBundleUrl());

        // Every listed module must answer getVersionInfo with a WatlasWeexVersionInfo. The module
        // name is the assertion message, so a failure names the module that didn't.
        for (String module : new String[]{"moviepro-module-cache", "moviepro-module-ui-helper",
                "moviepro-module-event-dispatcher", "moviepro-module-navigator", "moviepro-module-app",
                "moviepro-module-device", "moviepro-module-navigation-bar", "moviepro-module-tlog",
                "watlas-module-keyboard-hook", "yk-ticket-module"}) {
            Recorder version = new Recorder();
            call(module, "getVersionInfo", version);
            assertTrue(module, version.last instanceof WatlasWeexVersionInfo);
        }

        Recorder listener = new Recorder();
        // The listener is registered before the send so the event has a receiver. It gets a Map
        // keyed by event name whose value is the payload string exactly as sent.
        call("globalEvent", "addEventListener", "refresh", listener);
        call("moviepro-module-event-dispatcher", "sendGlobalEvent", "refresh", "{\"id\":1}");
        assertEquals("{\"id\":1}", ((Map) listener.last).get("refresh"));
        // Setting the hook through the script-side module must show up as the fragment's
        // isBackHooked flag.
        call("watlas-module-keyboard-hook", "setHookBackKey", true);
        assertTrue(page.isBackHooked());
        // The app's module answers through the proxy TicketApplication installs.
        CinemaMo cinema = new CinemaMo();
        cinema.address = "人民路1号";
        // getCinemaModelStr serializes the cinema stored in preferences, so the check only needs
        // the stored address text to appear in the returned string.
        PreferenceAccessor.setCinemaVo(new CinemaVo(cinema));
        Recorder cinemaStr = new Recorder();
        call("yk-ticket-module", "getCinemaModelStr", cinemaStr);
        assertTrue(String.valueOf(cinemaStr.last), String.valueOf(cinemaStr.last).contains("人民路1号"));
        Recorder envStr = new Recorder();
        call("yk-ticket-module", "getProjectEnvStr", envStr);
        // Only the type of the environment answer is checked, not its content.
        assertTrue(String.valueOf(envStr.last), envStr.last instanceof String);
        // openExternalBrowser must start a VIEW intent carrying the URL as its data. The intent is
        // read from the same queue the page's own start was taken from above.
        call("moviepro-module-navigator", "openExternalBrowser", "https://www.example.test/help", new Recorder());
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.test/help", browser.getDataString());

        // Each pair must be refused with WXException. fail(bad[1]) runs only if the call returned
        // normally, and it names the method that was accepted.
        for (String[] bad : new String[][]{{"no-such-module", "anything"},
                // Declared by the module but not exported with @JSMethod.
                {"yk-ticket-module", "getFeature"}}) {
            try {
                call(bad[0], bad[1], new Recorder());
                fail(bad[1]);
            } catch (WXException expected) {
            }
        }
    }

    /**
     * The varargs become the List callModuleMethod takes; with no args the list is empty.
     */
    private void call(String module, String method, Object... args) throws WXException {
        WXModuleManager.callModuleMethod(instance, module, method, Arrays.asList(args));
    }
}
