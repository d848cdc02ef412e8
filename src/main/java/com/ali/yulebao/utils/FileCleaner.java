package com.ali.yulebao.utils;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public class FileCleaner {

    public static boolean clean(String path) {
        return path != null && clean(new File(path));
    }

    public static boolean clean(File file) {
        // null for a plain file, so only folders recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because a folder is only deleted once empty; a child that
                // fails makes the folder's delete return false.
                clean(child);
            }
        }
        return file.delete();
    }
}
