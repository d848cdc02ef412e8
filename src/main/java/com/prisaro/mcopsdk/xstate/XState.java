/*
 * Keeps shared string state in one private SharedPreferences file, loaded by init and reused by
 * every static accessor. The named getters and setters map to fixed keys through getValue and
 * setValue, and each write commits synchronously. init must succeed before any read or write,
 * because preference stays null until then. getSysLanguage reads only the device locale and
 * touches no stored state.
 */
package com.prisaro.mcopsdk.xstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.util.Locale;

/**
 * 状态共享类：<br/>
 * <br/>
 * (1).维护sps状态容器(PreferenceType=SHARED_PREFERENCES_XTOP) <br/>
 * (2).可以存取字符串值(key-value)
 */
public class XState {
    private static final String TAG = "mcopsdk.XState";

    /**
     * sp状态容器
     */
    private static SharedPreferences preference;

    public static final String SHARED_PREFERENCES_XTOP = "xtop";

    /**
     * 初始化.<br/>
     * (1).XState被使用之前,一定要调用此方法,否则XState不能正常工作 <br/>
     * 因为,数据都放在PreferenceType=SHARED_PREFERENCES_XTOP中 <br/>
     */
    public static void init(Context context) {
        if (context == null) {
            McopSdkLog.e(TAG, "[init]init() error,context is null");
            return;
        }
        // MODE_PRIVATE keeps the file to this app; calling init again replaces the held instance.
        preference = context.getSharedPreferences(SHARED_PREFERENCES_XTOP, Context.MODE_PRIVATE);
    }

    public static void unInit() {
    }

    public static String getSessionId() {
        return getValue("sid");
    }

    public static void setSessionId(String sessionid) {
        // Blank or whitespace-only ids are ignored, so a previously stored id is kept rather than
        // overwritten.
        if (!isEmpty(sessionid)) {
            setValue("sid", sessionid);
        }
    }

    public static String getTokenId() {
        return getValue("tid");
    }

    public static void setTokenId(String tokenid) {
        if (!isEmpty(tokenid)) {
            setValue("tid", tokenid);
        }
    }

    public static String getLoginInfo() {
        return getValue("LoginInfo");
    }

    public static String getAppSecretKey() {
        return getValue("appSecret");
    }

    public static void setAppSecretKey(String appSecretKey) {
        // Unlike the id setters there is no blank check, so the value is stored as passed.
        setValue("appSecret", appSecretKey);
    }

    public static String getTimeOffset() {
        return getValue("t_offset");
    }

    public static String getSysLanguage() {
        Locale tempLocal = Locale.getDefault();
        String tempLang = tempLocal.getLanguage();
        String tempNation = tempLocal.getCountry().toLowerCase();
        String defaultsysLang = tempLang;
        // Only cn and tw are special-cased for Chinese; other Chinese regions return plain zh,
        // English returns en, and every other language falls back to zh-cn.
        if ("zh".equals(tempLang)) {
            if ("cn".equals(tempNation)) {
                defaultsysLang = "zh-cn";
            } else if ("tw".equals(tempNation)) {
                defaultsysLang = "zh-tw";
            }
        } else if (!"en".equals(tempLang)) {
            defaultsysLang = "zh-cn";
        }
        return defaultsysLang;
    }

    public static String getValue(String key) {
        // Returns null when the key was never written.
        return preference.getString(key, null);
    }

    public static String removeKey(String key) {
        // commit writes synchronously; its success flag comes back as the text true or false.
        return String.valueOf(preference.edit().remove(key).commit());
    }

    public static void setValue(String key, String value) {
        preference.edit().putString(key, value).commit();
    }

    public static boolean isEmpty(CharSequence str) {
        // Null, empty or whitespace-only input all count as empty.
        if (str == null || "".equals(str.toString().trim())) {
            return true;
        } else {
            return false;
        }
    }
}
