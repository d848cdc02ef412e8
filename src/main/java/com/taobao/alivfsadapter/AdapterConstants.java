/*
 * Build-time metadata constants for the adapter package: a debug flag, the package name, version
 * name and code, build type and suffix.
 */
package com.taobao.alivfsadapter;

public final class AdapterConstants{
	public static final boolean DEBUG=false;
	public static final String PACKAGE_NAME = "com.taobao.alivfsadapter";
	public static final String VERSION_NAME = "1.0";
	public static final int VERSION_CODE = 1;
	public static final String BUILD_TYPE = "release";
	public static final String SUFFIX = "";
}
