package com.quanonix.mvvm.adapter;

/**
 * Counts the list changes that the binding adapters pass on to their views.
 */
final class ListChangeHelper {

    /**
     * Process-wide count; both accessors take the class lock, so no increment is lost.
     */
    private static int changeCount;

    private ListChangeHelper() {
    }

    static synchronized void markChanged() {
        changeCount++;
    }

    static synchronized int getChangeCount() {
        return changeCount;
    }
}
