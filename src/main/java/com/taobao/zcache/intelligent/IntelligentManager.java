/*
 * Shared single instance holding one registered IIntelligent implementation; getIntelligent
 * returns null until setIntelligent runs, and a later set replaces the earlier one.
 */
package com.taobao.zcache.intelligent;

public class IntelligentManager {
    private static IntelligentManager instance = null;

    private IIntelligent intelligent;

    /**
     * Built on first use; the second check under the class lock keeps it to one instance.
     */
    public static IntelligentManager getInstance() {
        if (instance == null) {
            synchronized (IntelligentManager.class) {
                if (instance == null) {
                    instance = new IntelligentManager();
                }
            }
        }
        return instance;
    }

    public void setIntelligent(IIntelligent intelligent) {
        this.intelligent = intelligent;
    }

    public IIntelligent getIntelligent() {
        return this.intelligent;
    }
}
