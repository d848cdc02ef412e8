/*
 * Converts Java arrays into lists of JSON-compatible values and turns JSON arrays back into typed
 * Java arrays. Each element goes through JsonWriter.toJsonCompatible or JsonReader.decode, so
 * nested values use their own converters.
 */
package com.alipay.codec;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.alipay.JSONArray;

/**
 * Converts between Java arrays and JSON arrays; encode reads elements reflectively, so both
 * primitive and reference-type arrays are handled.
 */
public final class ArrayConverter implements Decoder, Encoder {
    @Override // com.alipay.codec.Encoder
    public final Object encode(Object obj) {
        // The result is a plain List rather than a JSONArray; JsonWriter.toJson wraps it when
        // producing text.
        List arrayList = new ArrayList();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            Object element = Array.get(obj, i);
            arrayList.add(JsonWriter.toJsonCompatible(element));
        }
        return arrayList;
    }

    @Override // com.alipay.codec.Decoder
    public final Object decode(Object obj, Type type) {
        // Returning null for anything but a JSONArray tells JsonReader.decode to try the next
        // decoder.
        if (JSONArray.class.equals(obj.getClass())) {
            JSONArray jsonArray = (JSONArray) obj;
            if (type instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            }
            // For an int[] target, cls is int.class, so Array.newInstance builds an int[size] and
            // Array.set unboxes each decoded element.
            Class cls = ((Class) type).getComponentType();
            int size = jsonArray.length();
            Object newInstance = Array.newInstance(cls, size);
            for (int i = 0; i < size; i++) {
                Array.set(newInstance, i, JsonReader.decode(jsonArray.get(i), cls));
            }
            return newInstance;
        }
        return null;
    }

    @Override // com.alipay.codec.Decoder, com.alipay.codec.Encoder
    public final boolean supports(Class<?> cls) {
        return cls.isArray();
    }
}
