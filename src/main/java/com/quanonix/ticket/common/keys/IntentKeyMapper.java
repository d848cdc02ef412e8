/*
 * Supplies an Intent whose extras ActivityResultBuilder merges into an activity result.
 */
package com.quanonix.ticket.common.keys;

import android.content.Intent;

public interface IntentKeyMapper {
    Intent buildIntent();
}
