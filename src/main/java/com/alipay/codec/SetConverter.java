package com.alipay.codec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import org.json.alipay.JSONArray;

/**
 * Decodes JSON arrays into a HashSet for the Set types a HashSet fits; duplicates collapse. Other
 * Set types, such as TreeSet, are left to CollectionConverter.
 */
public final class SetConverter implements Decoder {
    @Override // com.alipay.codec.Decoder
    public final Object decode(Object obj, Type type) {
        Type elementType;
        if (JSONArray.class.equals(obj.getClass())) {
            JSONArray jsonArray = (JSONArray) obj;
            Set hashSet = new HashSet();
            // Without a type argument the elements are decoded as Object.
            if (type instanceof ParameterizedType) {
                elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                elementType = Object.class;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                hashSet.add(JsonReader.decode(jsonArray.get(i), elementType));
            }
            return hashSet;
        }
        return null;
    }

    @Override // com.alipay.codec.Decoder
    public final boolean supports(Class<?> cls) {
        return Set.class.isAssignableFrom(cls) && cls.isAssignableFrom(HashSet.class);
    }
}
