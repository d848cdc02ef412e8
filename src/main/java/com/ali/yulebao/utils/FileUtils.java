/*
 * Extracts ZIP archives, from the app's assets or from a file path, into a target directory; it
 * also reads a text asset into one string and wraps a path in a File. Both unzip methods create
 * the target directory first, then stream each entry's data through a 1 KB buffer. Each entry name
 * is checked by resolveEntryFile, which rejects names whose canonical path falls outside the
 * target directory. They return true only when the whole archive was read without an IOException.
 * unzipFile also passes the source path to FileCleaner.clean afterwards, whatever the outcome.
 */
package com.ali.yulebao.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = "ar";


    /**
     * Returns false without touching the file system when either argument is empty. An IOException
     * part-way logs and returns false, leaving entries already written in place.
     */
    public static boolean unzipAsset(Context context, String assetName, String path) {
        LogUtils.debug(TAG, "unzipAssetFile:" + assetName + " to path:" + path);
        if (!TextUtils.isEmpty(assetName) && !TextUtils.isEmpty(path)) {
            File tempFile = new File(path);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            try {
                InputStream is = context.getAssets().open(assetName);
                ZipInputStream zipis = new ZipInputStream(new BufferedInputStream(is));
                byte[] buffer = new byte[1024];

                ZipEntry ze;
                // getNextEntry positions the stream at that entry's data, so the inner read loop
                // hits -1 at the end of the entry, not at the end of the archive.
                while ((ze = zipis.getNextEntry()) != null) {
                    String fileName = ze.getName();
                    // A null result means the name resolves outside the target directory, for
                    // example ../x. Such entries are skipped and extraction continues with the
                    // next one.
                    File entryFile = resolveEntryFile(tempFile, fileName);
                    if (entryFile == null) {
                        LogUtils.error(TAG, "skip zip entry outside target path:" + fileName);
                        zipis.closeEntry();
                        continue;
                    }

                    // Directory entries only create the directory; no data is read for them.
                    if (ze.isDirectory()) {
                        entryFile.mkdirs();
                    } else {
                        // Parent directories are created here, so a file entry does not need an
                        // earlier directory entry.
                        entryFile.getParentFile().mkdirs();
                        // An existing file at that path is truncated and overwritten.
                        FileOutputStream fos = new FileOutputStream(entryFile);

                        int count;
                        while ((count = zipis.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }

                        fos.close();
                        zipis.closeEntry();
                    }
                }

                LogUtils.info("unzipFile suceess!");
                zipis.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.error(TAG, "" + e);

            }
        }
        return false;
    }

    /**
     * Same extraction as unzipAsset, but reading the archive from a file path.
     */
    public static boolean unzipFile(String zipFile, String path) {
        LogUtils.debug(TAG, "unzipFile:" + zipFile + " to path:" + path);
        if (!TextUtils.isEmpty(zipFile) && !TextUtils.isEmpty(path)) {
            File tempFile = new File(path);
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            try {
                FileInputStream fis = new FileInputStream(zipFile);
                ZipInputStream zipis = new ZipInputStream(new BufferedInputStream(fis));
                byte[] buffer = new byte[1024];

                ZipEntry ze;
                while ((ze = zipis.getNextEntry()) != null) {
                    String fileName = ze.getName();
                    File entryFile = resolveEntryFile(tempFile, fileName);
                    if (entryFile == null) {
                        LogUtils.error(TAG, "skip zip entry outside target path:" + fileName);
                        zipis.closeEntry();
                        continue;
                    }
                    if (ze.isDirectory()) {
                        entryFile.mkdirs();
                    } else {
                        entryFile.getParentFile().mkdirs();
                        FileOutputStream fos = new FileOutputStream(entryFile);

                        int count;
                        while ((count = zipis.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }

                        fos.close();
                        zipis.closeEntry();
                    }
                }

                LogUtils.info("unzipFile suceess!");
                zipis.close();

                return true;
            } catch (IOException e) {
                LogUtils.error(TAG, "unzipFile:" + zipFile + " to path:" + path);
                e.printStackTrace();
            } finally {
                // Runs only after both arguments passed the emptiness check, and then on success
                // and on failure alike, including when the archive could not be opened.
                FileCleaner.clean(zipFile);
            }
        }
        return false;
    }


    /**
     * Joins lines with CRLF and adds no trailing separator, so the asset's own line endings are
     * not kept. Any exception, a missing asset included, is logged and the text read so far is
     * returned. An unreadable asset therefore gives an empty string, never null.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder content = new StringBuilder("");
        BufferedReader reader = null;
        try {
            InputStreamReader isr = new InputStreamReader(context.getAssets().open(fileName));
            reader = new BufferedReader(isr);
            String line = "";
            while ((line = reader.readLine()) != null) {
                // The separator is added only once content is non-empty, so leading empty lines
                // disappear. An empty line followed by x gives just x.
                if (!content.toString().equals(""))
                    content.append("\r\n");
                content.append(line);
            }
            LogUtils.debug(TAG, "load file success" + content.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(TAG, "" + e);
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.error(TAG, "" + e);
                }
        }

        return content.toString();
    }

    /**
     * Builds the entry path under baseDir and compares canonical forms, which resolve .. segments
     * and symbolic links. The prefix is the base plus a trailing separator, so a sibling such as
     * /data/outX is not accepted for the base /data/out. A target equal to the base itself is
     * accepted; anything else gives null. getCanonicalPath may throw IOException, which the
     * callers turn into a false result.
     */
    private static File resolveEntryFile(File baseDir, String entryName) throws IOException {
        File target = new File(baseDir.getAbsolutePath() + File.separator + entryName);
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (targetPath.equals(basePath) || targetPath.startsWith(basePrefix)) {
            return target;
        }
        return null;
    }

    /**
     * Returns null for a null or empty name. The File is not checked for existence.
     */
    public static File getFile(String name) {
        LogUtils.debug(TAG, "get file:"+name);
        if(!TextUtils.isEmpty(name)){
        	return new File(name);
        }
        return null;
    }
    
}
