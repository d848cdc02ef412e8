/*
 * Stand-in for the old security guard SDK's SecurityGuardManager. The SDK's encrypted key image isn't
 * here: the static store answers, for every index, the app's one app key, the manifest <meta-data>
 * "MTOP_APPKEY", and extra data from the <meta-data> of the same name. The dynamic store keeps its values
 * in the app's private preferences "security_guard_dynamic" (byte arrays as Base64).
 */
package com.taobao.wireless.security.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.initialize.IInitializeComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

public class SecurityGuardManager {
    private static SecurityGuardManager instance;

    private final Context context;

    private SecurityGuardManager(Context context) {
        this.context = context;
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * The initializer does no work and always reports 0, so a failed security setup never shows
     * here, unlike the real SDK, whose initializer can fail.
     */
    public static IInitializeComponent getInitializer() {
        return new IInitializeComponent() {
            @Override
            public int initialize(Context context) {
                return 0;
            }
        };
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return new IStaticDataStoreComponent() {
            @Override
            public String getAppKeyByIndex(int index) {
                return getExtraData("MTOP_APPKEY");
            }

            @Override
            public String getExtraData(String key) {
                try {
                    ApplicationInfo info = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle meta = info.metaData;
                    Object value = meta == null ? null : meta.get(key);
                    return value == null ? null : String.valueOf(value);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
        };
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComp() {
        final SharedPreferences prefs = context.getSharedPreferences("security_guard_dynamic", Context.MODE_PRIVATE);
        return new IDynamicDataStoreComponent() {
            @Override
            public void putString(String key, String value) {
                prefs.edit().putString(key, value).apply();
            }

            @Override
            public void putInt(String key, int value) {
                prefs.edit().putInt(key, value).apply();
            }

            @Override
            public void putLong(String key, long value) {
                prefs.edit().putLong(key, value).apply();
            }

            @Override
            public void putFloat(String key, float value) {
                prefs.edit().putFloat(key, value).apply();
            }

            @Override
            public void putBoolean(String key, boolean value) {
                prefs.edit().putBoolean(key, value).apply();
            }

            @Override
            public void putByteArray(String key, byte[] value) {
                prefs.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).apply();
            }

            @Override
            public String getString(String key) {
                return prefs.getString(key, null);
            }

            @Override
            public int getInt(String key) {
                return prefs.getInt(key, 0);
            }

            @Override
            public long getLong(String key) {
                return prefs.getLong(key, 0L);
            }

            @Override
            public float getFloat(String key) {
                return prefs.getFloat(key, 0F);
            }

            @Override
            public boolean getBoolean(String key) {
                return prefs.getBoolean(key, false);
            }

            @Override
            public byte[] getByteArray(String key) {
                String value = prefs.getString(key, null);
                return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
            }
        };
    }
}
