/*
 * Checks that a one-slot skin holding a colour skin recolours only the selected-state child of a
 * state-list background. The map supplies red under skinThemeColor, both children start grey, and
 * after applyDrawableSkin the selected child is red while the default child stays grey.
 */
package com.quanonix.ticket.common.skin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * A slot skin recolours the child of a state-list background that its state index names, with the
 * skin put in that slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlotSkinTest {

    @Test
    public void slotSkinFillsTheSelectedStateChild() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Integer> map = new HashMap<>();
        map.put("skinThemeColor", Color.RED);

        GradientDrawable selected = new GradientDrawable();
        selected.setColor(Color.GRAY);
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.GRAY);
        StateListDrawable background = new StateListDrawable();
        // The selected child is added first. The empty state set matches every state, so it goes
        // last as the fallback; it is the child that must stay untouched.
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, normal);

        OneSlotSkin skin = new OneSlotSkin(context, map);
        // The slot gets its own ColorSkin built from the same map, so it reads red under the same
        // key.
        skin.setSlot(new ColorSkin(context, map));
        SkinDrawableUtil.getInstance().applyDrawableSkin(background, skin);

        // getColor returns a ColorStateList, and its default colour is the single colour given to
        // setColor.
        assertEquals(Color.RED, selected.getColor().getDefaultColor());
        assertEquals(Color.GRAY, normal.getColor().getDefaultColor());
    }
}
