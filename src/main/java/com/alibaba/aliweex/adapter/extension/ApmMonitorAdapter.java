package com.alibaba.aliweex.adapter.extension;

import com.taobao.weex.performance.IWXApmMonitorAdapter;

/**
 * Performance monitor of one Weex page, made by ApmMonitorGenerator. Nothing in the tree reports a
 * page stage to it, so it has no members of its own.
 */
public class ApmMonitorAdapter implements IWXApmMonitorAdapter {
}
