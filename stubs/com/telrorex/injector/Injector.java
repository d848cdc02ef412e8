/*
 * Stand-in for the annotation-driven view injector. No class in the app carries its injection annotations,
 * so binding a fragment has nothing to inject.
 */
package com.telrorex.injector;

import androidx.fragment.app.Fragment;

public final class Injector {

    private Injector() {
    }

    public static void bindSupportFragment(Fragment fragment) {
    }
}
