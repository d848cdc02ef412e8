/*
 * Computes a file's MD5 as lowercase hex by streaming it through a 128 KB buffer, and finds or
 * creates a per-app cache directory on external storage. computeFileMd5 reads the file in chunks
 * through a FileChannel, adds each chunk to the digest and passes the final 16 bytes to toHex.
 * getCacheDirectory builds its path in two levels, first the package name and then the given name.
 */
package com.quanonix.ticket.common.update;

import android.os.Environment;

import com.norrerel.watlas.base.Watlas;
import com.ali.yulebao.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class FileMd5Util {
    private static final char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two characters, high nibble first. For example, byte -93 (0xA3) gives 'a'
     * then '3', so a 16-byte MD5 becomes 32 characters. The shift sees the sign-extended int, and
     * the mask keeps only bits 4 to 7.
     */
    private final static String toHex(final byte[] buffer) {
        final char[] data = new char[buffer.length * 2];
        int pos = 0;
        for (int i = 0; i < buffer.length; i++) {
            final byte b = buffer[i];
            data[pos++] = hexChars[(b >>> 4) & 0x0F];
            data[pos++] = hexChars[b & 0x0F];
        }
        return new String(data);
    }

    private static final String TAG = FileMd5Util.class.getSimpleName();

    /**
     * Returns null for a null path, a missing or unreadable file, or any exception while reading,
     * including an interrupted sleep, because the catch block discards it.
     */
    public static final String computeFileMd5(String filePath) {
        if (filePath == null) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream fis = null;
        FileChannel channel = null;

        try {
            digest = MessageDigest.getInstance("MD5");

            fis = new FileInputStream(filePath);
            channel = fis.getChannel();

            ByteBuffer buffer = ByteBuffer.allocate(128 * 1024);

            int i;
            while ((i = channel.read(buffer)) != -1) {
                // read returns the number of bytes filled this round, so only that prefix of the
                // backing array is hashed and a short last chunk adds no stale bytes. Resetting
                // the position lets the next read overwrite the array from the start, and the
                // limit stays at capacity.
                digest.update(buffer.array(), 0, i);
                ((Buffer) buffer).position(0);
                // 校验文件md5时让出一些时间片
                Thread.sleep(1);
            }

            return toHex(digest.digest());
        } catch (Exception ex) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtils.errorWithException(TAG, e);
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    LogUtils.errorWithException(TAG, e);
                }
            }
        }

        return null;
    }

    /**
     * Returns the absolute path of externalRoot/packageName/dirName. It returns null when storage
     * is not mounted, when a level can't be created, or when a non-directory file already sits at
     * either level.
     */
    public static String getCacheDirectory(String dirName) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            String cacheDirectoryPath = externalStorageDirectory.getPath()
                    + File.separatorChar + Watlas.getApplication().getPackageName();
            File cacheDirectory = new File(cacheDirectoryPath);
            if (!cacheDirectory.exists()) {
                if (!cacheDirectory.mkdir()) {
                    return null;
                }
            }
            if (!cacheDirectory.isDirectory()) {
                return null;
            }

            // mkdir creates one level only, so a dirName with nested separators succeeds only if
            // its parent already exists.
            cacheDirectoryPath = cacheDirectoryPath + File.separatorChar + dirName;
            cacheDirectory = new File(cacheDirectoryPath);
            if (!cacheDirectory.exists()) {
                if (!cacheDirectory.mkdir()) {
                    return null;
                }
            }
            if (!cacheDirectory.isDirectory()) {
                return null;
            }
            return cacheDirectoryPath;
        }
        return null;
    }
}
