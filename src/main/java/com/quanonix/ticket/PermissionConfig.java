/*
 * Nests permission name constants; the one string begins with the same text as
 * AppConfig.APPLICATION_ID.
 */
package com.quanonix.ticket;

public final class PermissionConfig {

    public static final class Permissions {

        /**
         * 小米推送权限
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.quanonix.ticket.mingyang.permission.MIPUSH_RECEIVE";
    }
}
