// Stand-in for WindVane's native success callback of a bridge call (outside SDK, not fetched).
package android.taobao.windvane.jsbridge;

public interface IJsApiSucceedCallBack {
    void succeed(String result);
}
