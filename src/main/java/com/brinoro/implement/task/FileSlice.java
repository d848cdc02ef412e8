/*
 * Holds, in final fields set once by the constructor, a File with an offset, a length and a total
 * size, a string header map, and three byte arrays for header, body and footer.
 */
package com.brinoro.implement.task;

import java.io.File;
import java.util.Map;

public class FileSlice {
    public final File file;
    public final long offset;
    public final long length;
    public final long totalSize;
    public final Map<String, String> headers;

    /**
     * The constructor stores these arrays as the references passed in, so later changes by the
     * caller show through here.
     */
    public final byte[] headerBytes;
    public final byte[] bodyBytes;
    public final byte[] footerBytes;

    public FileSlice(File file, long offset, long length, long totalSize,
                     Map<String, String> headers,
                     byte[] headerBytes, byte[] bodyBytes, byte[] footerBytes) {
        this.file = file;
        this.offset = offset;
        this.length = length;
        this.totalSize = totalSize;
        this.headers = headers;
        this.headerBytes = headerBytes;
        this.bodyBytes = bodyBytes;
        this.footerBytes = footerBytes;
    }
}
