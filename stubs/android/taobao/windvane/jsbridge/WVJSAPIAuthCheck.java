// Stand-in for WindVane's WVJSAPIAuthCheck (outside SDK, not fetched).
package android.taobao.windvane.jsbridge;

public interface WVJSAPIAuthCheck {
    boolean apiAuthCheck(String url, String pluginName, String methodName, String params);
}
