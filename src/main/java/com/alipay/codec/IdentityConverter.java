/*
 * Passes values through unchanged in both directions for classes TypeUtils.isSimpleType accepts;
 * both registries try it first, before any reflective converter.
 */
package com.alipay.codec;

import com.alipay.json.util.TypeUtils;
import java.lang.reflect.Type;

public final class IdentityConverter implements Decoder, Encoder {
    @Override // com.alipay.codec.Encoder
    public final Object encode(Object obj) {
        return obj;
    }

    @Override // com.alipay.codec.Decoder
    public final Object decode(Object obj, Type type) {
        return obj;
    }

    @Override // com.alipay.codec.Decoder, com.alipay.codec.Encoder
    public final boolean supports(Class<?> cls) {
        return TypeUtils.isSimpleType(cls);
    }
}
