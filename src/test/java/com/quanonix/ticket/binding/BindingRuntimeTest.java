package com.quanonix.ticket.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.quanonix.ticket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRuntimeTest {

    @Test
    public void variableReachesItsViewWhenTheLooperIdles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding is built on an already inflated root with a null component; its view fields
        // are taken from that root by id.
        GeneralSimple2LineItemBinding binding = new GeneralSimple2LineItemBindingImpl(null,
                activity.getLayoutInflater().inflate(R.layout.general_simple_2line_item, null));
        assertSame(binding.dividerView, binding.getRoot().findViewById(R.id.v_line));
        activity.setContentView(binding.getRoot());

        binding.setTitle("万达影城");
        binding.setSubtitle("朝阳区");
        // The setters only schedule a rebind, so the views stay empty until the looper idles.
        assertEquals("", binding.titleView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("万达影城", binding.titleView.getText().toString());
        assertEquals("朝阳区", binding.subtitleView.getText().toString());
    }
}
