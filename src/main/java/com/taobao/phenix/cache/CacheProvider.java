package com.taobao.phenix.cache;

/**
 * Lets the app rewrite the cache keys and catalog that a request builds for a path.
 */
public interface CacheProvider {

  /**
   * Each method gets the value the request built and returns the one to use instead.
   */
  String buildMemoryKey(String path, String defaultKey);

  String buildDiskKey(String path, String defaultKey);

  int resolveBaseCatalog(String path, int defaultCatalog);
}
