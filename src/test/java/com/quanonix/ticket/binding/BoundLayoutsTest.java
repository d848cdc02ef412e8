/*
 * Inflates every layout that the generated binder mapper knows, inside a bare Robolectric
 * activity. Each one must give a binding in this package whose view and nested-binding fields are
 * all filled. The final count ties the test to the current set of bound layouts, so adding or
 * removing one changes the expected number.
 */
package com.quanonix.ticket.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.DataBinderMapperImpl;
import com.quanonix.ticket.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /** Every processed layout binds through DataBinderMapperImpl, with each view and include of its binding set. */
    @Test
    public void everyBoundLayoutInflatesToItsBindingWithItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Only processed layouts pass this check: the mapper must map the name with the "_0"
            // suffix to the same R.layout id. For example, a layout foo is kept when
            // "layout/foo_0" maps to R.layout.foo, and plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(layout.getName(), "com.quanonix.ticket.binding", binding.getClass().getPackage().getName());
            // Walks from the generated implementation up through its abstract binding class,
            // stopping at ViewDataBinding so the base class's own fields are not checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    Class<?> type = field.getType();
                    if ((View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout.getName() + " " + field.getName(), field.get(binding));
                    }
                }
            }
            bound++;
        }
        assertEquals(261, bound);
    }
}
