/*
 * Runs a generated data-binding class and the shared BindingRecyclerAdapter under Robolectric to
 * show how bound values reach their views. The first test shows that setters on a binding do not
 * write to the views at once: the text appears only after the main looper runs its queued work.
 * The second test shows that an AdapterData handed to the adapter before the adapter is set on the
 * RecyclerView still drives its rows. Each test builds an activity with setup() so that its views
 * sit in a window, as they would on screen.
 */
package com.quanonix.ticket.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.BindingRecyclerAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A plain Application replaces the app's own class, so these tests do not go through the app's
 * start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingRuntimeTest {

    @Test
    public void variableReachesItsViewWhenTheLooperIdles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binding wraps a layout that is already inflated rather than inflating it itself, so
        // the field checks below run against that exact view tree.
        GeneralSimple2LineItemBinding binding = new GeneralSimple2LineItemBindingImpl(null,
                activity.getLayoutInflater().inflate(R.layout.general_simple_2line_item, null));
        // The generated field must be the view found by id v_line; a renamed or removed id in the
        // layout would break this.
        assertSame(binding.dividerView, binding.getRoot().findViewById(R.id.v_line));
        activity.setContentView(binding.getRoot());

        binding.setTitle("万达影城");
        binding.setSubtitle("朝阳区");
        // Right after the setters the text is still empty, which proves the writes to the views
        // are deferred and not immediate.
        assertEquals("", binding.titleView.getText().toString());
        // Idling runs everything posted to the main looper, and the pending rebind is part of that
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("万达影城", binding.titleView.getText().toString());
        assertEquals("朝阳区", binding.subtitleView.getText().toString());
    }

    @Test
    public void rowsFollowTheListWhenTheModuleIsSetBeforeTheAdapterIsAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterData<String> data = new AdapterData<>(new ArrayList<String>(), 0);
        BindingRecyclerAdapter<String, Object> adapter = new BindingRecyclerAdapter<>(R.layout.general_simple_2line_item);
        // The module is set before setAdapter, which is the order this test pins.
        adapter.setAdapterModule(data);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // This first idle lets the initial layout pass run over the still-empty list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The item is added straight to the list with no notify call from the test, so the new row
        // must come from the adapter noticing the change itself.
        data.items.add("万达影城");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One item in the list gives exactly one child row once the layout has run again.
        assertEquals(1, list.getChildCount());
    }
}
