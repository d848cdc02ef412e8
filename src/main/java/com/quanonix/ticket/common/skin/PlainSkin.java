/*
 * Gradient-shape skin (stateType 2) whose constructor sets no colors or dimensions of its own.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class PlainSkin extends SkinStateList {
    public PlainSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 2;
    }
}
