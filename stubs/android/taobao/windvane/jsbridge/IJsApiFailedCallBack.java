// Stand-in for WindVane's native failure callback of a bridge call (outside SDK, not fetched).
package android.taobao.windvane.jsbridge;

public interface IJsApiFailedCallBack {
    void fail(String result);
}
