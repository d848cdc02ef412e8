package com.prisaro.mcopsdk.mcop.intf;

import android.content.Context;

import com.prisaro.mcopsdk.mcop.util.SDKUtils;

/**
 * Entry of the mcop SDK for the session: keeps sid/tid and the login info in XState (set up by XState.init).
 */
public class Mcop {
    private static volatile Mcop instance;

    private Mcop() {
    }

    /**
     * Lazy singleton with double-checked locking; volatile makes the published instance visible to
     * every thread. context is not used.
     */
    public static Mcop instance(Context context) {
        if (instance == null) {
            synchronized (Mcop.class) {
                if (instance == null) {
                    instance = new Mcop();
                }
            }
        }
        return instance;
    }

    /**
     * Each method returns this so calls can be chained.
     */
    public Mcop registerSessionInfo(String sid, String tid) {
        SDKUtils.registerSessionInfo(sid, tid);
        return this;
    }

    public Mcop saveLoginInfo(String loginInfo) {
        SDKUtils.saveLoginInfo(loginInfo);
        return this;
    }

    public Mcop logout() {
        SDKUtils.logOut();
        return this;
    }
}
