/*
 * Raw-byte event whose single byte flag goes into no output: getBody returns an empty array, and
 * getTime and getType both return 0, not ts.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class EmptyFlagRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public byte flag;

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
