// Stand-in for WindVane's URL intercept service (outside SDK, not fetched): holds the interceptor
// and handler that an app installs; none by default.
package android.taobao.windvane.urlintercept;

public class WVURLInterceptService {
    private static WVURLIntercepterInterface intercepter;
    private static WVURLIntercepterHandler handler;

    public static WVURLIntercepterInterface getWVURLIntercepter() {
        return intercepter;
    }

    public static void registerWVURLIntercepter(WVURLIntercepterInterface value) {
        intercepter = value;
    }

    public static WVURLIntercepterHandler getWVURLInterceptHandler() {
        return handler;
    }

    public static void registerWVURLInterceptHandler(WVURLIntercepterHandler value) {
        handler = value;
    }
}
