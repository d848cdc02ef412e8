/*
 * Holds the single timestamp t from the timestamp response; TimeSyncer reads it as server time in
 * milliseconds.
 */
package com.norrerel.network.time;

import java.io.Serializable;

public class TimeStampData implements Serializable {

    private long t;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
