/*
 * Serializes a label and six floats into one raw body, stamped with the MonotonicClock time at
 * construction and typed STRING_FLOATS_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class StringFloatsRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public float valueA;
    public float valueB;
    public float valueC;
    public float valueD;
    public float valueE;
    public float valueF;
    public String label;

    @Override
    public byte[] getBody() {
        // getBytes uses the platform default charset, so the prefix may exceed the character count
        // for non-ASCII labels; an empty label likewise yields a zero length.
        byte[] strBytes = label == null ? new byte[0] : label.getBytes();
        // The prefix counts encoded bytes; a null label gives 0.
        final int len = strBytes.length;

        byte[] bytesA = ByteUtils.floatToBytes(valueA);
        byte[] bytesB = ByteUtils.floatToBytes(valueB);
        byte[] bytesC = ByteUtils.floatToBytes(valueC);
        byte[] bytesD = ByteUtils.floatToBytes(valueD);
        byte[] bytesE = ByteUtils.floatToBytes(valueE);
        byte[] bytesF = ByteUtils.floatToBytes(valueF);

        // The layout is length prefix, label bytes, then valueA through valueF in field order; an
        // empty label gives prefix 0 followed directly by the six float encodings, so the floats
        // begin right after the prefix.
        return ByteUtils.concat(ByteUtils.intToBytes(len), strBytes, bytesA, bytesB, bytesC, bytesD, bytesE, bytesF);
    }

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.STRING_FLOATS_EVENT;
    }
}
