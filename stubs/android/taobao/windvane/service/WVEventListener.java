// Stand-in for WindVane's event listener interface (outside SDK, not fetched).
package android.taobao.windvane.service;

public interface WVEventListener {
    WVEventResult onEvent(int id, WVEventContext context, Object... objects);
}
