/*
 * Serializes a label and five floats into one raw body, stamped with the MonotonicClock time at
 * construction and typed INT_FLOATS_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class IntFloatsRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    public float valueA;
    public float valueB;
    public float valueC;
    public float valueD;
    public float valueE;
    public String label;

    @Override
    public byte[] getBody() {
        // getBytes uses the platform default charset, so a label with multi-byte characters yields
        // more bytes than characters; an empty label also gives a zero length.
        byte[] strBytes = label == null ? new byte[0] : label.getBytes();
        // The prefix counts encoded bytes; a null label yields 0.
        final int len = strBytes.length;

        byte[] bytesA = ByteUtils.floatToBytes(valueA);
        byte[] bytesB = ByteUtils.floatToBytes(valueB);
        byte[] bytesC = ByteUtils.floatToBytes(valueC);
        byte[] bytesD = ByteUtils.floatToBytes(valueD);
        byte[] bytesE = ByteUtils.floatToBytes(valueE);

        // The layout is length prefix, label bytes, then valueA through valueE; a label "ab" gives
        // prefix 2, two label bytes, then the five float encodings in field order.
        return ByteUtils.concat(ByteUtils.intToBytes(len), strBytes, bytesA, bytesB, bytesC, bytesD, bytesE);
    }

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.INT_FLOATS_EVENT;
    }
}
