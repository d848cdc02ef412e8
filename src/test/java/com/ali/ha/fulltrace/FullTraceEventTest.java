/*
 * Checks the byte layout of raw trace event bodies by reading them back with a ByteBuffer. A
 * string is an int length prefix followed by UTF-8 bytes, floats follow as four-byte values, and
 * booleans are single bytes. A label or text that was never set must still write a zero-length
 * prefix, so readers can always take the prefix first.
 */
package com.ali.ha.fulltrace;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ali.ha.fulltrace.event.BooleanStringRawEvent;
import com.ali.ha.fulltrace.event.IntFloatsRawEvent;
import com.ali.ha.fulltrace.event.StringFloatsRawEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullTraceEventTest {

    /**
     * The prefix counts UTF-8 bytes, not characters, so the two-character label below is read with
     * a prefix of 6.
     */
    private static String readString(ByteBuffer buffer) throws Exception {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, "UTF-8");
    }

    @Test
    public void stringFloatsEventReadsBack() throws Exception {
        StringFloatsRawEvent event = new StringFloatsRawEvent();
        event.label = "首页";
        event.valueA = 1.5f;
        event.valueF = -2f;
        ByteBuffer body = ByteBuffer.wrap(event.getBody());
        assertEquals("首页", readString(body));
        assertEquals(1.5f, body.getFloat(), 0f);
        // Skips 16 bytes, the width of four floats lying between valueA and valueF; after valueF
        // the body must be exhausted.
        body.position(body.position() + 16);
        assertEquals(-2f, body.getFloat(), 0f);
        assertEquals(0, body.remaining());
        assertEquals(EventType.STRING_FLOATS_EVENT, event.getType());
    }

    @Test
    public void nullLabelAndEmptyTextGiveZeroPrefix() throws Exception {
        IntFloatsRawEvent floats = new IntFloatsRawEvent();
        floats.valueE = 3f;
        ByteBuffer body = ByteBuffer.wrap(floats.getBody());
        assertEquals("", readString(body));
        // After the empty label's 4-byte zero prefix, 16 more bytes are skipped to reach valueE.
        body.position(body.position() + 16);
        assertEquals(3f, body.getFloat(), 0f);

        BooleanStringRawEvent flags = new BooleanStringRawEvent();
        flags.flagOne = true;
        body = ByteBuffer.wrap(flags.getBody());
        // flagOne is written as byte 1 and the following flag, left false, as byte 0, both ahead
        // of the text.
        assertEquals(1, body.get());
        assertEquals(0, body.get());
        assertEquals("", readString(body));
    }
}
