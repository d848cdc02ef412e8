/*
 * Supplies a new FragmentPopProcessor only while MonitorConfig.fragmentLoadEnabled is on, the same
 * switch the fragment load factory reads; otherwise it returns null.
 */
package com.taobao.monitor.impl.processor.fragmentload;

import com.taobao.monitor.impl.common.MonitorConfig;
import com.taobao.monitor.impl.processor.IProcessorFactory;

class FragmentPopProcessorFactory implements IProcessorFactory<FragmentPopProcessor> {
    @Override
    public FragmentPopProcessor createProcessor() {
        return MonitorConfig.fragmentLoadEnabled ? new FragmentPopProcessor() : null;
    }
}
