/*
 * Raw-byte event holding four public floats that go into no output: getBody returns an empty
 * array, and getTime and getType both return 0 rather than ts.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class EmptyFloatsRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public float valueA;
    public float valueB;
    public float valueC;
    public float valueD;

    @Override
    public byte[] getBody() {
        return new byte[0];
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public short getType() {
        return 0;
    }
}
