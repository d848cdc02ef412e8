/*
 * Supplies the second constant key part that deriveKey decodes and XORs.
 */
package com.huawei.hms.support.api.push.crypto;

public class KeyPartTwo {

    /**
     * 32-Hex digits
     */
    public static String getKeyPartTwo(){
        return "99A9343CEC0A64112FD2496EF752F719";
    }
}
