/*
 * Starts LogActivity through its config from a plain Robolectric activity, then reads back the
 * recorded intent to check its target, extras and flags.
 */
package com.quanonix.ticket.common.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.log.LogActivity;
import com.quanonix.ticket.log.LogActivityConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * A launcher starts its target with the extras of its parameter mapper and the flags added to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LauncherIntentTest {

    @Test
    public void startCarriesParamsAndFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous mapper supplies the extras through buildIntent; the launcher is expected
        // to copy them onto the intent it starts.
        new LogActivityConfig()
                .params(new IntentKeyMapper() {
                    @Override
                    public Intent buildIntent() {
                        return new Intent().putExtra("orderId", "O1");
                    }
                })
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start(activity);

        // Robolectric records the start instead of launching, so the intent can be read back from
        // the shadow.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("O1", started.getStringExtra("orderId"));
        // The flag is masked rather than compared, so other flags on the intent do not break the
        // check.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
