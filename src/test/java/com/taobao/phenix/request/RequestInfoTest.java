/*
 * Checks how a request url maps to cache keys and how image uris are parsed. Urls with a size
 * suffix get a base catalog from that size and memory keys that differ by size, while the disk key
 * is shared between sizes. A uri of a registered local scheme parses as a local source that is not
 * resized.
 */
package com.taobao.phenix.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.taobao.phenix.cache.CacheProvider;
import com.taobao.phenix.common.CommonUtils;
import com.taobao.phenix.intf.PhenixHolder;
import com.taobao.phenix.loader.LocalSchemeHandler;

import org.junit.Test;

public class RequestInfoTest {

    /**
     * Passes the default keys and catalog through unchanged and only prefixes the memory key with
     * m:, so the test can see this provider was used.
     */
    private final CacheProvider provider = new CacheProvider() {
        @Override
        public String buildMemoryKey(String path, String defaultKey) {
            return "m:" + defaultKey;
        }

        @Override
        public String buildDiskKey(String path, String defaultKey) {
            return defaultKey;
        }

        @Override
        public int resolveBaseCatalog(String path, int defaultCatalog) {
            return defaultCatalog;
        }
    };

    @Test
    public void cdnSizedUrlsGetSizeCatalogAndDistinctMemoryKeys() {
        // The two urls differ only in their size suffix, 100x100 against 200x200.
        RequestInfo small = new RequestInfo("https://img.example.com/poster.jpg_100x100.jpg", provider);
        RequestInfo large = new RequestInfo("https://img.example.com/poster.jpg_200x200.jpg", provider);
        // The small url's catalog equals buildSizeKey(100, 100), so it is taken from the suffix's
        // width and height.
        assertEquals(CommonUtils.buildSizeKey(100, 100), small.getBaseCatalog());
        assertTrue(small.getMemoryCacheKey().startsWith("m:"));
        assertNotEquals(small.getMemoryCacheKey(), large.getMemoryCacheKey());
        assertEquals(small.getDiskCacheKey(), large.getDiskCacheKey());
    }

    @Test
    public void registeredLocalSchemeIsParsedAsUnresizableLocalSource() {
        PhenixHolder.getInstance().addLocalSchemeHandler(new LocalSchemeHandler() {
            @Override
            public boolean isSupported(String uri) {
                return uri.startsWith("ticket://");
            }
        });
        ImageUriInfo info = ImageUriInfo.parse("ticket://poster/1");
        assertTrue(info.isNoResize());
        assertEquals(0, info.handlerIndex);
        // An ordinary https url stays resizable.
        assertTrue(ImageUriInfo.parse("https://img.example.com/a.png").isResizable());
    }
}
