/*
 * Converts between Java maps and JSON objects in both directions. encode copies a map into a
 * sorted map whose values JsonWriter makes JSON-ready. decode builds a map of the requested type
 * and decodes each JSON value with JsonReader against the map's value type. supports accepts every
 * Map subtype.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.JSONObject;

/**
 * Maps with text keys to and from JSON objects; values are converted by their own types (Object
 * when the map type has no type arguments).
 */
public final class MapConverter implements Decoder, Encoder {
    @Override
    public final Object encode(Object obj) {
        // TreeMap keeps the encoded keys sorted; keys are stringified, so 1 and "1" collide and
        // the entry met later wins, and a null key becomes "null".
        Map<String, Object> map = new TreeMap<>();
        for (Object item : ((Map) obj).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Entries with null values are left out rather than written as JSON null.
            if (entry.getValue() != null) {
                map.put(String.valueOf(entry.getKey()), JsonWriter.toJsonCompatible(entry.getValue()));
            }
        }
        return map;
    }

    @Override
    public final Object decode(Object obj, Type type) {
        // Only an object whose class is exactly JSONObject is accepted; subclasses and other
        // values give null.
        if (!JSONObject.class.equals(obj.getClass())) {
            return null;
        }
        JSONObject jsonObject = (JSONObject) obj;
        // Index 1 is the V of Map<K, V>, so Map<String, Integer> decodes each value as Integer;
        // for a raw Map every value is decoded as Object.
        Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        Class<?> rawClass = TypeUtils.getRawClass(type);
        Map<String, Object> map;
        if (rawClass.isInterface() || java.lang.reflect.Modifier.isAbstract(rawClass.getModifiers())) {
            // An abstract target gets HashMap when it can hold one, as for Map; otherwise it gets
            // TreeMap, as for SortedMap.
            map = rawClass.isAssignableFrom(HashMap.class) ? new HashMap<String, Object>() : new TreeMap<String, Object>();
        } else {
            try {
                // A concrete map class needs an accessible no-argument constructor; any failure
                // here is rethrown as IllegalArgumentException naming the class.
                map = (Map<String, Object>) rawClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + rawClass.getName());
            }
        }
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys are copied as they are; each value is decoded recursively against the value
            // type.
            map.put(key, JsonReader.decode(jsonObject.get(key), valueType));
        }
        return map;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Map.class.isAssignableFrom(cls);
    }
}
