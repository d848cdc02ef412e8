/*
 * Stand-in for the file cache library's file helpers: deleting a folder with all it holds.
 */
package com.taobao.alivfssdk.fresco.common.file;

import java.io.File;

public class FileUtils {

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
