package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.taobao.atlas.runtime.RuntimeVariables;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.CommonSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A1 (start, home with its tabs) and A2 (first run: guide to city) as far as they run from the
 * start. Home's first resume (the user tab's autoLogin) and the city list are API calls.
 * The framework (Watlas) keeps the first test's Application, so the test that uses it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    @Test
    public void launcherOpensHomeWhoseTabsSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TicketApplication);
        assertSame(app, Watlas.getApplication());
        assertSame(app, RuntimeVariables.androidApplication);

        NewMainActivity main = AppRun.home();
        TabItemViewModel[] tabs = main.getMainVm().getTabManager().getNowTags();
        assertEquals(4, tabs.length);
        main.binding.fragmentContainer.getChildAt(1).performClick();
        AppRun.idle();
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("mall").isVisible());
        assertTrue(fm.findFragmentByTag("film").isHidden());
        assertTrue(tabs[1].isSelected());
        assertFalse(tabs[0].isSelected());
    }

    @Test
    public void onFirstRunGuideHandsOverToCityPicker() {
        assertTrue(TicketApplication.startFirstTime());
        Intent intent = AppRun.launch();
        assertEquals(AppGuideNewActivity.class.getName(), intent.getComponent().getClassName());
        AppGuideNewActivity guide = Robolectric.buildActivity(AppGuideNewActivity.class, intent).setup().get();
        int pages = guide.binding.guidePager.getAdapter().getCount();
        assertTrue(pages > 1);
        guide.binding.guidePager.setCurrentItem(pages - 1);
        AppRun.idle();
        assertEquals(View.VISIBLE, guide.binding.startButton.getVisibility());
        guide.binding.guidePager.setCurrentItem(0);
        AppRun.idle();
        assertEquals(View.GONE, guide.binding.startButton.getVisibility());
        guide.binding.guidePager.setCurrentItem(pages - 1);
        AppRun.idle();
        guide.binding.startButton.performClick();

        Intent city = AppRun.nextIntent();
        assertEquals(CommonSelectCityActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("SELECT_CINEMA", city.getStringExtra("forwardTarget"));
        assertEquals("firstUse", city.getStringExtra("type"));
        assertTrue(guide.isFinishing());
    }
}
