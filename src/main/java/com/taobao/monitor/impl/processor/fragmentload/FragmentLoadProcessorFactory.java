/*
 * Returns a new FragmentLoadProcessor only while MonitorConfig.fragmentLoadEnabled is set, and
 * null otherwise, so callers must handle a null processor.
 */
package com.taobao.monitor.impl.processor.fragmentload;

import com.taobao.monitor.impl.common.MonitorConfig;
import com.taobao.monitor.impl.processor.IProcessorFactory;

class FragmentLoadProcessorFactory implements IProcessorFactory<FragmentLoadProcessor> {
    @Override
    public FragmentLoadProcessor createProcessor() {
        return MonitorConfig.fragmentLoadEnabled ? new FragmentLoadProcessor() : null;
    }
}
