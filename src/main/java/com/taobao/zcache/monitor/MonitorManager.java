/*
 * Holds one registered IZCacheMonitor in a lazily created shared instance; getMonitor yields null
 * until setMonitor runs, and each set overwrites the previous monitor.
 */
package com.taobao.zcache.monitor;

public class MonitorManager {
    private static MonitorManager instance = null;

    private IZCacheMonitor monitor;

    public static MonitorManager getInstance() {
        if (instance == null) {
            synchronized (MonitorManager.class) {
                if (instance == null) {
                    instance = new MonitorManager();
                }
            }
        }
        return instance;
    }

    public void setMonitor(IZCacheMonitor monitor) {
        this.monitor = monitor;
    }

    public IZCacheMonitor getMonitor() {
        return this.monitor;
    }
}
