/*
 * Tests two unrelated pieces. The first is JCommander parsing into the Args fields, with a
 * non-ASCII value and an int converted from text. The second is ByteArrayPool reuse: a buffer
 * recycled twice must be handed out once, with its size reset to 0, and acquireCopy with length 2
 * must produce a buffer that writes exactly two bytes.
 */
package anet.channel.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.b.NoValidator;
import com.beust.jcommander.b.NoValueValidator;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class SmallPiecesTest {

    static class Args {
        @Parameter(names = "-city", validateWith = NoValidator.class)
        String city;

        /**
         * The default of 1 is replaced by the parsed "3" in the first test.
         */
        @Parameter(names = "-count", validateValueWith = NoValueValidator.class)
        int count = 1;
    }

    @Test
    public void commandLineParsesIntoFields() {
        Args args = new Args();
        JCommander.newBuilder().addObject(args).build().parse("-city", "上海", "-count", "3");
        assertEquals("上海", args.city);
        assertEquals(3, args.count);
    }

    @Test
    public void pooledBufferIsReusedOnceEvenIfReleasedTwice() throws Exception {
        ByteArrayPool pool = ByteArrayPool.getInstance();
        ByteArrayBuffer buffer = pool.acquire(1000);
        buffer.readFrom(new ByteArrayInputStream(new byte[]{1, 2, 3}));
        buffer.recycle();
        buffer.recycle();
        // Asking for 900 bytes after a 1000-byte buffer was released is expected to return that
        // larger pooled buffer.
        ByteArrayBuffer again = pool.acquire(900);
        assertSame(buffer, again);
        assertEquals(0, again.getSize());
        // A second acquire must get a different buffer, which shows that the double recycle put
        // the buffer in the pool only once.
        assertNotSame(buffer, pool.acquire(900));

        ByteArrayBuffer copy = pool.acquireCopy(new byte[]{7, 8, 9}, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy.writeTo(out);
        assertEquals(2, out.size());
    }
}
