/*
 * Checks under Robolectric that the manifest and resources match what the code looks up without
 * going through R. This covers ids pinned in AppResourceIds and ResourceIds, drawables that the
 * seat map finds by a name prefix, and MarkView's attributes read from a layout. setUp takes the
 * application that each test runs with. Each test then resolves a resource in its own way and
 * compares the result with the R lookup or with the expected name.
 */
package com.quanonix.ticket.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrerel.app.config.AppResourceIds;
import com.prisaro.movie.seat.SeatMapLayout;
import com.prisaro.movie.seat.model.AreaInfoMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.log.LogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The manifest and the resources the code reads by hard-coded id, by name and by styleable index.
 * Past the first test a plain Application stands in, so those checks do not depend on the app's
 * start-up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    /**
     * This is TicketApplication in manifestNamesTheApplication and a plain Application in every
     * test that overrides the application.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void manifestNamesTheApplication() {
        // Compares the class name as a string, so the test does not need the application class on
        // its compile path.
        assertEquals("com.quanonix.ticket.app.base.TicketApplication", context.getClass().getName());
    }

    @Test
    @Config(application = Application.class)
    public void manifestNamesTheLauncher() {
        // The query is limited to this package, so launchers from other packages do not count
        // toward the single match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        assertEquals("com.quanonix.ticket.app.ui.activity.WelcomeActivity", launchers.get(0).activityInfo.name);
    }

    @Test
    @Config(application = Application.class)
    public void hardCodedIdsResolveToTheirResources() {
        // The pinned id must give the same string as the generated R id; if resource ids shift,
        // the two lookups differ and this fails.
        assertEquals(context.getString(R.string.app_name), context.getString(AppResourceIds.StringIds.app_name));
        // The entry name proves that the pinned number points at the intended drawable, and the
        // next line proves it can be loaded.
        assertEquals("shape_bg_toast", context.getResources().getResourceEntryName(AppResourceIds.DrawableIds.shape_bg_toast));
        assertNotNull(context.getResources().getDrawable(AppResourceIds.DrawableIds.shape_bg_toast));
        assertEquals("movie_toast", context.getResources().getResourceEntryName(AppResourceIds.LayoutIds.movie_toast));
        // The debug log screen inflates its layout and finds its web view through pinned ids.
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        // The cast fails with a ClassCastException if the pinned id finds a view that is not a
        // WebView.
        assertNotNull((WebView) log.findViewById(com.quanonix.ticket.log.ResourceIds.IdRes.log));
    }

    @Test
    @Config(application = Application.class)
    public void seatMapFindsAreaDrawablesByName() {
        AreaInfoMo a = area("A", "0");
        AreaInfoMo b = area("B", "4");
        // An area with a null id is expected to be skipped: the map ends with two entries and
        // nothing under null.
        AreaInfoMo noId = area(null, "1");
        Map<String, Bitmap> bitmaps = SeatMapLayout.loadAreaBitmaps(context, "seat_salable_", Arrays.asList(a, b, noId));
        assertEquals(2, bitmaps.size());
        // Colour ids are shifted by one: area colour 0 uses seat_salable_1, 4 uses seat_salable_5.
        assertEquals(bitmap("seat_salable_1").getPixel(0, 0), bitmaps.get("A").getPixel(0, 0));
        assertEquals(bitmap("seat_salable_5").getPixel(0, 0), bitmaps.get("B").getPixel(0, 0));
        assertNull(bitmaps.get(null));
    }

    @Test
    @Config(application = Application.class)
    public void markViewReadsItsAttributesInDeclaredOrder() {
        // Inflated with no parent, so the root of the layout is the MarkView itself.
        MarkView tag = (MarkView) LayoutInflater.from(context).inflate(R.layout.item_privilege_tag, null);
        assertEquals(3, tag.getChildCount());
        assertEquals(Color.WHITE, ((TextView) tag.getChildAt(0)).getCurrentTextColor());
        assertEquals(context.getResources().getColor(R.color.c1), ((TextView) tag.getChildAt(2)).getCurrentTextColor());
        // The format string with the argument 3 must give this exact text.
        assertEquals("可用(3)", context.getString(R.string.can_used, 3));
    }

    private Bitmap bitmap(String name) {
        // getIdentifier gives 0 for an unknown name, so a missing drawable shows up as a failure
        // in the comparisons that use this bitmap.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), id);
    }

    /**
     * Only the id and the colour id are set, since those are the fields this test exercises.
     */
    private static AreaInfoMo area(String id, String colorId) {
        AreaInfoMo mo = new AreaInfoMo();
        mo.areaId = id;
        mo.areaColorId = colorId;
        return mo;
    }
}
