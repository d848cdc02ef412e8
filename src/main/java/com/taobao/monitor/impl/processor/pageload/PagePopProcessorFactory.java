/*
 * Returns a new PagePopProcessor only when MonitorConfig.pageLoadEnabled is on, the same switch
 * the page load factory uses; otherwise it returns null.
 */
package com.taobao.monitor.impl.processor.pageload;

import com.taobao.monitor.impl.common.MonitorConfig;
import com.taobao.monitor.impl.processor.IProcessorFactory;

class PagePopProcessorFactory implements IProcessorFactory<PagePopProcessor> {
    @Override
    public PagePopProcessor createProcessor() {
        return MonitorConfig.pageLoadEnabled ? new PagePopProcessor() : null;
    }
}
