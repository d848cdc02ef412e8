package com.alibaba.motu.tbrest.data;

/**
 * Fixed-capacity ring buffer; put() overwrites the oldest item once the buffer is full.
 */
public class RingBuffer<T>{
    private int head = 0;

    private int size = 0;

    private final Object[] items;

    private final int capacity;

    public RingBuffer(int capacity){
        this.items = new Object[capacity];
        this.capacity = capacity;
    }

    /**
     * will over-write if the buffer is full
     * @return old item if over-write
     */
    public T put(T item){
        // Returns whatever sat in the slot being written, which is non-null only once the buffer
        // has wrapped over an item that was not polled.
        T old = (T)items[head];
        items[head ++] = item;
        // Wraps head back to 0 after the last slot, so a capacity of 0 throws ArithmeticException
        // here.
        head %= capacity;
        if(size < capacity){
            size ++;
        }
        return old;
    }

    /**
     * will return oldest item
     * @return null if RingBuffer is empty
     */
    @SuppressWarnings("unchecked")
    public T poll(){
        if(isEmpty()){
            return null;
        }
        // Index of the oldest item: with capacity 4, head 1 and size 3, (1 - 3 + 4) % 4 = 2.
        int pos = (head - size + capacity) % capacity;
        T item = (T)items[pos];
        items[pos] = null;
        size --;
        return item;
    }

    /**
     * peek oldest item, will not remove from list
     * @return null if RingBuffer is empty
     */
    @SuppressWarnings("unchecked")
    public T peek(){
        if(isEmpty()){
            return null;
        }
        return (T)items[(head - size + capacity) % capacity];
    }

    public int getSize(){
        return size;
    }

    public boolean isEmpty(){
        return size == 0;
    }

    public boolean isFull(){
        return size == capacity;
    }

}
