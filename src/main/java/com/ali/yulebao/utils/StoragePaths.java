/*
 * Builds fixed path strings for the app's folders under the public DCIM directory and the external
 * storage root. They are computed once when the class loads, and nothing here creates the
 * directories.
 */
package com.ali.yulebao.utils;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
	
	public static final String APP_DIR_NAME = "wuli";
	public final static String PIC_DIR_NAME = "pic";
	public final static String TMP_DIR_NAME = "tmp";

	/**
	 * Appends the app folder to the public DCIM directory, using the platform separator.
	 */
	public final static String DCIM_APP_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) +  File.separator + APP_DIR_NAME;
	public final static String DCIM_TMP_DIR = DCIM_APP_DIR + File.separator +TMP_DIR_NAME;

	/**
	 * If external storage were /sdcard, this would be /sdcard/wuli, with the tmp and pic folders
	 * beneath it.
	 */
	public final static String EXTERNAL_APP_DIR = Environment.getExternalStorageDirectory() + "/"+ APP_DIR_NAME;
	public final static String EXTERNAL_TMP_DIR = EXTERNAL_APP_DIR + "/"+ TMP_DIR_NAME;
	public final static String EXTERNAL_PIC_DIR = EXTERNAL_APP_DIR + "/"+ PIC_DIR_NAME;
}
