/*
 * Wraps one shared Gson instance behind an eagerly created singleton, turning objects into JSON
 * and parsing JSON into a class or a generic Type.
 */
package com.norrerel.watlas.weex.support.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    private Gson gson;
    private static JsonUtil instance = new JsonUtil();

    private JsonUtil() {
        gson = new Gson();
    }

    public static JsonUtil getInstance() {
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null for null input or when Gson throws, logging the error; the cast is unchecked,
     * so a wrong target type fails at the caller's assignment.
     */
    public <T> T fromJson(String json, Class clazz) {
        T parsedT = null;
        if (json != null) {
            try {
                parsedT = (T) gson.fromJson(json, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError("weex-JsonUtil", "" + e);
            }
        }
        return parsedT;
    }

    /**
     * Same rules as fromJson, for generic targets such as a Type obtained from Gson's TypeToken.
     */
    public <T> T fromJsonWithType(String json, Type typeofT) {
        T parsedT = null;
        if (json != null) {
            try {
                parsedT = (T) gson.fromJson(json, typeofT);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError("weex-JsonUtil", "" + e);
            }
        }
        return parsedT;
    }
}
