package com.taobao.monitor.impl.processor;

/**
 * A unit that turns lifecycle callbacks into procedures.
 */
public interface IProcessor {

    /**
     * Told when a processor starts and when it has ended.
     */
    interface IProcessorLifeCycle {
        void processorOnStart(IProcessor processor);

        /**
         * PageProcessor calls this once its last activity is destroyed.
         */
        void processorOnEnd(IProcessor processor);
    }
}
