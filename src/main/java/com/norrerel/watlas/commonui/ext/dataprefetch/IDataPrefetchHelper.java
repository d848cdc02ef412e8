/*
 * Host hook that loads prefetch config given the held version and supplies tokens.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

public interface IDataPrefetchHelper {
    void getPrefetchConfig(String oldVer, IPrefetchConfigUpdateCallback callback);

    String getToken();
}
