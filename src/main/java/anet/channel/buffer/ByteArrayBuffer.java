package anet.channel.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte array based buffer implementation supports pool.
 */
public class ByteArrayBuffer implements Comparable {
    /**
     * byte array
     */
    final byte[] data;
    /**
     * array length
     */
    int capacity;
    /**
     * valid size
     */
    int size;

    private ByteArrayBuffer(byte[] data, int size) {
        // A null array means allocate one of the given size; otherwise the array is used as is and
        // size may be smaller than its length.
        this.data = data == null ? new byte[size] : data;
        this.capacity = this.data.length;
        this.size = size;
    }

    /**
     * allocate a new buffer
     *
     * @param capacity the buffer capacity
     */
    public static ByteArrayBuffer allocate(int capacity) {
        return new ByteArrayBuffer(null, capacity);
    }

    /**
     * wrap the data with the given valid length
     *
     * @param len valid size, between 0 and the array length
     * @return the buffer, or null if the arguments are invalid
     */
    public static ByteArrayBuffer wrap(byte[] data, int len) {
        // Rejecting len outside 0..data.length keeps size within capacity, so writeTo never reads
        // past the array.
        if (data == null || len < 0 || len > data.length) {
            return null;
        }

        return new ByteArrayBuffer(data, len);
    }

    /**
     * wrap the byte array and size is array length
     */
    public static ByteArrayBuffer wrapArray(byte[] data) {
        if (data == null) {
            return null;
        }

        return wrap(data, data.length);
    }

    /**
     * get byte array
     */
    public byte[] getData() {
        return data;
    }

    /**
     * get buffer capacity
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * get valid size
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * recycle buffer array
     */
    public void recycle() {
        // Capacity zero is the case for allocate(0), like the pool's lookup key.
        if (capacity == 0) {
            // empty buffers are not pooled
            return;
        }
        ByteArrayPool.getInstance().release(this);
    }

    /**
     * fill the buffer with the input stream
     *
     * @return bytes count of valid data
     * @throws IOException
     */
    public int readFrom(InputStream in) throws IOException {
        // Reads at most capacity bytes; a stream at end returns -1, which leaves size at 0 but is
        // still returned to the caller.
        int readed = in.read(data, 0, capacity);
        size = readed != -1 ? readed : 0;
        return readed;
    }

    /**
     * write data of valid length to output stream
     *
     * @throws IOException
     */
    public void writeTo(OutputStream out) throws IOException {
        out.write(data, 0, size);
    }


    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException when the argument is not a ByteArrayBuffer.
        return compareByCapacity((ByteArrayBuffer) another);
    }

    /**
     * Sort by capacity, if capacity is the same, sort by hash code
     */
    public int compareByCapacity(ByteArrayBuffer another) {
        // Equal capacities fall back to hash codes so that distinct buffers of one capacity can
        // coexist in the pool's TreeSet.
        if (capacity == another.capacity) {
            if (this.data == null) {
                return -1;
            }
            if (another.data == null) {
                return 1;
            }

            // Subtracting hash codes can overflow and flip the sign for far-apart values.
            return this.hashCode() - another.hashCode();
        }
        return capacity - another.capacity;
    }
}
