package com.ali.yulebao.utils;

import android.content.Context;

/**
 * Version name of the app, as {@link AppUtils} reads it.
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        // Gives "" when the package info can't be read.
        return AppUtils.getVersionName(context);
    }
}
