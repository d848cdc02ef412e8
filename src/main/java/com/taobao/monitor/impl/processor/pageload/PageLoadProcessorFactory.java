/*
 * Creates a new PageLoadProcessor only while MonitorConfig.pageLoadEnabled is on, and null
 * otherwise, so callers must skip null.
 */
package com.taobao.monitor.impl.processor.pageload;

import com.taobao.monitor.impl.common.MonitorConfig;
import com.taobao.monitor.impl.processor.IProcessorFactory;

class PageLoadProcessorFactory implements IProcessorFactory<PageLoadProcessor> {
    @Override
    public PageLoadProcessor createProcessor() {
        return MonitorConfig.pageLoadEnabled ? new PageLoadProcessor() : null;
    }
}
