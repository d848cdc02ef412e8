/*
 * Stand-in for the network SDK's ALog, under the member name its caller uses: setPrintLog(boolean) turns
 * the SDK's log printing on or off.
 */
package anet.channel.util;

public class ALog {
    private static volatile boolean printLog;

    public static void setPrintLog(boolean enabled) {
        printLog = enabled;
    }
}
