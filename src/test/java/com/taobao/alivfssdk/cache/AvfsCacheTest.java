/*
 * Exercises the cache layer in two ways. The first test goes through the CacheStorage file and
 * database backends after VfsCacheManager.init: it stores, reads back, removes and clears entries.
 * The second uses AvfsCache directly. It shows that a write over the size limit is refused while
 * earlier entries survive, and that a cache with a null directory yields the NoOpCache instance,
 * which refuses writes.
 */
package com.taobao.alivfssdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.norrerel.watlas.lib.cache.VfsCacheManager;
import com.norrerel.watlas.lib.cache.api.CacheStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvfsCacheTest {

    @Test
    public void appCacheStoresAndReadsBackInFileAndSqlBackends() {
        VfsCacheManager.init(RuntimeEnvironment.getApplication());
        ArrayList<String> films = new ArrayList<>(Arrays.asList("流浪地球", "满江红"));

        // The file backend stores a whole list and returns an equal list; the database backend
        // stores a plain string under the same key.
        assertTrue(CacheStorage.FILE_CACHE.put("films", films, null));
        assertTrue(CacheStorage.DB_CACHE.put("films", "sql", null));
        assertEquals(films, CacheStorage.FILE_CACHE.get("films", ""));
        assertEquals("sql", CacheStorage.DB_CACHE.get("films", "AppCache"));

        assertTrue(CacheStorage.DB_CACHE.remove("films", null));
        assertNull(CacheStorage.DB_CACHE.get("films", null));
        // clear empties the whole file backend, so the list stored under films is gone as well.
        assertTrue(CacheStorage.FILE_CACHE.clear(null));
        assertNull(CacheStorage.FILE_CACHE.get("films", null));
    }

    @Test
    public void sizeLimitRefusesWritesAndNoDirectoryStoresNothing() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "limited");
        // limitSize(200) caps the cache, so a 400-byte array can't fit while a one-character
        // string can.
        AvfsCache cache = new AvfsCache(dir).configure(AvfsCacheConfig.builder().limitSize(200).build());
        assertTrue(cache.getSqlCache(false).setObjectForKey("small", "a"));
        assertFalse(cache.getSqlCache(false).setObjectForKey("big", new byte[400]));
        assertEquals("a", cache.getSqlCache(false).objectForKey("small"));
        // getSqlCache(true) does not return the cache written through getSqlCache(false), since
        // the entry stored there is not found.
        assertNull(cache.getSqlCache(true).objectForKey("small"));

        // With a null directory there is no storage at all: the file cache is the shared
        // NoOpCache, and the default cache refuses the write.
        AvfsCache none = new AvfsCache(null);
        assertSame(NoOpCache.getInstance(), none.getFileCache());
        assertFalse(none.getDefaultCache().setObjectForKey("k", "v"));
    }
}
