/*
 * Raw-byte event whose body is two floats encoded back to back, stamped with the MonotonicClock
 * time at construction and reported as FLOAT_PAIR_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class FloatPairRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public float floatA;
    public float floatB;

    @Override
    public byte[] getBody() {
        // floatA's bytes come first and floatB's second, so a reader must decode them in that
        // order.
        return ByteUtils.concat(ByteUtils.floatToBytes(this.floatA), ByteUtils.floatToBytes(this.floatB));
    }

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.FLOAT_PAIR_EVENT;
    }
}
