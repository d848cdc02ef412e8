/*
 * Robolectric tests of three unrelated pieces: LogController's level filter and line format,
 * ParamBean's query string built from its fields, and CipherHelper's empty results. The controller
 * is new, so isLoggable is checked before init to show that nothing is loggable until init sets a
 * minimum level.
 */
package com.huawei.hianalytics.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.huawei.hms.support.api.push.crypto.CipherHelper;
import com.huawei.updatesdk.sdk.service.storekit.bean.ParamBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuaweiPiecesTest {

    public static class CheckBean extends ParamBean {
        /**
         * Only fields whose names end in an underscore are expected in the query, with the
         * underscore dropped. The null field is left out and the keys come out sorted.
         */
        private String name_ = "a b&c";
        private int count_ = 2;
        private String skipped_ = null;
        private String notAField = "x";
    }

    @Test
    public void controllerPrintsFromItsMinimumLevelOnce() {
        LogController controller = new LogController();
        assertFalse(controller.isLoggable(6));
        controller.init(RuntimeEnvironment.getApplication(), 5, "HA");
        ShadowLog.clear();
        // Level 4 is below the minimum of 5 given to init, so only the second call prints. Level 5
        // shows as W, the android.util.Log letter for that priority.
        controller.log(4, "Upload", "dropped");
        controller.log(5, "Upload", "kept");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Upload");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.contains(" W/HA/Upload "));
        assertTrue(logs.get(0).msg.endsWith("kept"));
    }

    @Test
    public void paramBeanQueryIsSortedAndEncoded() throws Exception {
        // The space becomes + and & becomes %26, as in URL form encoding.
        assertEquals("count=2&name=a+b%26c", new CheckBean().toQueryString());
    }

    @Test
    public void pushCipherNeedsTheWholeKey() {
        // the first key part is blank, so nothing can be encrypted
        assertEquals("", CipherHelper.encrypt(null, "token"));
        assertEquals("", CipherHelper.decrypt(null, ""));
    }
}
