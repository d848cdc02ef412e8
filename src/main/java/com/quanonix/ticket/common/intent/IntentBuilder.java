package com.quanonix.ticket.common.intent;

import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Base of the launchers: collects the extras of a parameter mapper and the flags, and builds the
 * Intent from them each time it is started.
 */
public abstract class IntentBuilder<T> {

    private IntentKeyMapper params;
    private int flags;

    public T params(IntentKeyMapper params) {
        this.params = params;
        return (T) this;
    }

    /**
     * Flags accumulate: each call ORs into the earlier ones, and none is ever cleared.
     */
    public T addFlags(int flags) {
        this.flags |= flags;
        return (T) this;
    }

    /**
     * Builds a new Intent on every call; a null mapper or a null mapper intent adds no extras.
     */
    protected Intent prepare(Context context) {
        Intent intent = new Intent();
        if (params != null) {
            Intent extras = params.buildIntent();
            if (extras != null) {
                intent.putExtras(extras);
            }
        }
        if (flags != 0) {
            intent.addFlags(flags);
        }
        return intent;
    }
}
