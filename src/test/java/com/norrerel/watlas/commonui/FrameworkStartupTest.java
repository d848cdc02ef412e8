package com.norrerel.watlas.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVPluginManager;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.scheme.SchemeRegistry;
import com.norrerel.watlas.commonui.ext.watlasservice.navigator.NavigatorService;
import com.taobao.weex.bridge.WXModuleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Runs under the app's own Application from the manifest, so its onCreate starts the framework.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkStartupTest {

    @Test
    public void appStartLeavesFrameworkInitialised() {
        assertTrue(Watlas.getNavigatorService() instanceof NavigatorService);
        assertNotNull(Watlas.getServiceRegistry().getService("watlas_storage"));
        assertNotNull(Watlas.getServiceRegistry().getAclService());
        assertEquals("com.quanonix.ticket.app.base.watlas.bridge.MovieJsBridge",
                WVPluginManager.getPluginClass("MVPTool").getName());
        assertTrue(WXModuleManager.hasModule("yk-ticket-module"));
        assertEquals("/yunzhi/pickSeat", SchemeRegistry.getInstance().getNativeScheme2("yunzhi", "pickSeat"));
    }

    @Test
    public void navigatorResolvesRegisteredScheme() {
        Application app = RuntimeEnvironment.getApplication();
        Watlas.getNavigatorService().navigatorTo("yunzhi", "pickSeat?cinemaId=12", Collections.singletonMap("from", "test"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quanonix.ticket.app.ui.activity.SeatActivity", intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("cinemaId"));
        assertEquals("test", intent.getStringExtra("from"));
    }
}
