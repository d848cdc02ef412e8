/*
 * Stand-in for the fastjson library (com.alibaba.fastjson.JSON): the static parse/serialize entry points the
 * app calls. The work is handed on to the served Gson library; parsed trees are JSONObject/JSONArray.
 */
package com.alibaba.fastjson;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class JSON {

    /**
     * Only the BigDecimal flag exists here. fastjson's default parser features also set flags such
     * as allowing single quotes and unquoted field names.
     */
    public static int DEFAULT_PARSER_FEATURE = Feature.UseBigDecimal.mask;

    static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    // Only @JSONField on fields is read, and only its name; fastjson also honours
                    // it on getters and setters.
                    JSONField ann = f.getAnnotation(JSONField.class);
                    if (ann != null && ann.name().length() > 0) {
                        return ann.name();
                    }
                    return FieldNamingPolicy.IDENTITY.translateName(f);
                }
            })
            .registerTypeHierarchyAdapter(JSON.class, new TypeAdapter<JSON>() {
                @Override
                public void write(JsonWriter out, JSON value) throws IOException {
                    GSON_PLAIN.toJson(toElement(value), out);
                }

                @Override
                public JSON read(JsonReader in) throws IOException {
                    return (JSON) fromElement(JsonParser.parseReader(in), DEFAULT_PARSER_FEATURE);
                }
            })
            .registerTypeHierarchyAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.getTime());
                    }
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return new Date(in.nextLong());
                }
            })
            .create();

    private static final Gson GSON_PLAIN = new GsonBuilder().disableHtmlEscaping().create();

    public static Object parse(String text) {
        return parse(text, DEFAULT_PARSER_FEATURE);
    }

    public static Object parse(String text, int features) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return fromElement(JsonParser.parseString(text), features);
    }

    public static JSONObject parseObject(String text) {
        Object obj = parse(text);
        if (obj == null || obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        return (JSONObject) toJSON(obj);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return parseObject(text, (Type) clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Type type) {
        if (text == null || text.length() == 0) {
            return null;
        }
        // Gson binds keys to fields by exact name. fastjson's default matching also ignores case,
        // underscores and dashes.
        return (T) GSON.fromJson(text, type);
    }

    public static <T> T parseObject(byte[] bytes, Type type) {
        return parseObject(new String(bytes, Charset.forName("UTF-8")), type);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonArray array = JsonParser.parseString(text).getAsJsonArray();
        List<T> list = new ArrayList<T>(array.size());
        for (JsonElement e : array) {
            list.add(GSON.fromJson(e, clazz));
        }
        return list;
    }

    public static String toJSONString(Object object) {
        // Beans are written by Gson from their fields in declared order. fastjson writes them
        // through getters, with keys sorted by name by default.
        return GSON.toJson(object);
    }

    public static Object toJSON(Object javaObject) {
        if (javaObject == null || javaObject instanceof JSON || javaObject instanceof String
                || javaObject instanceof Number || javaObject instanceof Boolean || javaObject instanceof Character) {
            return javaObject;
        }
        return fromElement(GSON.toJsonTree(javaObject), DEFAULT_PARSER_FEATURE);
    }

    public String toJSONString() {
        return toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    /** Converts a Gson tree into JSONObject / JSONArray / String / Boolean / Number values. */
    static Object fromElement(JsonElement e, int features) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                obj.put(entry.getKey(), fromElement(entry.getValue(), features));
            }
            return obj;
        }
        if (e.isJsonArray()) {
            JSONArray array = new JSONArray();
            for (JsonElement item : e.getAsJsonArray()) {
                array.add(fromElement(item, features));
            }
            return array;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        String num = p.getAsString();
        if (num.indexOf('.') >= 0 || num.indexOf('e') >= 0 || num.indexOf('E') >= 0) {
            BigDecimal d = new BigDecimal(num);
            return (features & Feature.UseBigDecimal.mask) != 0 ? d : (Object) d.doubleValue();
        }
        BigInteger i = new BigInteger(num);
        if (i.bitLength() < 32) {
            return i.intValue();
        }
        if (i.bitLength() < 64) {
            return i.longValue();
        }
        return i;
    }

    /** Converts JSONObject / JSONArray trees and plain values back into a Gson tree. */
    static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof Map) {
            JsonObject obj = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                obj.add(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return obj;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toElement(item));
            }
            return array;
        }
        return GSON.toJsonTree(value);
    }
}
