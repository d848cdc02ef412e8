/*
 * Checks that ExpLogger writes to the Android log only while its static enableLog flag is on. With
 * the flag off nothing is logged; with it on, both the varargs form and the exception form log,
 * and the arguments are joined with spaces.
 */
package com.ut.mini.exposure;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpLoggerTest {

    @Test
    public void exposureLogIsWrittenOnlyWhenEnabled() {
        // ShadowLog keeps entries across calls, so it is cleared first to make the counts exact.
        ShadowLog.clear();
        ExpLogger.enableLog = false;
        ExpLogger.e("exposure", "view", 1);
        assertEquals(0, ShadowLog.getLogs().size());
        ExpLogger.enableLog = true;
        ExpLogger.w("exposure", "view", 1);
        ExpLogger.e("failed", new IllegalStateException("x"));
        assertEquals("exposure view 1", ShadowLog.getLogs().get(0).msg);
        assertEquals(2, ShadowLog.getLogs().size());
        // enableLog is static, so it is switched back off to leave other tests unaffected.
        ExpLogger.enableLog = false;
    }
}
