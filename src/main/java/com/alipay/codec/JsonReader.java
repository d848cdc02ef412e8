/*
 * Decodes JSON text or parsed JSON values into a requested Java type. It tries each registered
 * decoder in order. parse turns bracketed text into a JSONArray and braced text into a JSONObject;
 * any other text reaches the decoders as a plain string.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

public final class JsonReader {
    static List<Decoder> decoders;

    static {
        // tried in order; BeanConverter accepts every class, so it comes last
        decoders = new ArrayList();
        decoders.add(new IdentityConverter());
        decoders.add(new EnumConverter());
        decoders.add(new DateConverter());
        decoders.add(new MapConverter());
        decoders.add(new SetConverter());
        decoders.add(new CollectionConverter());
        decoders.add(new ArrayConverter());
        decoders.add(new BeanConverter());
    }

    public static final <T> T decode(Object obj, Type type) {
        for (Decoder decoder : decoders) {
            // The first decoder that supports the raw class and returns non-null wins; a null
            // result means the next one is tried.
            if (decoder.supports(TypeUtils.getRawClass(type))) {
                Object decoded = decoder.decode(obj, type);
                if (decoded != null) {
                    return (T) decoded;
                }
            }
        }
        // Null when no decoder produced a value.
        return null;
    }

    public static final Object parse(String str, Type type) {
        Object json;
        // Null or empty input gives null, but whitespace-only input trims to "" and is decoded as
        // an empty string.
        if (str != null && str.length() != 0) {
            String trim = str.trim();
            if (trim.startsWith("[") && trim.endsWith("]")) {
                json = new JSONArray(trim);
            } else if (!trim.startsWith("{") || !trim.endsWith("}")) {
                return decode(trim, type);
            } else {
                json = new JSONObject(trim);
            }
            return decode(json, type);
        }
        return null;
    }
}
