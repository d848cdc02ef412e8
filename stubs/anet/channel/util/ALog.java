/*
 * Stand-in for the network SDK's ALog, under the member name its caller uses: do__4(boolean) turns the
 * SDK's log printing on or off.
 */
package anet.channel.util;

public class ALog {
    private static volatile boolean printLog;

    public static void do__4(boolean enabled) {
        // The flag is only stored and nothing reads it, so no log is printed either way.
        printLog = enabled;
    }
}
