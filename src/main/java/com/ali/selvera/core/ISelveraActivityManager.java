package com.ali.selvera.core;

import android.app.Activity;

/**
 * Keeps the Activities that low-memory levels are dispatched to.
 */
public interface ISelveraActivityManager {
    void add(Activity activity);

    void remove(Activity activity);
}
