/*
 * Hands the Weex performance layer a new ApmMonitorAdapter on every request, ignoring the biz
 * argument.
 */
package com.alibaba.aliweex.adapter.extension;

import com.taobao.weex.performance.IApmGenerator;
import com.taobao.weex.performance.IWXApmMonitorAdapter;

public class ApmMonitorGenerator implements IApmGenerator {
  @Override
  public IWXApmMonitorAdapter generateApmInstance(String biz) {
    return new ApmMonitorAdapter();
  }
}
