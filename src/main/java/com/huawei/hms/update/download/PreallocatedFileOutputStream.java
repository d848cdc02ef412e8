/*
 * Wraps a RandomAccessFile that is opened in "rwd" mode and sized to the given length up front.
 * Writes go to the current file pointer, which seek can move anywhere inside the file, not only to
 * the end.
 */
package com.huawei.hms.update.download;

import com.huawei.hms.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class PreallocatedFileOutputStream extends OutputStream {
    private RandomAccessFile randomAccessFile;

    public PreallocatedFileOutputStream(File file, int length) throws IOException {
        try {
            // In "rwd" mode each update to the file content is written synchronously to storage.
            randomAccessFile = new RandomAccessFile(file, "rwd");
            // setLength grows or truncates the file to length bytes. If that fails, the file is
            // closed before rethrowing; a failed open has nothing to close, so it is rethrown
            // directly.
            randomAccessFile.setLength(length);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            IOUtils.closeQuietly(randomAccessFile);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        randomAccessFile.close();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        randomAccessFile.write(buffer, offset, count);
    }

    @Override
    public void write(int b) throws IOException {
        byte[] buffer = new byte[1];
        buffer[0] = (byte) b;
        write(buffer, 0, 1);
    }

    public void seek(long offset) throws IOException {
        randomAccessFile.seek(offset);
    }
}
