package com.norrerel.watlas.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerel.watlas.weex.base.ModuleEntry;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.impl.EventDispatcherAWXModule;
import com.quanonix.ticket.app.base.watlas.weex.TicketModuleRegistry;
import com.quanonix.ticket.app.base.watlas.weex.module.impl.TicketModuleImpl;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeexModuleDispatchTest {

    static class Recorder implements JSCallback {
        final List<Object> results = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            results.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            results.add(data);
        }
    }

    @Test
    public void moduleCallReachesRegisteredModule() throws Exception {
        WXSDKEngine.registerModule("moviepro-module-event-dispatcher", EventDispatcherAWXModule.class);
        WatlasWeexPage page = new WatlasWeexPage(RuntimeEnvironment.getApplication(), "https://example.test/page.js");

        Recorder listener = new Recorder();
        WXModuleManager.callModuleMethod(page, "globalEvent", "addEventListener", Arrays.<Object>asList("refresh", listener));
        WXModuleManager.callModuleMethod(page, "moviepro-module-event-dispatcher", "sendGlobalEvent",
                Arrays.<Object>asList("refresh", "{\"id\":1}"));
        assertEquals(1, listener.results.size());
        assertEquals("{\"id\":1}", ((Map) listener.results.get(0)).get("refresh"));

        Recorder version = new Recorder();
        WXModuleManager.callModuleMethod(page, "moviepro-module-event-dispatcher", "getVersionInfo",
                Collections.<Object>singletonList(version));
        assertTrue(version.results.get(0) instanceof WatlasWeexVersionInfo);
    }

    @Test(expected = WXException.class)
    public void methodWithoutJSMethodIsNotCallable() throws Exception {
        ModuleEntry entry = TicketModuleRegistry.getModules().get(0);
        WXSDKEngine.registerModule(entry.getName(), entry.getModuleClass());
        // getProjectEnvStr is declared by the module but not exported with @JSMethod.
        WXModuleManager.callModuleMethod(new WatlasWeexPage(RuntimeEnvironment.getApplication(), "p.js"),
                TicketModuleImpl.exportName, "getProjectEnvStr", Collections.<Object>singletonList(new Recorder()));
    }

    @Test(expected = WXException.class)
    public void unknownModuleIsRejected() throws Exception {
        WXModuleManager.callModuleMethod(new WatlasWeexPage(RuntimeEnvironment.getApplication(), "p.js"),
                "no-such-module", "anything", null);
    }
}
