/*
 * Raw-byte event whose body is one encoded float, stamped with the MonotonicClock time at
 * construction and typed FLOAT_VALUE_EVENT; ThrowEvent extends it and keeps this body and
 * timestamp.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class FloatValueRawEvent implements IReportRawByteEvent {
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
        return EventType.FLOAT_VALUE_EVENT;
    }
}
