/*
 * Deletes a file, or a whole directory tree depth-first, removing children before their parent
 * because File.delete fails on a non-empty directory; delete results are ignored and null returns
 * at once.
 */
package com.quanonix.ticket.common.util;

import java.io.File;

public class FileUtils {

    public static void deleteRecursively(File directory) {
        if (null == directory) return;
        if (directory.isFile()) {
            directory.delete();
        }
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (null == files || files.length == 0) {
                directory.delete();
                return;
            }
            for (File file : files)
                deleteRecursively(file);
            directory.delete();
        }
    }

}
