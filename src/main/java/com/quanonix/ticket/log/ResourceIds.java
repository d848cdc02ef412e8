/*
 * Groups int resource ids into holder classes with private constructors; LogActivity passes
 * activity_log to setContentView and log to findViewById.
 */
package com.quanonix.ticket.log;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class StringRes {
        public static final int app_name = 2131755129;

        private StringRes() {
        }
    }

    public static final class LayoutRes {
        public static final int activity_log = 2131492926;

        private LayoutRes() {
        }
    }

    public static final class IdRes {
        public static final int log = 2131297339;

        private IdRes() {
        }
    }
}
