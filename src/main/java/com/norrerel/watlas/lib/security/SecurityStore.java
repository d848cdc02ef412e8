/*
 * Holds process-wide handles to the security guard's static and dynamic data stores plus an app
 * key index, all set by initialize. initialize must run first: it starts the security guard,
 * fetches both stores and picks the key index for the configured environment mode. getAppKey and
 * getExtraData read the static store, while the put and get methods pass values through to the
 * dynamic store. Before initialize sets the stores, reads return null, 0 or false and writes are
 * skipped, except getAndroidAppKey, which still builds a string.
 */
package com.norrerel.watlas.lib.security;

import android.app.Application;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

public class SecurityStore {
  /**
   * Compile-time switch checked by every dynamic-store accessor; while it is true, each check
   * comes down to the null test on the store.
   */
  private static final boolean ENABLED = true;
  private static IStaticDataStoreComponent staticStore;
  private static IDynamicDataStoreComponent dynamicStore;
  /**
   * Index into the static store's app keys, not a key itself; it stays 0 until initialize assigns
   * one.
   */
  private static int appKeyIndex;

  private SecurityStore() {
  }

  /**
   * 初始化安全模块
   */
  public static void initialize(final Application context, final int defaultAppkey, final int preAppkey,
      final int dailyAppkey) {
    if (context == null) {
      return;
    }
    // A nonzero code is only logged; the stores are still fetched and the key index is still
    // chosen afterwards.
    int errorCode = SecurityGuardManager.getInitializer().initialize(context);
    if (errorCode != 0) {
      LogUtils.error("Security initialize failed！" + errorCode);
    }

    dynamicStore = SecurityGuardManager.getInstance(context).getDynamicDataStoreComp();
    staticStore = SecurityGuardManager.getInstance(context).getStaticDataStoreComp();
    // Picks which of the three indices to use: DAILY and PRE get their own, while ONLINE and any
    // other mode use defaultAppkey.
    switch (Watlas.getConfig().getEnvMode()) {
      case DAILY: {
        appKeyIndex = dailyAppkey;
        break;
      }
      case PRE: {
        appKeyIndex = preAppkey;
        break;
      }
      case ONLINE: {
        appKeyIndex = defaultAppkey;
        break;
      }
      default: {
        appKeyIndex = defaultAppkey;
        break;
      }
    }
  }

  /**
   * 获得AppKey
   * 
   * @return 当前保护模式下的AppKey
   */
  public static String getAppKey() {
    // Stays null until initialize has run with a non-null context, so callers get null rather
    // than an exception.
    if (staticStore == null) {
      return null;
    }
    return staticStore.getAppKeyByIndex(appKeyIndex);
  }

  /**
   * 获得AppKey
   * 
   * @return 当前安卓保护模式下的AppKey
   */
  public static String getAndroidAppKey() {
    // Appends the platform suffix to the current key; because of string concatenation, a null key
    // yields "null@android".
    return getAppKey() + "@android";
  }

  public String getExtraData(final String key) {
    if (staticStore == null) {
      return null;
    }
    return staticStore.getExtraData(key);
  }

  public void putString(final String name, final String value) {
    // Every dynamic-store accessor silently does nothing or returns a default (null, 0 or false)
    // before initialize, so a missing value and an uninitialized store look the same.
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putString(name, value);
  }

  public void putInt(final String name, final int value) {
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putInt(name, value);
  }

  public void putLong(final String name, final long value) {
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putLong(name, value);
  }

  public void putFloat(final String name, final float value) {
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putFloat(name, value);
  }

  public void putBoolean(final String name, final boolean value) {
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putBoolean(name, value);
  }

  public void putByteArray(final String name, final byte[] value) {
    if (!ENABLED || dynamicStore == null) {
      return;
    }
    dynamicStore.putByteArray(name, value);
  }

  public String getString(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return null;
    }
    return dynamicStore.getString(name);
  }

  public int getInt(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return 0;
    }
    return dynamicStore.getInt(name);
  }

  public long getLong(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return 0;
    }
    return dynamicStore.getLong(name);
  }

  public float getFloat(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return 0;
    }
    return dynamicStore.getFloat(name);
  }

  public boolean getBoolean(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return false;
    }
    return dynamicStore.getBoolean(name);
  }

  public byte[] getByteArray(final String name) {
    if (!ENABLED || dynamicStore == null) {
      return null;
    }
    return dynamicStore.getByteArray(name);
  }
}
