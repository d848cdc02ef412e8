/*
 * Packs ints and floats into 4-byte arrays in ByteBuffer's default big-endian order, and joins
 * arrays into one body.
 */
package com.ali.ha.fulltrace;

import java.nio.ByteBuffer;

/**
 * Big-endian packing of event body fields.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static byte[] floatToBytes(float value) {
        return ByteBuffer.allocate(4).putFloat(value).array();
    }

    /**
     * Lengths are summed first so the buffer is allocated once: intToBytes(1) joined with
     * floatToBytes(1.0f) gives 8 bytes, 00 00 00 01 3F 80 00 00.
     */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        for (byte[] array : arrays) {
            buffer.put(array);
        }
        return buffer.array();
    }
}
