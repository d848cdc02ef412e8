/*
 * Encodes any object by reading its declared fields up the class chain into a sorted name-to-value
 * map, and decodes a JSONObject by building the class through its no-arg constructor and setting
 * each field named in the JSON. Field values pass through JsonWriter and JsonReader, so nested
 * objects, lists and arrays use their own converters. Because supports accepts every class, this
 * converter must stay last in both registries. Reflection errors escape unchanged through
 * sneakyThrow.
 */
package com.alipay.codec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;
import org.json.alipay.JSONObject;

public final class BeanConverter implements Decoder, Encoder {
    @Override // com.alipay.codec.Encoder
    public final Object encode(Object obj) {
        try {
            // TreeMap sorts keys by name, so output order does not depend on reflection order.
            Map treeMap = new TreeMap();
            // Superclass fields are visited after subclass fields, so a hidden superclass field
            // with the same name and a non-null value replaces the subclass entry. Static fields
            // are included.
            for (Class cls = obj.getClass(); !cls.equals(Object.class); cls = cls.getSuperclass()) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        Object encodedValue = null;
                        // this$0 holds the enclosing instance of an inner class; skipping it keeps
                        // the outer object out of the output.
                        if (!(field == null || obj == null || "this$0".equals(field.getName()))) {
                            boolean isAccessible = field.isAccessible();
                            field.setAccessible(true);
                            Object value = field.get(obj);
                            if (value != null) {
                                field.setAccessible(isAccessible);
                                encodedValue = JsonWriter.toJsonCompatible(value);
                            }
                        }
                        // Null fields produce no key at all, so they cannot be told apart from
                        // missing fields.
                        if (encodedValue != null) {
                            treeMap.put(field.getName(), encodedValue);
                        }
                    }
                }
            }
            return treeMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.alipay.codec.Decoder
    public final Object decode(Object obj, Type type) {
        try {
            if (JSONObject.class.equals(obj.getClass())) {
                JSONObject jsonObject = (JSONObject) obj;
                Class cls = (Class) type;
                // Requires an accessible no-arg constructor; failures are rethrown by sneakyThrow.
                Object newInstance = cls.newInstance();
                Class current = cls;
                while (!current.equals(Object.class)) {
                    Field[] declaredFields = current.getDeclaredFields();
                    if (declaredFields != null && declaredFields.length > 0) {
                        for (Field field : declaredFields) {
                            String name = field.getName();
                            Type genericType = field.getGenericType();
                            int modifiers = field.getModifiers();
                            // Fields absent from the JSON keep their constructor values; only
                            // fields that are both static and final are skipped.
                            if (jsonObject.has(name) && !(Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers))) {
                                field.setAccessible(true);
                                // Passing the generic type lets a List<Foo> field decode its
                                // elements as Foo.
                                field.set(newInstance, JsonReader.decode(jsonObject.get(name), genericType));
                            }
                        }
                    }
                    current = current.getSuperclass();
                }
                return newInstance;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.alipay.codec.Decoder, com.alipay.codec.Encoder
    public final boolean supports(Class<?> cls) {
        return true;
    }

    // rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original checked exception is thrown as is;
        // the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
