/*
 * Builds the PageProcessor that ActivityProcessor drives. It returns null when
 * MonitorConfig.pageProcessorEnabled is off, which callers must check.
 */
package com.taobao.monitor.impl.processor.activity;

import com.taobao.monitor.impl.common.MonitorConfig;
import com.taobao.monitor.impl.processor.IProcessor;
import com.taobao.monitor.impl.processor.IProcessorFactory;

/**
 * 页面处理器工厂
 */
class ActivityProcessorFactory implements IProcessorFactory {
    @Override
    public IProcessor createProcessor() {
        return createPageProcessor();
    }

    public PageProcessor createPageProcessor() {
        return MonitorConfig.pageProcessorEnabled ? new PageProcessor() : null;
    }
}
