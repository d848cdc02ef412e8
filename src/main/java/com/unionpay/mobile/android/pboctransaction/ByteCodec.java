package com.unionpay.mobile.android.pboctransaction;

/**
 * Hex text of APDU and TLV bytes (upper case) and back.
 */
public final class ByteCodec {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteCodec() {
    }

    /** Bytes of hex text; spaces are skipped, and an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        String text = hex.replace(" ", "");
        // Example: "0A 1" becomes "0A1" and gives the one byte 0x0A.
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A non-hex digit throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Hex text of the first length bytes. */
    public static String bytesToString(byte[] bytes, int length) {
        // length must not exceed bytes.length.
        char[] chars = new char[length * 2];
        for (int i = 0; i < length; i++) {
            // Masked after the shift because bytes are signed: 0xAB gives A and B, not a negative
            // index.
            chars[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            chars[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    public static String encode(byte[] bytes) {
        return bytesToString(bytes, bytes.length);
    }
}
