// Stand-in for Weex's per-page performance monitor (outside SDK, not fetched). The stand-in renderer
// reports no page stages, so no member of it is ever called.
package com.taobao.weex.performance;

public interface IWXApmMonitorAdapter {
}
