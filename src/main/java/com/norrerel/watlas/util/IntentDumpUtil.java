/*
 * Logs, in debug builds only, how large a Bundle is and how large each of its entries is. The
 * total is the Bundle marshalled into a Parcel and is logged at error level above the limit. Each
 * Parcelable entry is measured the same way, and every other entry through Java serialization.
 */
package com.norrerel.watlas.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class IntentDumpUtil {

    private static final boolean DEBUG = false;
    private static final String TAG = "IntentDump";

    /**
     * 500 * 1024 = 512000 bytes.
     */
    private static final long MAX_BUNDLE_SIZE = 500 * 1024;

    public static void dump(Bundle bundle, String className) {

        // Outside the debug config nothing is measured, so the marshalling and serialization cost
        // is only paid while debugging.
        if (!Watlas.getConfig().isDebug()) {
            return;
        }
        LogUtils.info(TAG, "------------start dump " + className + "------------");
        // getParcelableSize returns 0 for a null bundle, so a missing bundle logs size 0 and skips
        // the entry loop.
        long parcelableSize = getParcelableSize(bundle);
        if (parcelableSize > MAX_BUNDLE_SIZE) {
            LogUtils.error(TAG, className + "   bundle size:" + parcelableSize);
        } else {
            LogUtils.info(TAG, className + "   bundle size:" + parcelableSize);
        }
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                long itemSize = 0;
                if (value instanceof Parcelable) {
                    itemSize = getParcelableSize((Parcelable) value);
                } else {
                    // A value that is not Serializable throws here; the error is logged and its
                    // size stays 0.
                    try {
                        itemSize = getSerializedSize(value);
                    } catch (Exception e) {
                        LogUtils.error(TAG, e.toString());
                    }
                }

                LogUtils.info(TAG, "key:" + key + "   [size]" + itemSize + "   [item]" + value);
            }
        }
        LogUtils.info(TAG, "------------end dump " + className + "------------");

    }

    private static long getParcelableSize(Parcelable parcelable) {
        if (parcelable == null) {
            return 0;
        }
        Parcel p = Parcel.obtain();
        // writeValue also writes a type tag, so the result is slightly larger than the bare
        // payload; marshall copies the bytes before recycle returns the Parcel to the pool.
        p.writeValue(parcelable);
        byte[] bytes = p.marshall();
        p.recycle();
        return bytes.length;
    }

    private static long getSerializedSize(Object obj) throws IOException {
        ByteArrayOutputStream boas = new ByteArrayOutputStream();
        // The byte count includes the object stream header as well as the object itself.
        ObjectOutputStream oos = new ObjectOutputStream(boas);
        oos.writeObject(obj);
        oos.flush();
        oos.close();
        byte[] bytes = boas.toByteArray();
        long length = bytes.length;
        boas.close();
        return length;

    }

}
