/*
 * Stand-in for the image decoder Pexode, under the member names its caller uses: prepare(Context)
 * prepares it, setBytesPool(pool) takes the byte pool of the image library, canSystemSupport(type) tells
 * whether the platform's decoder reads a format (WebP from API 14, alpha WebP from API 18, the others
 * always).
 */
package com.taobao.pexode;

import android.content.Context;
import android.os.Build;

import com.taobao.pexode.mimetype.DefaultMimeTypes;
import com.taobao.pexode.mimetype.MimeType;

public class Pexode {
    private static volatile Object bytesPool;

    public static void prepare(Context context) {
    }

    public static void setBytesPool(Object pool) {
        bytesPool = pool;
    }

    public static boolean canSystemSupport(MimeType type) {
        if (type == DefaultMimeTypes.WEBP) {
            return Build.VERSION.SDK_INT >= 14;
        }
        if (type == DefaultMimeTypes.WEBP_A) {
            return Build.VERSION.SDK_INT >= 18;
        }
        return type != null;
    }
}
