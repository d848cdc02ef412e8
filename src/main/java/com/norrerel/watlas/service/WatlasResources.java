/*
 * Holds a resource id as a constant.
 */
package com.norrerel.watlas.service;

public final class WatlasResources {
    /**
     * Private constructors here and in the nested class stop instantiation.
     */
    private WatlasResources() {
    }

    public static final class StringResources {
        private StringResources() {
        }
        public static final int app_name = 2131755129;
    }
}
