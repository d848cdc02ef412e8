/*
 * Stand-in for the old security guard SDK's static data store: app keys by index and extra values.
 */
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    String getAppKeyByIndex(int index);

    String getExtraData(String key);
}
