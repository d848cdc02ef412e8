package com.taobao.monitor.impl.processor;

/**
 * Creates a processor, or gives null when that kind of processing is switched off.
 */
public interface IProcessorFactory<T extends IProcessor> {
    /**
     * May return null, so callers must check the result before using it.
     */
    T createProcessor();
}
