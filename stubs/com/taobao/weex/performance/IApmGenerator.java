// Stand-in for Weex's factory of performance monitors (outside SDK, not fetched).
package com.taobao.weex.performance;

public interface IApmGenerator {
    IWXApmMonitorAdapter generateApmInstance(String biz);
}
