/*
 * Reads an Intent extra through the getter that matches the requested class, then casts the result
 * to T without a runtime check.
 */
package com.quanonix.ticket.common.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class IntentUtils {

    public static <T> T getIntentExtra(Intent intent, String key, Class<T> clazz) {
        Object value;
        // Order matters: Bundle is tested before Parcelable because Bundle implements Parcelable,
        // and String[] before CharSequence[] because a String[] is also a CharSequence[].
        // Serializable comes last because every array type and many classes are Serializable too.
        if (Bundle.class.isAssignableFrom(clazz)) {
            value = intent.getBundleExtra(key);
        } else if (Parcelable.class.isAssignableFrom(clazz)) {
            value = intent.getParcelableExtra(key);
        } else if (Parcelable[].class.isAssignableFrom(clazz)) {
            value = intent.getParcelableArrayExtra(key);
        } else if (boolean[].class.isAssignableFrom(clazz)) {
            value = intent.getBooleanArrayExtra(key);
        } else if (byte[].class.isAssignableFrom(clazz)) {
            value = intent.getByteArrayExtra(key);
        } else if (short[].class.isAssignableFrom(clazz)) {
            value = intent.getShortArrayExtra(key);
        } else if (char[].class.isAssignableFrom(clazz)) {
            value = intent.getCharArrayExtra(key);
        } else if (int[].class.isAssignableFrom(clazz)) {
            value = intent.getIntArrayExtra(key);
        } else if (long[].class.isAssignableFrom(clazz)) {
            value = intent.getLongArrayExtra(key);
        } else if (float[].class.isAssignableFrom(clazz)) {
            value = intent.getFloatArrayExtra(key);
        } else if (double[].class.isAssignableFrom(clazz)) {
            value = intent.getDoubleArrayExtra(key);
        } else if (String[].class.isAssignableFrom(clazz)) {
            value = intent.getStringArrayExtra(key);
        } else if (CharSequence[].class.isAssignableFrom(clazz)) {
            value = intent.getCharSequenceArrayExtra(key);
        } else if (Serializable.class.isAssignableFrom(clazz)) {
            value = intent.getSerializableExtra(key);
        } else {
            // Reached only for classes that match none of the branches, for example an interface
            // that is neither Parcelable nor Serializable.
            throw new RuntimeException(clazz + " is not compatible with intent (key=" + key + ")");
        }
        // A missing key yields null. A stored value of another type is not caught here and fails
        // with ClassCastException only where the caller uses T.
        return (T) value;
    }

    public static <T, S> T castTo(S object) {
        // The cast has no runtime check; a wrong type surfaces later as a ClassCastException where
        // the caller uses the result.
        return (T) object;
    }

}
