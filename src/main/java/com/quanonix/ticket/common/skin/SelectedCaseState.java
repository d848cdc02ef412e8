/*
 * Builds a dimension-type state whose normalValue is the skin map's selected film-type color. It
 * is null if the key is absent.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SelectedCaseState extends SkinStateList {
    public SelectedCaseState(Context context, HashMap<String, Integer> skinMap) {
        stateType=STATE_DIMEN;
        normalValue =skinMap.get("skinFilmTypeSelected");
    }
}
