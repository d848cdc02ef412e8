/*
 * Wraps a request path with its parsed ImageUriInfo and derives the memory key, disk key and base
 * catalog from it. Both keys are built on first call and cached, so setSize and appendSuffix must
 * come before the first getMemoryCacheKey; toString also triggers that computation. An optional
 * CacheProvider may rewrite each key and the catalog. The disk key carries no size or suffix, so
 * URLs that parse to the same base name share a disk entry whatever size is requested.
 */
package com.taobao.phenix.request;

import android.text.TextUtils;

import com.taobao.phenix.cache.CacheProvider;
import com.taobao.phenix.common.CommonUtils;

/**
 * Request info based on ImageUriInfo
 * and the cache keys derived from it.
 */

public class RequestInfo {
    /**
     * Ascending buckets that requested widths and heights are rounded to for the memory key.
     */
    private static final int[] sizeSteps = new int[]{10, 30, 60, 100, 200, 300, 500, 800, 1100, 1500};

    private final CacheProvider cacheProvider;
    private String diskKeyCache;
    private String memoryKeyCache;
    /**
     * Size key of a resizable, CDN-sized URL; zero otherwise.
     */
    private int baseCatalog;
    private String path;
    private final ImageUriInfo schemeInfo;
    private String appendedSuffix;
    /**
     * Requested size from setSize, used only in the memory key; getWidth and getHeight report the
     * parsed URL size instead.
     */
    private int width;
    private int height;

    public RequestInfo(String path, CacheProvider cacheProvider){
        this.cacheProvider = cacheProvider;
        this.path = path;
        if (path == null) {
            // A null path gets an info with null baseName, so both keys start from an empty
            // builder.
            schemeInfo = new ImageUriInfo(ImageUriInfo.TYPE_URL);
        } else {
            schemeInfo = ImageUriInfo.parse(path);
            if(schemeInfo.isResizable() && schemeInfo.isCdnSized){
                baseCatalog = CommonUtils.buildSizeKey(schemeInfo.width, schemeInfo.height);
            }
        }
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Walks from the middle step toward the value, stops once it crosses it, then picks the nearer
     * neighbour, with ties going to the smaller step. 250 starts at 300, steps down to 200 and
     * stays there, since it is not above the midpoint 250. 400 climbs to 500 and drops back to
     * 300. Values outside the table clamp to 10 or 1500, and an exact step is returned as is.
     */
    private int findNearestSizeStep(int sizeValue) {
        final int lengthLoS = sizeSteps.length;
        int startSearchLoS = lengthLoS / 2;
        int bias = -1;
        int cursor = startSearchLoS;
        while (cursor >= 0 && cursor < lengthLoS) {
            final int current = sizeSteps[cursor];
            if (sizeValue > current) {
                if (bias < 0) {
                    bias = 1;
                } else if (bias == 2) {
                    break;
                }
                cursor++;
                continue;
            }
            if (sizeValue < current) {
                if (bias < 0) {
                    bias = 2;
                } else if (bias == 1) {
                    break;
                }
                cursor--;
                continue;
            }
            return sizeValue;
        }
        if (cursor < 0) {
            cursor = 0;
        } else if (cursor >= lengthLoS) {
            cursor = lengthLoS - 1;
        } else {
            if (bias == 1) {
                if (sizeValue <= (sizeSteps[cursor - 1] + sizeSteps[cursor]) / 2) {
                    cursor--;
                }
            }
            if (bias == 2) {
                if (sizeValue > (sizeSteps[cursor] + sizeSteps[cursor + 1]) / 2) {
                    cursor++;
                }
            }
        }
        return sizeSteps[cursor];
    }

    /**
     * Suffixes accumulate in call order, but have no effect once the memory key is cached.
     */
    public void appendSuffix(String suffix) {
        if(TextUtils.isEmpty(suffix)) return;
        if(appendedSuffix == null){
            appendedSuffix = suffix;
        }else{
            appendedSuffix += suffix;
        }
    }

    public String getMemoryCacheKey() {
        if (memoryKeyCache == null) {
            StringBuilder stringBuilder;
            if (schemeInfo.baseName != null) {
                stringBuilder = new StringBuilder(schemeInfo.baseName);
            } else {
                stringBuilder = new StringBuilder();
            }
            // Appends the URL's catalog when it has one, or 0 when no size was set; otherwise both
            // sides are bucketed, so 250x260 becomes 200x300, and an unset side of 0 becomes 10.
            if (baseCatalog != 0 || (width == 0 && height == 0)) {
                stringBuilder.append(baseCatalog);
            } else {
                int normalWidth = findNearestSizeStep(this.width);
                int normalHeight = findNearestSizeStep(this.height);
                stringBuilder.append(CommonUtils.buildSizeKey(normalWidth, normalHeight));
            }
            memoryKeyCache = stringBuilder.toString();
            if(cacheProvider != null){
                memoryKeyCache = cacheProvider.buildMemoryKey(path, memoryKeyCache);
            }
            // If the provider returns null, no suffix is added and nothing stays cached, so the
            // next call rebuilds the key.
            if(memoryKeyCache != null && appendedSuffix != null){
                memoryKeyCache += appendedSuffix;
            }
        }
        return memoryKeyCache;
    }


    /**
     * Base name plus extension only: abc.jpg_200x200.jpg yields abc.jpg.jpg for every requested
     * size.
     */
    public String getDiskCacheKey() {
        if (diskKeyCache == null) {
            StringBuilder stringBuilder;
            if (schemeInfo.baseName != null) {
                stringBuilder = new StringBuilder(schemeInfo.baseName);
            } else {
                stringBuilder = new StringBuilder();
            }
            stringBuilder.append(schemeInfo.extension);
            diskKeyCache = stringBuilder.toString();

            if(cacheProvider != null){
                diskKeyCache = cacheProvider.buildDiskKey(path, diskKeyCache);
            }
        }
        return diskKeyCache;
    }

    /**
     * Not cached; the provider is consulted on each call.
     */
    public int getBaseCatalog() {
        if(cacheProvider != null){
            return cacheProvider.resolveBaseCatalog(path, baseCatalog);
        }
        return baseCatalog;
    }

    public CacheProvider getCacheProvider(){
        return cacheProvider;
    }

    public boolean isCdnImage() {
        return schemeInfo.isCdnSized;
    }

    public String getPath(){
        return path;
    }

    public boolean isNoResize() {
        return schemeInfo.isNoResize();
    }

    public ImageUriInfo getScheme() {
        return schemeInfo;
    }

    public int getWidth(){
        return schemeInfo.width;
    }

    public int getHeight(){
        return schemeInfo.height;
    }

    public String getExtension(){
        return schemeInfo.extension;
    }

    public int getCaseIndex(){
        return schemeInfo.sourceIndex;
    }

    @Override
    public String toString() {
        final String splitter = "\n";
        final StringBuilder builder = new StringBuilder();
        builder.append("path: ").append(path)
            .append(splitter).append("scheme info: ").append(schemeInfo)
            .append(splitter).append("base cache catalog: ").append(getBaseCatalog())
            .append(splitter).append("memory cache key: ").append(getMemoryCacheKey())
            .append(splitter).append("disk cache key: ").append(getDiskCacheKey())
            .append(splitter).append("disk cache catalog: ").append(getBaseCatalog());
        return builder.toString();
    }
}
