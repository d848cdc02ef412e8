/*
 * Stand-in for TLog's initializer: the key used to encrypt uploaded logs (no logs are uploaded here).
 */
package com.taobao.tao.log;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public void changeRsaPublishKey(String key) {
    }
}
