/*
 * Gives Logger implementations an optional forwarding target, delegate, which starts null.
 */
package com.huawei.hianalytics.log;

public abstract class AbstractLogger implements Logger {
    protected Logger delegate = null;


}
