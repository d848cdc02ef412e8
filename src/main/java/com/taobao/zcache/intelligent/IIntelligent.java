package com.taobao.zcache.intelligent;

/**
 * Decides whether an app's package may be updated now.
 */
public interface IIntelligent {
    /**
     * False skips this app until a later update.
     */
    boolean isUpdateAllowed(String appName);
}
