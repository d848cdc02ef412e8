/*
 * Raw-byte event whose body is the single float value run through ByteUtils.floatToBytes, stamped
 * with the MonotonicClock time at construction and typed FLOAT_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class FloatRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public float value;

    @Override
    public byte[] getBody() {
        return ByteUtils.floatToBytes(value);
    }

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.FLOAT_EVENT;
    }
}
