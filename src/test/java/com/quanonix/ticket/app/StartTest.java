/*
 * Checks app start and the first-run path under Robolectric. By name order, the launcher test runs
 * first: it checks that the Application Robolectric created is the one the framework and
 * RuntimeVariables hold, then signs in and opens home. The next test walks the guide, city picker
 * and cinema picker into home, and startFirstTime flips from true to false along the way. The last
 * test clears the location system property and checks that the stored city survives. System
 * properties are process-wide, so that test restores the value it cleared in a finally block.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.taobao.atlas.runtime.RuntimeVariables;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.amap.api.location.AMapLocationClient;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.TabItemViewModel;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.CommonSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.CommonSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.binding.FragmentUserNewBinding;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Start (home resumed with its four tabs, the user tab loading the signed-in account from the
 * backend, the launcher and the order reminder starting their downloads) and first run (guide, the backend's city list with the located city on top,
 * the backend's cinemas of that city, then home).
 * The framework (Watlas) keeps the first test's Application, so the test that checks it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    @Test
    public void aLauncherOpensResumedHomeWhoseTabsSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric must have created the app's own Application class, and the same instance
        // must be the one the framework and RuntimeVariables hold.
        assertTrue(app instanceof TicketApplication);
        assertSame(app, Watlas.getApplication());
        assertSame(app, RuntimeVariables.androidApplication);
        // the app's spm prefix, given to the tracker at start, begins the page spm
        assertEquals("samplecorp.seat_page.1.1", PageTracker.getInstance().buildSpm("seat_page"));
        // Signing in before home opens lets the user tab load the account on its first show.
        AppRun.signIn();

        NewMainActivity main = AppRun.home();
        FragmentManager fm = main.getSupportFragmentManager();
        // The user fragment's view model is reached through its data binding, so its observable
        // fields can be polled directly.
        MineViewModel user = DataBindingUtil.<FragmentUserNewBinding>getBinding(
                fm.findFragmentByTag("user").getView()).getViewModel();
        // the account's extras and member switches come back (a later reply would land in the next test)
        AppRun.waitFor(() -> PreferenceAccessor.getAccountExtend() != null && user.rightSwitch.get().isOpenMemberLevelFlag());
        // the order reminder (ApplicationLifeListener) asks the downloader for a show about to begin
        List<String> downloads = new ArrayList<>();
        // Drains every service start the shadow application recorded and collects each one's
        // EXTRA_KEY action. getNextStartedService removes what it returns, so the loop ends at
        // null.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            downloads.add(i.getStringExtra(FutureResourceDownloadService.EXTRA_KEY));
        }
        // contains is used because the order in which the services start is not fixed by this
        // test.
        assertTrue(downloads.contains(FutureResourceDownloadService.ABOUT_BEGIN_ORDER_ACTION));
        assertTrue(downloads.contains(FutureResourceDownloadService.DOWNLOAD_SKIN_ACTION));
        assertTrue(user.isLoggedIn.get());
        // The tab's account must be the one LoginManager holds, compared by account id.
        assertEquals(LoginManager.getInstance().getAccount().accountId, user.accountVo.get().getAccountId());

        // Home has four tabs, and the first tab, with the film fragment, is selected on launch.
        TabItemViewModel[] tabs = main.getMainVm().getTabManager().getNowTags();
        assertEquals(4, tabs.length);
        assertTrue(tabs[0].isSelected());
        assertTrue(fm.findFragmentByTag("film").isVisible());
        // Clicking the fourth child moves selection from tabs[0] to tabs[3].
        main.binding.fragmentContainer.getChildAt(3).performClick();
        AppRun.idle();
        assertTrue(fm.findFragmentByTag("user").isVisible());
        // Switching tabs hides the film fragment rather than removing it, so it stays in the
        // manager and reports isHidden.
        assertTrue(fm.findFragmentByTag("film").isHidden());
        assertTrue(tabs[3].isSelected());
        assertFalse(tabs[0].isSelected());
    }

    @Test
    public void firstRunGoesFromGuideThroughLocatedCityAndItsCinemaToHome() {
        // Supplies the location before anything starts. The no-fix test clears this same property.
        System.setProperty("amap.location", "31.2304,121.4737,上海市,021,310115");
        // Granting both location permissions up front lets the app ask for a location without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // On fresh preferences this is the first start, and it reads false once home opens at the
        // end.
        assertTrue(TicketApplication.startFirstTime());
        AppGuideNewActivity guide = AppRun.open(AppGuideNewActivity.class, AppRun.launch());
        int pages = guide.binding.guidePager.getAdapter().getCount();
        assertTrue(pages > 1);
        // The start button stays hidden until the last guide page.
        assertEquals(View.GONE, guide.binding.startButton.getVisibility());
        // Jumping straight to the last page (count minus one) and idling lets the pager's
        // page-change handling make the button visible.
        guide.binding.guidePager.setCurrentItem(pages - 1);
        AppRun.idle();
        assertEquals(View.VISIBLE, guide.binding.startButton.getVisibility());
        guide.binding.startButton.performClick();
        // Clicking start finishes the guide and opens the city picker.
        assertTrue(guide.isFinishing());

        CommonSelectCityActivity city = AppRun.next(CommonSelectCityActivity.class);
        ListView cities = city.binding.listviewIndexable;
        // The list loads asynchronously from the backend, so the test waits for more than one row
        // with 310100 as the first row's code.
        AppRun.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1
                && "310100".equals(((CityVo) cities.getAdapter().getItem(0)).getCityCode()));
        // the search matches pinyin and its initials: "hang" in SHANGHAI and HANGZHOU, "HZ" in HANGZHOU only
        ListView found = city.findViewById(R.id.searchCityLv);
        city.binding.editSearch.setText("hang");
        // "hang" gives two matches, and "HZ" narrows the search to one match, 杭州.
        assertEquals(2, found.getAdapter().getCount());
        city.binding.editSearch.setText("HZ");
        assertEquals("杭州", ((CityVo) found.getAdapter().getItem(0)).getCityName());
        assertEquals(1, found.getAdapter().getCount());
        // Clearing the search returns to the full list before row 0 is clicked.
        city.binding.editSearch.setText("");
        // Clicking row 0 with a null view stores that city's name and code in the preferences.
        cities.performItemClick(null, 0, 0);
        assertEquals("上海市", PreferenceAccessor.getSelectCityName());
        assertEquals("310100", PreferenceAccessor.getSelectCityCode());

        CommonSelectCinemaActivity cinema = AppRun.next(CommonSelectCinemaActivity.class);
        // getVm is typed generally, so it is cast to the map view model that holds the cinema
        // list.
        CinemaMapViewModel vm = (CinemaMapViewModel) cinema.getVm();
        AppRun.waitFor(() -> !vm.cinemaItems.get().items.isEmpty());
        AdapterData<CinemaVo> items = vm.cinemaItems.get();
        CinemaVo picked = items.items.get(0);
        // Invokes the click listener stored under key 320 for position 0. This stores the first
        // cinema as the chosen one and finishes the picker.
        items.clickListeners.get().get(320).onClick(0);
        assertEquals(picked.cinemaLinkId(), PreferenceAccessor.getCinemaVo().cinemaLinkId());
        assertTrue(cinema.isFinishing());
        // Home opens after the picker, and its main view model exists.
        assertNotNull(AppRun.next(NewMainActivity.class).getMainVm());
        assertFalse(TicketApplication.startFirstTime());
    }

    @Test
    public void homeWithoutALocationFixKeepsTheLastLocatedCity() {
        // clearProperty returns the old value, so the finally block restores it only if it was
        // set.
        String located = System.clearProperty("amap.location");
        try {
            // Seeds the stored city before home starts so there is a city to keep.
            PreferenceAccessor.setCityCode("021");
            PreferenceAccessor.setCityName("上海市");
            NewMainActivity home = AppRun.home();
            // Reaches the locator and its client through private fields by reflection, so renaming
            // locationHelper or locationClient breaks this test.
            Object locator = ReflectionHelpers.getField(home.getMainVm(), "locationHelper");
            // the client starts a few seconds after home, then hands over a location without a fix
            AppRun.waitFor(() -> ((AMapLocationClient) ReflectionHelpers.getField(locator, "locationClient")).isStarted());
            // Idling after the client starts lets the callback without a fix run before the stored
            // city is checked.
            AppRun.idle();
            assertEquals("021", PreferenceAccessor.getCityCode());
            assertEquals("上海市", PreferenceAccessor.getCityName());
        } finally {
            if (located != null) {
                System.setProperty("amap.location", located);
            }
        }
    }
}
