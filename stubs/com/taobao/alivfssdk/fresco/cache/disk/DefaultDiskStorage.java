/*
 * Stand-in for the file cache library's default disk storage: one file per key in a versioned folder
 * of the root, the key hashed into the file name.
 */
package com.taobao.alivfssdk.fresco.cache.disk;

import com.taobao.alivfssdk.fresco.cache.common.CacheDefaults;
import com.taobao.alivfssdk.fresco.common.file.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DefaultDiskStorage implements DiskStorage {

    private final File directory;

    public DefaultDiskStorage(File root, int version, CacheDefaults defaults) {
        this.directory = new File(root, "v" + version);
    }

    @Override
    public byte[] read(String key) throws IOException {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            while (offset < data.length) {
                int n = in.read(data, offset, data.length - offset);
                if (n < 0) {
                    throw new IOException("short read: " + file);
                }
                offset += n;
            }
        } finally {
            in.close();
        }
        return data;
    }

    @Override
    public void write(String key, byte[] data) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File temp = new File(directory, fileOf(key).getName() + ".tmp");
        FileOutputStream out = new FileOutputStream(temp);
        try {
            out.write(data);
        } finally {
            out.close();
        }
        if (!temp.renameTo(fileOf(key))) {
            temp.delete();
            throw new IOException("cannot commit " + key);
        }
    }

    @Override
    public boolean remove(String key) {
        return fileOf(key).delete();
    }

    @Override
    public void clearAll() {
        FileUtils.deleteRecursively(directory);
    }

    @Override
    public long getSize() {
        long size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(directory, name + ".cnt");
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
