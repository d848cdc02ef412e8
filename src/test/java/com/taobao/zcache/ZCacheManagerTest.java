/*
 * Exercises ZCache's package cache end to end through fake hooks. The config request returns the
 * JSON held in config, the package download returns the bytes held in zip, and the monitor adds
 * each stat's "success" measure to results. A package is installed only when the md5 of the
 * downloaded bytes matches its config. After that, any URL that starts with the package prefix is
 * served from the matching entry in the zip. The hooks sit on singletons and read this instance's
 * fields at the time of each call, so every test installs them again, and it may fill config and
 * zip afterwards.
 */
package com.taobao.zcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.taobao.zcache.config.IZCacheUpdate;
import com.taobao.zcache.config.IZConfigRequest;
import com.taobao.zcache.config.ZCacheConfig;
import com.taobao.zcache.crypto.DigestUtil;
import com.taobao.zcache.monitor.IZCacheMonitor;
import com.taobao.zcache.monitor.MonitorManager;
import com.taobao.zcache.network.CacheResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZCacheManagerTest {

    /**
     * JUnit gives each test a fresh instance, so this list holds only the stats committed during
     * the current test.
     */
    private final List<Double> results = new ArrayList<>();
    private String config;
    private byte[] zip;

    /**
     * Builds a zip in memory with one entry; close() writes the zip's closing records, so the
     * bytes are complete only after it.
     */
    private static byte[] zipOf(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(bytes);
        out.putNextEntry(new ZipEntry(name));
        out.write(content.getBytes("UTF-8"));
        out.close();
        return bytes.toByteArray();
    }

    private void setUpHooks() {
        ZCacheConfig.getInstance().setConfigRequest(new IZConfigRequest() {
            @Override
            public String requestConfig() {
                return config;
            }
        });
        ZCacheConfig.getInstance().setCacheUpdate(new IZCacheUpdate() {
            @Override
            public byte[] downloadPackage(String appName, String url) {
                return zip;
            }
        });
        MonitorManager.getInstance().setMonitor(new IZCacheMonitor() {
            @Override
            public void commitStat(String module, String key, Map<String, String> dimensions, Map<String, Double> measures) {
                results.add(measures.get("success"));
            }
        });
    }

    @Test
    public void startQueueInstallsPackageAndServesItsFiles() throws Exception {
        setUpHooks();
        zip = zipOf("show/index.html", "<html>影讯</html>");
        // The md5 is computed from the same bytes that the download hook returns, so the check
        // passes. The prefix maps URLs under it onto paths inside the zip.
        config = "{\"film\":{\"v\":\"3\",\"url\":\"https://cdn.example.com/film.zip\",\"md5\":\""
                + DigestUtil.digest(zip, "MD5") + "\",\"prefix\":\"https://h5.example.com/film/\"}}";
        // The start queue runs the update off the test thread, hence the polling that follows.
        new ZCacheStartQueue().init(RuntimeEnvironment.getApplication(), null);
        // Polls for up to 5 seconds until version "3" is installed. If that never happens the loop
        // simply ends and the assertions below fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (!"3".equals(ZCacheManager.getInstance().getInstalledVersion("film")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        // The query string is ignored: this URL still maps to show/index.html under the prefix.
        CacheResponse response = ZCacheManager.getInstance().getResource("https://h5.example.com/film/show/index.html?from=app");
        assertEquals("<html>影讯</html>", new String(response.data, "UTF-8"));
        // The mime type follows the .html extension of the entry.
        assertEquals("text/html", response.mimeType);
        // A path under the prefix that has no entry in the zip gives null, not an empty response.
        assertNull(ZCacheManager.getInstance().getResource("https://h5.example.com/film/missing.js"));
        // The same version again is not downloaded a second time.
        assertEquals(0, ZCacheManager.getInstance().update());
        // The only stat is the one from the install; the skipped update commits none.
        assertEquals(1, results.size());
    }

    @Test
    public void packageWithWrongMd5IsNotInstalled() throws Exception {
        setUpHooks();
        // With no start queue here, the context is set directly before calling update().
        ZCacheManager.getInstance().setContext(RuntimeEnvironment.getApplication());
        zip = zipOf("a.js", "var a;");
        // The md5 "00" cannot match the zip. The url "u" only reaches the download hook, which
        // ignores it.
        config = "{\"cinema\":{\"v\":\"1\",\"url\":\"u\",\"md5\":\"00\",\"prefix\":\"https://h5.example.com/c/\"}}";
        assertEquals(0, ZCacheManager.getInstance().update());
        assertNull(ZCacheManager.getInstance().getInstalledVersion("cinema"));
        assertNull(ZCacheManager.getInstance().getResource("https://h5.example.com/c/a.js"));
        // The failed check commits its stat with a success measure of 0.0.
        assertEquals(Double.valueOf(0.0), results.get(0));
    }
}
