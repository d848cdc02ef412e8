/*
 * Stand-in for the network SDK's NetworkConfigCenter: global switches of the network layer.
 */
package anetwork.channel.config;

/**
 * These switches are only stored, and no request in this stub reads them, unlike the SDK, whose
 * network layer follows them.
 */
public class NetworkConfigCenter {
    private static volatile boolean httpCacheEnable = true;
    private static volatile boolean spdyEnabled = true;
    private static volatile boolean sslEnabled = true;

    public static void setHttpCacheEnable(boolean enable) {
        httpCacheEnable = enable;
    }

    public static void setSpdyEnabled(boolean enable) {
        spdyEnabled = enable;
    }

    public static void setSSLEnabled(boolean enable) {
        sslEnabled = enable;
    }
}
