/*
 * Converts JSON into data objects and back. Fastjson handles the two Class-based parses and
 * serializing, and one Gson instance handles the Type-based parse. Each parse returns null when
 * the target or input is null or empty. It also returns null when parsing or the cast to BaseOutDo
 * throws, because every Throwable is swallowed. Callers therefore cannot tell bad JSON from
 * missing input.
 */
package com.norrerel.network.parser;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import mtopsdk.mtop.domain.BaseOutDo;

public class FastjsonGsonParser implements JsonParser {

    /**
     * Built once in the constructor and reused for every Type-based parse.
     */
    private Gson gson;

    public FastjsonGsonParser() {
        gson = new GsonBuilder().create();
    }

    @Override
    public BaseOutDo parseJson2Do(String json, Class<?> clazz) {
        BaseOutDo baseOutDo = null;
        // Only length is checked, so a blank string such as a single space still reaches fastjson.
        if (clazz != null && json != null && json.length() != 0) {
            try {
                // The cast sits inside the try, so a result that is not a BaseOutDo yields null
                // instead of throwing a ClassCastException.
                baseOutDo = (BaseOutDo) JSON.parseObject(json, clazz);
            } catch (Throwable ignored) {
            }

            return baseOutDo;
        } else {
            return null;
        }
    }

    @Override
    public Object parseJson2Do(byte[] content, Class<?> clazz) {
        Object dataObject = null;
        if (clazz != null && content != null && content.length != 0) {
            try {
                // Unlike the String overload, this returns Object and does no cast, so any class
                // can be the target.
                dataObject = JSON.parseObject(content, clazz);
            } catch (Throwable ignored) {
            }

            return dataObject;
        } else {
            return null;
        }
    }

    @Override
    public BaseOutDo parseJson2Do(String json, Type type) {
        BaseOutDo baseOutDo = null;
        if (type != null && json != null && json.length() != 0) {
            try {
                // A Type can describe generic targets that a Class cannot, such as a parameterized
                // response type.
                baseOutDo = (BaseOutDo) this.gson.fromJson(json, type);
            } catch (Throwable ignored) {
            }

            return baseOutDo;
        } else {
            return null;
        }
    }

    @Override
    public String parseDo2Json(Object dataObject) {
        // Unlike the parse methods, this has no null check and no exception handling.
        return com.alibaba.fastjson.JSON.toJSONString(dataObject);
    }
}
