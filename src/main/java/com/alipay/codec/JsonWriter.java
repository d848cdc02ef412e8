/*
 * Encodes Java objects as JSON text. toJsonCompatible reduces a value to simple values, lists and
 * maps by trying each registered encoder in order, and toJson wraps that result.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

public final class JsonWriter {
    private static List<Encoder> encoders = new ArrayList();

    static {
        // tried in order; BeanConverter accepts every class, so it comes last
        encoders.add(new IdentityConverter());
        encoders.add(new EnumConverter());
        encoders.add(new DateConverter());
        encoders.add(new MapConverter());
        encoders.add(new CollectionConverter());
        encoders.add(new ArrayConverter());
        encoders.add(new BeanConverter());
    }

    public static String toJson(Object obj) {
        if (obj == null) {
            return null;
        }
        Object jsonCompatible = toJsonCompatible(obj);
        // A simple result is turned into text with toString and quoted as a JSON string literal.
        if (TypeUtils.isSimpleType(jsonCompatible.getClass())) {
            return JSONObject.quote(jsonCompatible.toString());
        }
        if (Collection.class.isAssignableFrom(jsonCompatible.getClass())) {
            // The cast to List holds for the encoders here, which all build ArrayList results.
            return new JSONArray((List) jsonCompatible).toString();
        }
        if (Map.class.isAssignableFrom(jsonCompatible.getClass())) {
            // Maps include the TreeMap built by BeanConverter, so bean fields come out sorted by
            // name.
            return new JSONObject((Map) jsonCompatible).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(jsonCompatible.getClass()));
    }

    public static Object toJsonCompatible(Object obj) {
        if (obj == null) {
            return null;
        }
        // The first supporting encoder with a non-null result wins; a null result falls through to
        // the next.
        for (Encoder encoder : encoders) {
            if (encoder.supports(obj.getClass())) {
                Object encoded = encoder.encode(obj);
                if (encoded != null) {
                    return encoded;
                }
            }
        }
        // Reached only when every encoder declined or returned null.
        throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(obj.getClass()));
    }
}
