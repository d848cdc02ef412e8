/*
 * A task begun with execute and halted with stop.
 */
package com.taobao.monitor.impl.data;

public interface IExecutor {
    void execute();

    void stop();
}
