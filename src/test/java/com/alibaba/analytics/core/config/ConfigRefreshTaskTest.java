/*
 * Checks that config groups received with a timestamp are applied to their handlers by a refresh.
 * The business group's tpk ends up stored as its MD5, and the system group's plugin switch toggles
 * the core flag whether its key is written in lower or upper case. A config with an older
 * timestamp or an unparsable body leaves the stored value unchanged.
 */
package com.alibaba.analytics.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.analytics.core.AnalyticsCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRefreshTaskTest {

    /**
     * Clears the shared status first so the poll sees this refresh finish, not an earlier one; the
     * loop checks for status 0 every 20 ms, up to 500 times, about ten seconds.
     */
    private static void refreshAndWait() throws Exception {
        BaseConfigTask.updateStatus("");
        new ConfigRefreshTask().refresh();
        for (int i = 0; i < 500 && !"0".equals(BaseConfigTask.getStatus()); i++) {
            Thread.sleep(20);
        }
        assertEquals("0", BaseConfigTask.getStatus());
    }

    @Test
    public void refreshHandsGroupsToTheirHandlers() throws Exception {
        BaseConfigTask.receiveConfig("ut_bussiness", "{\"tpk\":\"abc\"}", 10);
        BaseConfigTask.receiveConfig("utap_system", "{\"sw_plugin\":\"false\"}", 10);
        refreshAndWait();
        // md5("abc")
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ConfigUtils.getValue("tpk_md5"));
        assertFalse(AnalyticsCore.getInstance().isSwPluginEnabled());

        BaseConfigTask.receiveConfig("utap_system", "{\"SW_PLUGIN\":\"true\"}", 11);
        refreshAndWait();
        assertTrue(AnalyticsCore.getInstance().isSwPluginEnabled());
    }

    @Test
    public void staleOrBrokenConfigIsNotApplied() throws Exception {
        BaseConfigTask.receiveConfig("ut_bussiness", "{\"tpk\":\"new\"}", 20);
        // The later arrival carries the lower timestamp 19, so the value from timestamp 20 must
        // stay.
        BaseConfigTask.receiveConfig("ut_bussiness", "{\"tpk\":\"old\"}", 19);
        refreshAndWait();
        assertEquals(md5Of("new"), ConfigUtils.getValue("tpk_md5"));

        BaseConfigTask.receiveConfig("ut_bussiness", "not json", 21);
        refreshAndWait();
        assertEquals(md5Of("new"), ConfigUtils.getValue("tpk_md5"));
    }

    /**
     * Derives the expected hash through the production code, and as a side effect sets the core's
     * tpk to the given text.
     */
    private static String md5Of(String tpk) {
        AnalyticsCore.getInstance().setTpk(tpk);
        return AnalyticsCore.getInstance().getTpkMd5();
    }
}
