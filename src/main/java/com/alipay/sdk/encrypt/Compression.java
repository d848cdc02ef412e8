/*
 * Compresses a byte array into one complete GZIP stream and expands such a stream back into its
 * bytes, both held entirely in memory.
 */
package com.alipay.sdk.encrypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP of letter bodies.
 */
public final class Compression {
    private Compression() {
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        // Closing before reading the buffer is needed: close writes the remaining deflated data
        // and the GZIP trailer, without which the output is cut short.
        gzip.close();
        return out.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        // Reads 1024-byte chunks until end of stream; input that is not GZIP throws IOException
        // when the stream is opened.
        while ((count = gzip.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        gzip.close();
        return out.toByteArray();
    }
}
