/*
 * Logs a tag with any number of values.
 */
package com.taobao.monitor.impl.logger;

public interface IDataLogger {
    void log(String tag, Object... values);
}
