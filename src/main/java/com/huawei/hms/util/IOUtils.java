package com.huawei.hms.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtils {

    /**
     * Closes the given {@code InputStream} silently.
     *
     * @param inputStream Stream to close.
     */
    public static void closeQuietly(InputStream inputStream) {
        // The cast selects the Closeable overload; without it the call would resolve to this same
        // method and recurse.
        closeQuietly((Closeable) inputStream);
    }

    /**
     * Closes the given {@code OutputStream} silently.
     *
     * @param outputStream Stream to close.
     */
    public static void closeQuietly(OutputStream outputStream) {
        closeQuietly((Closeable) outputStream);
    }

    /**
     * Closes the given {@code Closeable} silently.
     *
     * @param closeable Object to close.
     */
    public static void closeQuietly(Closeable closeable) {
        // Any IOException from close is logged and swallowed, so cleanup in finally blocks never
        // masks the original exception. A null closeable is a no-op.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            com.huawei.hms.support.log.Logger.error("IOUtils", "An exception occurred while closing the 'Closeable' object.");
        }
    }


}
