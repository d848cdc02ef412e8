package com.taobao.monitor.procedure;

import com.taobao.monitor.annotation.UnsafeMethod;

/**
 * Holds the current activity, fragment and launcher procedures in volatile fields and picks one of
 * them as the current procedure. The setters are not part of IProcedureManager, so only holders of
 * this concrete type can change them.
 */
public class ProcedureManagerImpl implements IProcedureManager {

    private volatile IProcedure currentActivityProcedure;

    private volatile IProcedure currentFragmentProcedure;

    private final IProcedure rootProcedure = IProcedure.DEFAULT;

    private final IProcedure defaultProcedure = IProcedure.DEFAULT;

    private volatile IProcedure launcherProcedure = IProcedure.DEFAULT;

    @UnsafeMethod
    public IProcedure setCurrentActivityProcedure(IProcedure currentActivityProcedure) {
        this.currentActivityProcedure = currentActivityProcedure;
        return currentActivityProcedure;
    }

    @Override
    public IProcedure getCurrentActivityProcedure() {
        return currentActivityProcedure;
    }

    @UnsafeMethod
    public IProcedure setCurrentFragmentProcedure(IProcedure currentFragmentProcedure) {
        this.currentFragmentProcedure = currentFragmentProcedure;
        return currentFragmentProcedure;
    }

    @Override
    public IProcedure getCurrentFragmentProcedure() {
        return currentFragmentProcedure;
    }

    /**
     * A live launcher procedure wins, then the activity procedure, then the fragment procedure,
     * and otherwise DEFAULT. Example: with a live launcher and an activity procedure set, the
     * launcher is returned, and once the launcher reports it is not alive, the activity procedure
     * is returned.
     */
    @Override
    public IProcedure getCurrentProcedure() {
        if (launcherProcedure != null && launcherProcedure.isAlive()) {
            return launcherProcedure;
        }

        if (currentActivityProcedure != null) {
            return currentActivityProcedure;
        }

        if (currentFragmentProcedure != null) {
            return currentFragmentProcedure;
        }

        return defaultProcedure;
    }

    @Override
    public IProcedure getRootProcedure() {
        return rootProcedure;
    }

    @UnsafeMethod
    @Override
    public IProcedure getLauncherProcedure() {
        return launcherProcedure;
    }

    /**
     * Null is stored as DEFAULT, so this setter never puts null in the field, and the stored value
     * is what gets returned.
     */
    public IProcedure setLauncherProcedure(IProcedure launcherProcedure) {
        if (launcherProcedure == null) {
            this.launcherProcedure = IProcedure.DEFAULT;
        } else {
            this.launcherProcedure = launcherProcedure;
        }

        return this.launcherProcedure;
    }
}
