/*
 * Checks when an image is left undecoded. Decoding goes ahead only for a complete, uncancelled
 * spec that has bytes, and a thumbnail is decoded only when it is also progressive.
 */
package com.taobao.phenix.decode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImageInfoTest {

    /**
     * Wraps the bytes in an ImageSpec whose length is 0 for null bytes, and fixes the url and
     * name, so each case differs only in the flags passed.
     */
    private static ImageInfo info(boolean complete, byte[] bytes, boolean thumbnail, boolean progressive) {
        ImageSpec spec = new ImageSpec(complete, bytes, bytes == null ? 0 : bytes.length, 0);
        return new ImageInfo(spec, "https://img.example.com/a.png", 0, thumbnail, "a.png", progressive);
    }

    @Test
    public void decodeIsSkippedUnlessCompleteUncancelledBytes() {
        byte[] bytes = {1, 2, 3};
        assertFalse(info(true, bytes, false, false).shouldSkipDecode());
        assertTrue(info(false, bytes, false, false).shouldSkipDecode());
        assertTrue(info(true, null, false, false).shouldSkipDecode());
        // setCancelled returns the info itself, so the skip check chains straight on.
        assertTrue(info(true, bytes, false, false).setCancelled(true).shouldSkipDecode());
        assertTrue(info(true, bytes, true, false).shouldSkipDecode());
        assertFalse(info(true, bytes, true, true).shouldSkipDecode());
        // A copy with a new spec keeps the url but takes the new spec's cache state.
        assertTrue(info(true, bytes, false, false).copyWithSpec(new ImageSpec(false, bytes, 3, 0), 0).shouldSkipDecode());
    }
}
