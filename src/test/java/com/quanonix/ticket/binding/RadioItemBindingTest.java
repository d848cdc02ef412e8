/*
 * Binds a list item through the radio binding and follows one observable field both ways. A field
 * change reaches the RadioButton only after the main looper runs, a change to the checked state
 * writes straight back, and unbinding stops the flow.
 */
package com.quanonix.ticket.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ListStateVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioItemBindingTest {

    @Test
    public void observedFieldReachesTheViewAndTheCheckedStateWritesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectLevelItemBinding binding = new RadioItemBindingImpl(null,
                activity.getLayoutInflater().inflate(R.layout.grid_item_select_level, null));
        activity.setContentView(binding.getRoot());
        ListStateVo level = new ListStateVo();
        level.setTitle("年卡");
                // setVariable with the id the list adapters pass for the item (AdapterData(levels, 133, 222)).
        assertTrue(binding.setVariable(133, level));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("年卡", binding.radioButton.getText().toString());
        assertFalse(binding.radioButton.isChecked());

        level.loading.set(true);
        // The binding defers the change to its next rebind, so the view is unchanged until the
        // looper idles.
        assertFalse(binding.radioButton.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.radioButton.isChecked());

        binding.radioButton.setChecked(false);
        // The two-way listener on the checked state sets the field at once, with no looper turn
        // needed.
        assertFalse(level.loading.get());
        shadowOf(Looper.getMainLooper()).idle();

        // After unbind the binding no longer follows the field.
        binding.unbind();
        level.loading.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.radioButton.isChecked());
    }
}
