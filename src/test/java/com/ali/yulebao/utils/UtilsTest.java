/*
 * Checks the small utilities. Logging must tag and prefix messages with the calling file and
 * method, and must stop when the debug switch is off. The preferences helper must return what it
 * stored, list and circular-array neighbour lookups must wrap around, and text and version
 * comparisons must behave as asserted. Unzipping must create parent folders the archive does not
 * list.
 */
package com.ali.yulebao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    /**
     * Restores the static debug switch, which one test turns off and which every later test in the
     * run would otherwise inherit.
     */
    @After
    public void tearDown() {
        LogUtils.isDebug = true;
    }

    @Test
    public void logReportsItsCallerAndObeysTheSwitch() {
        ShadowLog.clear();
        LogUtils.debug("T", "one");
        LogUtils.warn("two");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals("T", logs.get(0).tag);
        // The caller frame reported is this test method, not LogUtils, so the message reads as
        // file, separator, method, then the text.
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("[ UtilsTest.java | "));
        assertTrue(logs.get(0).msg.endsWith("logReportsItsCallerAndObeysTheSwitch ] one"));
        // warn without a tag uses the calling file's name as its tag.
        assertEquals("UtilsTest.java", logs.get(1).tag);

        LogUtils.isDebug = false;
        LogUtils.error("T", "three");
        LogUtils.errorWithException("T", new IllegalStateException("four"));
        // With the switch off neither the error nor the exception call logs, so only the two
        // earlier entries remain.
        assertEquals(2, ShadowLog.getLogs().size());
    }

    @Test
    public void prefsHelperReadsWhatPutWrote() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication(), "test_prefs");
        assertNull(prefs.getString("k"));
        prefs.putString("k", "v");
        assertEquals("v", prefs.getString("k"));
    }

    @Test
    public void listNeighboursWrapAround() {
        List<String> list = Arrays.asList("a", "b", "c");
        // c is the last element, so its next wraps to a, and a is first, so its previous wraps to
        // c; a value absent from the list gives null.
        assertEquals("a", ListUtils.findNext(list, "c"));
        assertEquals("c", ListUtils.findPrevious(list, "a"));
        assertNull(ListUtils.findNext(list, "x"));
        // With 5 absent from {7, 8} the result is the third argument, 9; with 8 as the last
        // element and true passed, the result wraps to the first, 7.
        assertEquals(9, CircularArrayUtils.getNextInt(new int[]{7, 8}, 5, 9, false));
        assertEquals(7, CircularArrayUtils.getNextLong(new long[]{7, 8}, 8, 9, true));
    }

    @Test
    public void emptyTextsAreTheSame() {
        // null and empty count as the same text, but a non-empty text never equals null.
        assertTrue(StringUtils.isSameText(null, ""));
        assertTrue(StringUtils.isSameText("a", "a"));
        assertFalse(StringUtils.isSameText("a", null));
    }

    @Test
    public void theFirstDifferingSegmentDecidesWhichVersionIsNewer() {
        // The first segments, 1 and 2, already differ, so 9 against 1 in the second segment never
        // affects the result.
        assertFalse(StringUtils.isVersionNewer("1.9", "2.1"));
        assertTrue(StringUtils.isVersionNewer("2.1", "1.9"));
    }

    @Test
    public void unzipWritesFilesOfSubfoldersThatHaveNoDirectoryEntry() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File zip = new File(dir, "nested.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // Only a file entry is written, with no directory entry for seat, so unzipFile has to
        // create that folder itself.
        out.putNextEntry(new ZipEntry("seat/sold.json"));
        out.write("[1]".getBytes("UTF-8"));
        out.closeEntry();
        out.close();

        File target = new File(dir, "unzipped");
        assertTrue(FileUtils.unzipFile(zip.getAbsolutePath(), target.getAbsolutePath()));
        assertTrue(new File(target, "seat/sold.json").isFile());
    }
}
