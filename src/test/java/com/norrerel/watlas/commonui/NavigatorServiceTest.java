package com.norrerel.watlas.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.scheme.IScheme;
import com.norrerel.watlas.base.scheme.SchemeRegistry;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.commonui.ext.watlasservice.navigator.NavigatorService;
import com.norrerel.watlas.service.biz.navigator.INavigatorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigatorServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Watlas.init(app, EnvMode.DAILY, false, "test", null);
        Watlas.getServiceRegistry().registerService(new NavigatorService());
        ARouter.init(app);
        SchemeRegistry.getInstance().registerScheme("navtest", new IScheme() {
            @Override
            public String getNativeScheme(String key) {
                return "/navtest/" + key;
            }

            @Override
            public void setNativeScheme(String key, String nativeSchema) {
            }

            @Override
            public String getBizName() {
                return "navtest";
            }
        });
    }

    @Test
    public void registeredSchemeOpensItsPageWithParams() {
        Watlas.getNavigatorService().navigatorTo("NAVTEST", "detail?id=7", Collections.singletonMap("from", "list"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("list", intent.getStringExtra("from"));
        assertEquals("NAVTEST://detail", intent.getStringExtra("performance_key_page_name"));
    }

    @Test
    public void pageWithoutRouteIsReportedLost() {
        final boolean[] lost = {false};
        Watlas.getNavigatorService().navigatorTo("navtest://nowhere", null, new INavigatorCallback() {
            @Override
            public void onFound() {
            }

            @Override
            public void onLost() {
                lost[0] = true;
            }
        });
        assertTrue(lost[0]);
    }
}
