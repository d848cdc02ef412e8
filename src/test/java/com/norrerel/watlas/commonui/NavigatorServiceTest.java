/*
 * Drives the app's navigator service end to end under Robolectric and reads back each Intent from
 * the shadow application. It sends every public constant of YunzhiScheme.Scheme through
 * reflection, then one URL of each other kind, and finally an unknown scheme with and without a
 * callback. Each navigatorTo is expected to start exactly one activity, and next pops started
 * activities in order, so a leftover start would shift every later check.
 */
package com.norrerel.watlas.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.tabcontainer.TabContainerActivity;
import com.norrerel.watlas.commonui.webview.single.WindvaneActivity;
import com.norrerel.watlas.commonui.weex.BaseWatlasWeexFragment;
import com.norrerel.watlas.commonui.weex.single.SingleWeexActivity;
import com.norrerel.watlas.service.biz.navigator.INavigatorCallback;
import com.norrerel.watlas.service.biz.navigator.INavigatorService;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.quanonix.ticket.app.base.watlas.YunzhiScheme;
import com.quanonix.ticket.app.ui.activity.SeatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Under the app's own Application: the schemes and ARouter tables TicketApplication starts
 * open their screens with their parameters; unknown URLs open the navigator's not-found page.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigatorServiceTest {

    /**
     * Set at the start of the test and read by next, which needs the same application to reach its
     * shadow.
     */
    private Application app;

    @Test
    public void urlsOpenTheirScreensWithParamsAndUnknownOnesTheNotFoundPage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        INavigatorService navigator = Watlas.getNavigatorService();
        // Every yunzhi page key, with query and caller params, leads to a route of the ARouter
        // table, except "activity", which the scheme declares but does not map.
        for (Field field : YunzhiScheme.Scheme.class.getFields()) {
            // get(null) reads a static field. The cast throws ClassCastException for any public
            // field that is not a String.
            String key = (String) field.get(null);
            // Both the query's id and the caller's from entry have to reach the Intent as extras.
            navigator.navigatorTo("yunzhi", key + "?id=1", Collections.singletonMap("from", "list"));
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(key, "1", intent.getStringExtra("id"));
            assertEquals(key, "list", intent.getStringExtra("from"));
            // This boolean comparison requires SingleWeexActivity for "activity" and rules it out
            // for every other key, so a key that fell through to the not-found page fails here.
            assertEquals(key, "activity".equals(key), SingleWeexActivity.class.getName().equals(intent.getComponent().getClassName()));
        }
        navigator.navigatorTo("yunzhi://pickSeat", null);
        next(SeatActivity.class.getName());
        navigator.navigatorTo("watlas://tabContainer?tab=2", null);
        assertEquals("2", next(TabContainerActivity.class.getName()).getStringExtra("tab"));
        // The web URL is expected to be passed on whole, query included, as the url extra.
        navigator.navigatorTo("https://h5.example.test/a.html?x=1", null);
        assertEquals("https://h5.example.test/a.html?x=1", next(WindvaneActivity.class.getName()).getStringExtra("url"));

        // The unknown scheme opens SingleWeexActivity. The activity is built and set up so that
        // its fragment exists and the loaded bundle URL can be read.
        navigator.navigatorTo("moviepro://about", null);
        SingleWeexActivity notFound = Robolectric.buildActivity(SingleWeexActivity.class,
                next(SingleWeexActivity.class.getName())).setup().get();
        // The first fragment is expected to be a BaseWatlasWeexFragment whose instance loaded the
        // 404 page.
        assertEquals(WeexPaths.getWeex404Url(), ((BaseWatlasWeexFragment) notFound.getSupportFragmentManager()
                .getFragments().get(0)).getWXSDKInstance().getBundleUrl());

        // With a callback the caller is told instead and no page opens.
        final boolean[] lost = {false};
        // The callback object holds the flag in a one-element array, because captured locals must
        // be effectively final.
        navigator.navigatorTo("moviepro://about", null, new INavigatorCallback() {
            @Override
            public void onFound() {
            }

            @Override
            public void onLost() {
                lost[0] = true;
            }
        });
        assertTrue(lost[0]);
        // null shows that the callback variant queued no activity start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Pops the next started Intent, fails if its class differs, and returns it for further checks.
     * A null Intent makes it throw NullPointerException.
     */
    private Intent next(String activityClass) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(activityClass, intent.getComponent().getClassName());
        return intent;
    }
}
