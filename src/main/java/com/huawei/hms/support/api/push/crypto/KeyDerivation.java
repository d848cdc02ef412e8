/*
 * Builds a byte-array key by Base64-decoding three constant strings, XOR-ing them byte by byte,
 * and shifting each resulting byte right by two bits.
 */
package com.huawei.hms.support.api.push.crypto;

import com.huawei.hms.support.api.push.utils.common.codec.Base64Codec;
import com.huawei.hms.support.api.push.utils.common.codec.KeyPartOne;

public abstract class KeyDerivation {

    /**
     * Returns an empty array when either input is null or empty or when the lengths differ, so a
     * length mismatch in any key part makes deriveKey return an empty key.
     */
    private static byte[] xor(byte[] arr1, byte[] arr2) {
        if (arr1 == null || arr2 == null || arr1.length == 0 || arr2.length == 0) {
            return new byte[0];
        }
        int len = arr1.length;
        if (len != arr2.length) {
            return new byte[0];
        }

        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = (byte) (arr1[i] ^ arr2[i]);
        }
        return result;
    }

    private static byte[] shiftRight(byte[] arr) {
        if (arr == null || arr.length == 0) {
            return new byte[0];
        }
        for (int i = 0; i < arr.length; i++) {
            // The shift works on the sign-extended int, so negative bytes stay negative: -8 (0xF8)
            // becomes -2 (0xFE), not 0x3E. The input array is changed in place.
            arr[i] = (byte) (arr[i] >> 2);
        }
        return arr;
    }

    /**
     * Derives the key by XOR-ing three key parts and shifting each byte right by two bits.
     */
    public static byte[] deriveKey() {
        byte[] arr1 = Base64Codec.decode(KeyPartOne.getKeyPartOne());
        byte[] arr2 = Base64Codec.decode(KeyPartTwo.getKeyPartTwo());
        byte[] arr3 = Base64Codec.decode(getKeyPartThree());
        byte[] xor12 = xor(arr1, arr2);
        byte[] xor123 = xor(xor12, arr3);
        byte[] shifted = shiftRight(xor123);
        return shifted;
    }

    private static String getKeyPartThree() {
        return "2A57086C86EF54970C1E6EB37BFC72B1";
    }
}
