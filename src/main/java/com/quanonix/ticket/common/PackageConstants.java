/*
 * Holds the shared package prefix string as a single public constant.
 */
package com.quanonix.ticket.common;

public class PackageConstants {

    public static final String PACKAGE_PREFIX = "com.quanonix.ticket";

}
