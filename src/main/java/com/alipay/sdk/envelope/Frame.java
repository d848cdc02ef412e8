/*
 * Immutable holder pairing a packed byte payload with a flag that tells the decoder whether the
 * body was compressed.
 */
package com.alipay.sdk.envelope;

final class Frame {

    private final boolean compressed;
    private final byte[] payload;

    Frame(boolean useCompression, byte[] payload) {
        this.compressed = useCompression;
        this.payload = payload;
    }

    boolean isCompressed() {
        return this.compressed;
    }

    byte[] getPayload() {
        return this.payload;
    }
}
