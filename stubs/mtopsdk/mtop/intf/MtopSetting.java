// Stand-in for the mtop client's static settings (mtopsdk is not available); the local backend needs no app key.
package mtopsdk.mtop.intf;

public class MtopSetting {
    private static volatile String appVersion;

    public static void setAppKeyIndex(String instanceId, int onlineIndex, int dailyIndex) {
    }

    public static void setAppVersion(String instanceId, String version) {
        appVersion = version;
    }

    public static String getAppVersion() {
        return appVersion;
    }
}
