/*
 * Packs two boolean flags and a length-prefixed string into a raw byte body; the timestamp is read
 * from MonotonicClock when the object is built and is returned by getTime.
 */
package com.ali.ha.fulltrace.event;

import com.ali.ha.fulltrace.ByteUtils;
import com.ali.ha.fulltrace.EventType;
import com.ali.ha.fulltrace.IReportRawByteEvent;
import com.ali.ha.fulltrace.MonotonicClock;

public class BooleanStringRawEvent implements IReportRawByteEvent {
    public long ts = MonotonicClock.currentTime();

    //two boolean flags
    public boolean flagOne;
    public boolean flagTwo = false;

    //use String for value
    public String text;

    @Override
    public long getTime() {
        return this.ts;
    }

    @Override
    public short getType() {
        return EventType.BOOLEAN_STRING_EVENT;
    }

    @Override
    public byte[] getBody() {
        // Each flag takes one byte, 1 for true and 0 for false, so flagOne=true with flagTwo=false
        // gives {1, 0}.
        byte[] booleanBytes = {(byte) (flagOne ? 1 : 0), (byte) (flagTwo ? 1 : 0)};

        byte[] strBytes;
        // Null and empty text encode alike, as a zero length with no string bytes after it.
        if (text == null || text.length() == 0) {
            strBytes = ByteUtils.intToBytes(0);
        } else {
            // getBytes uses the platform default charset and the prefix counts bytes, so "abc"
            // gives length 3 followed by three bytes.
            byte[] txtBytes = text.getBytes();
            strBytes = ByteUtils.concat(ByteUtils.intToBytes(txtBytes.length), txtBytes);
        }

        return ByteUtils.concat(booleanBytes, strBytes);
    }
}
