/*
 * Callback that receives an Intent so that it can be filled in before use.
 */
package com.quanonix.ticket.common.keys;

import android.content.Intent;

public interface OnPrepareIntentCallback {
    void prepare(Intent intent);
}
