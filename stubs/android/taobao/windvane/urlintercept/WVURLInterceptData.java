// Stand-in for WindVane's URL intercept data (outside SDK, not fetched).
package android.taobao.windvane.urlintercept;

import java.util.Map;

public class WVURLInterceptData {
    public static class URLInfo {
        public int code;
        public String url;
        public Map<String, String> params;
    }
}
