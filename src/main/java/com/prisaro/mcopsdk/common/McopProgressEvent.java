/*
 * Event that reports progress as a description plus size and total counts. The fields are
 * package-visible and set in the constructor, and nothing here checks that size stays within
 * total.
 */
package com.prisaro.mcopsdk.common;

public class McopProgressEvent extends McopEvent {
    String desc;
    int size;
    int total;
    public McopProgressEvent(String desc, int size, int total) {
        super();
        this.desc = desc;
        this.size = size;
        this.total = total;
    }
    public String getDesc() {
        return desc;
    }
    public int getSize() {
        return size;
    }
    public int getTotal() {
        return total;
    }
    
    @Override
    public String toString() {
        return "McopProgressEvent [desc=" + desc + ", size=" + size + ", total=" + total + "]";
    }
    
    
}
