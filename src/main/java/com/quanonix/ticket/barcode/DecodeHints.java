package com.quanonix.ticket.barcode;

import com.google.zxing.DecodeHintType;

import java.util.Hashtable;

/**
 * Decoder hints; DecodeThread adds the formats and the character set to these.
 */
final class DecodeHints extends Hashtable<DecodeHintType, Object> {

    DecodeHints() {
        // TRY_HARDER spends more time per frame in exchange for finding more codes.
        put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }
}
