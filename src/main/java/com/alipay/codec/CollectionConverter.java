/*
 * Converts Java collections to lists of JSON-compatible values and JSON arrays back into
 * collections of a requested parameterized type. decode picks a concrete collection for the
 * target's raw class with createCollection, then decodes each element against the first type
 * argument.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;
import org.json.alipay.JSONArray;

public final class CollectionConverter implements Decoder, Encoder {
    /**
     * Checks run in order and the first match wins: List gives ArrayList, Set and Collection give
     * HashSet, SortedSet gives TreeSet; other classes are instantiated directly.
     */
    private static Collection<Object> createCollection(Class<?> cls, Type type) {
        Collection<Object> collection;
        // Tested first because AbstractCollection is also assignable from HashSet and would
        // otherwise get a set.
        if (cls == AbstractCollection.class) {
            collection = new ArrayList();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            collection = new HashSet();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            collection = EnumSet.noneOf((Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class));
        } else {
            try {
                // The fallback needs a concrete class with an accessible no-arg constructor;
                // otherwise it throws IllegalArgumentException.
                collection = (Collection) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + cls.getName());
            }
        }
        return collection;
    }

    @Override // com.alipay.codec.Encoder
    public final Object encode(Object obj) {
        List arrayList = new ArrayList();
        // Accepts any Iterable; the result is always an ArrayList, even for sets.
        for (Object element : (Iterable) obj) {
            arrayList.add(JsonWriter.toJsonCompatible(element));
        }
        return arrayList;
    }

    @Override // com.alipay.codec.Decoder
    public final Object decode(Object obj, Type type) {
        if (JSONArray.class.equals(obj.getClass())) {
            Class rawClass = TypeUtils.getRawClass(type);
            JSONArray jsonArray = (JSONArray) obj;
            Collection<Object> createCollection = createCollection(rawClass, type);
            // Raw types such as plain List are rejected after the collection is created, since no
            // element type is known.
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalArgumentException("Does not support the implement for generics.");
            }
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (int i = 0; i < jsonArray.length(); i++) {
                createCollection.add(JsonReader.decode(jsonArray.get(i), elementType));
            }
            return createCollection;
        }
        return null;
    }

    @Override // com.alipay.codec.Decoder, com.alipay.codec.Encoder
    public final boolean supports(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }
}
