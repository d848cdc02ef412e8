/*
 * Encodes a single string as a length prefix followed by its bytes, stamped with the
 * MonotonicClock time at construction and typed STRING_EVENT.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class StringEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    //use String
    public String text;

    @Override
    public byte[] getBody() {
        // Null and empty text both return just a zero length prefix with no bytes after it.
        if (text == null || text.length() == 0) {
            return ByteUtils.intToBytes(0);
        }
        // The platform default charset applies and the prefix counts bytes, so "hi" gives length 2
        // followed by two bytes.
        byte[] strBytes = text.getBytes();
        return ByteUtils.concat(ByteUtils.intToBytes(strBytes.length), strBytes);
    }

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.STRING_EVENT;
    }
}
