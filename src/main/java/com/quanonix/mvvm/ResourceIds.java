package com.quanonix.mvvm;

/**
 * Resource ids this module uses as view-tag keys; they come from the app's resources.
 */
public final class ResourceIds {

    /**
     * No instances: this class only holds constants.
     */
    private ResourceIds() {
    }

    /**
     * Each id is read from the app's R.id, so a missing resource fails the build.
     */
    public static final class id {

        private id() {
        }

        /** Tag key for the skin's binding variable id, parked until the list data arrives. */
        public static final int skin_key = com.quanonix.ticket.R.id.skin_key;

        /** Tag key for the skin object parked with skin_key. */
        public static final int skin_value = com.quanonix.ticket.R.id.skin_value;
    }
}
