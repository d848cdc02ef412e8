/*
 * Stand-in for the file cache library's disk storage interface: bytes kept under a key.
 */
package com.taobao.alivfssdk.fresco.cache.disk;

import java.io.IOException;

public interface DiskStorage {
    byte[] read(String key) throws IOException;

    void write(String key, byte[] data) throws IOException;

    boolean remove(String key) throws IOException;

    void clearAll() throws IOException;

    long getSize();
}
