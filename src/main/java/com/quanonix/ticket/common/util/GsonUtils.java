/*
 * Wraps one shared Gson, configured with a fixed date pattern, for JSON conversion, plus variants
 * that take a caller-supplied Gson. Each method returns null for empty JSON text, a null object or
 * a null Gson without calling Gson. Malformed JSON still raises Gson's JsonSyntaxException.
 */
package com.quanonix.ticket.common.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * @描述 json 序列化与反序列化处理类
 */
public class GsonUtils {


    /**
     * 日期字段统一按 yyyy-MM-dd HH:mm:ss 格式序列化与反序列化
     */
    static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Replaces the shared instance for every later call, getGson included; the field is a plain
     * static, so set it before other threads start using this class.
     */
    public static void setGson(Gson gson) {
        GsonUtils.gson = gson;
    }

    /**
     * JSON 转成 T 对象
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, classOfT);
    }

    /**
     * JSON 转成 容器（List/Map） 对象
     */
    public static <T> T fromJsonType(final String json, final Type typeOfT) {
        // Takes a Type, such as one built with TypeToken, so generic containers like List<Foo>
        // keep their element type, which a Class cannot carry.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, typeOfT);
    }

    /**
     * 对象序列化
     */
    public static String toJson(final Object object) {
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }

    /**
     * 特定的 gson 处理 json 字符串
     */
    public static <T> T fromJsonWith(String json, Class<T> classOfT, Gson specificGson) {
        if (!TextUtils.isEmpty(json) && specificGson != null) {
            return specificGson.fromJson(json, classOfT);
        }
        return null;
    }

    /**
     * 特定的 gson 处理 json 字符串
     */
    public static <T> T fromJsonTypeWith(final String json, final Type typeOfT, Gson specificGson) {
        if (!TextUtils.isEmpty(json) && specificGson != null) {
            return specificGson.fromJson(json, typeOfT);
        }

        return null;
    }

    /**
     * 特定的 gson 序列化对象
     */
    public static String toJsonWith(final Object object, Gson specificGson) {
        if (null == object || null == specificGson) {
            return null;
        }
        return specificGson.toJson(object);
    }

    public static Gson getGson() {
        return gson;
    }
}
