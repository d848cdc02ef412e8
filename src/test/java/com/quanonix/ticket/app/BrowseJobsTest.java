/*
 * End-to-end Robolectric tests of the browse screens, run against MovieBackend with native
 * graphics so that views really measure and draw. Tests run in name order. Each starts from
 * filmTab(), which writes the chosen cinema and city into preferences, opens home and returns its
 * film fragment. Tests then tap views found by text, wait on view-model state with AppRun.waitFor
 * and check the intents or activities that follow. row() lays a RecyclerView out at a fixed size
 * so its rows exist, tap() clicks the nearest clickable parent of a text, and nextTap() sleeps
 * between taps.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaDetailViewModel2;
import com.quanonix.ticket.app.presenter.viewmodel.CinemaMapViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.FilmListViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.SchedulePageViewModel;
import com.quanonix.ticket.app.ui.activity.CinemaDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaMapActivity;
import com.quanonix.ticket.app.ui.activity.CommonSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.FilmTrailerActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardBindActivity;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListScheduleAdapter;
import com.quanonix.ticket.app.ui.fragment.NewFilmFragment;
import com.quanonix.ticket.binding.IncludeHeaderCommonBinding;
import com.quanonix.ticket.binding.ShowDateBinding;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Calendar;

import backend.MovieBackend;

/**
 * Browse jobs from the start against the backend replacement: film lists, banner and want-to-see
 * reminder; film detail, trailer and its showtimes; the cinema picker and the search among a
 * film's cinemas; cinema detail, its map and surroundings; a film's cinemas by date and then
 * that cinema's showtimes. Home is Beijing with cinema C01 chosen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BrowseJobsTest {

    /** Home in Beijing with a cinema chosen: its film tab loads the films of that cinema. */
    static NewFilmFragment filmTab() {
        // The chosen cinema and city are stored before home opens, so the film tab loads with them
        // already in place.
        CinemaMo c = new CinemaMo();
        c.cinemaLinkId = "C01";
        c.cinemaName = "星光影城(中心店)";
        PreferenceAccessor.setCinemaVo(new CinemaVo(c));
        PreferenceAccessor.setSelectCityName("北京");
        PreferenceAccessor.setSelectCityCode("110100");
        NewMainActivity main = AppRun.home();
        // The film fragment is found in the home activity by its tag "film".
        return (NewFilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
    }

    /** The list's row at i, as drawn on a 1080-pixel screen. */
    static View row(RecyclerView rows, int i) {
        // A RecyclerView creates its row views only after measure and layout. An EXACTLY 1080 spec
        // in both directions gives it a fixed square to fill, and getChildAt counts only rows laid
        // out inside it.
        int size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        rows.measure(size, size);
        rows.layout(0, 0, 1080, 1080);
        return rows.getChildAt(i);
    }

    /** A user's tap on the view that shows the text: it reaches its nearest clickable parent. */
    static void tap(View row, String text) {
        // withText finds the view that shows the text, and clickable climbs from there to the view
        // that takes the click.
        OrderJobsTest.clickable(OrderJobsTest.withText(row, text)).performClick();
    }

    /** A user taps again only after the app's double-tap window. */
    static void nextTap() throws InterruptedException {
        // The sleep is 800 ms of real time.
        Thread.sleep(800);
    }

    @Test
    public void a4FilmListsWithBannerAndWantToSeeSetsAReminder() throws Exception {
        NewFilmFragment tab = filmTab();
        // The fragment keeps its view model in a private field, filmListVM, which is read by
        // reflection.
        FilmListViewModel vm = ReflectionHelpers.getField(tab, "filmListVM");
        // The hot list and the banner load separately, and both must be there before either is
        // read.
        AppRun.waitFor(() -> vm.hotAdapter.items.size() > 0 && tab.binding.banner.getVisibility() == View.VISIBLE);
        assertEquals("F1001", vm.hotAdapter.items.get(0).getFilmId());
        // the film's row tags its version's 3D and IMAX
        View row = row(tab.binding.secondFilmList, 0);
        assertEquals("3D", ((TextView) row.findViewById(R.id.name_mark1)).getText().toString());
        assertEquals("IMAX", ((TextView) row.findViewById(R.id.name_mark2)).getText().toString());
        ViewPager banner = (ViewPager) tab.binding.banner.getChildAt(0);
        banner.getChildAt(0).performClick();
        // Only the started intent is checked, so the detail screen is never built here.
        assertEquals(FilmDetailActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());

        tab.binding.comingButton.performClick();
        AppRun.waitFor(() -> vm.comingAdapter.items.size() > 0);
        FilmSimpleVo coming = vm.comingAdapter.items.get(0);
        assertEquals("F1003", coming.getFilmId());
        // The want-to-see count before the tap, compared after the list is reopened.
        long wants = coming.getWantToSeeCount();
        // the coming film's row opens its detail
        nextTap();
        tap(row(tab.binding.filmList, 0), "疾风少年");
        assertEquals(FilmDetailActivity.class.getName(), AppRun.nextIntent().getComponent().getClassName());
        nextTap();
        // the row's buy box shows 想看, and a tap on it asks to set the reminder
        TextView want = (TextView) OrderJobsTest.shownContaining(row(tab.binding.filmList, 0), "想看");
        assertEquals("想看", want.getText().toString());
        assertTrue(want.getWidth() > 0 && want.getHeight() > 0);
        OrderJobsTest.clickable(want).performClick();
        // its first choice, 开启提醒; signed out, the want asks to log in first
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("开启提醒", prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The reminder choice, made while signed out, starts the login screen. logInOnLoginScreen
        // signs in there, and the want then completes and schedules exactly one alarm.
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AccountJobsTest.logInOnLoginScreen("13800000001", "123456");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) tab.getActivity().getSystemService(Context.ALARM_SERVICE));
        AppRun.waitFor(() -> alarms.getScheduledAlarms().size() == 1);
        // The reminder fires two days before the show date, at showDate minus 2 times 86,400,000
        // ms.
        assertEquals(coming.getShowDate() - 2 * 86400000L, alarms.getNextScheduledAlarm().triggerAtTime);
        assertTrue(coming.isWantToSee());
        assertTrue(PushAlarmHelper.shouldShowRemind());
        // the row reads 已想看 and a second tap says so; reopened, the list has the backend's count one up
        nextTap();
        OrderJobsTest.clickable(OrderJobsTest.shownContaining(row(tab.binding.filmList, 0), "已想看")).performClick();
        assertTrue(AccountJobsTest.hasText(ShadowToast.getLatestToast().getView(), "已想看"));
        // filmTab() opens home again, so the coming list is fetched fresh from the backend and
        // shows the backend's own count.
        NewFilmFragment reopened = filmTab();
        FilmListViewModel again = ReflectionHelpers.getField(reopened, "filmListVM");
        AppRun.waitFor(() -> again.hotAdapter.items.size() > 0);
        reopened.binding.comingButton.performClick();
        AppRun.waitFor(() -> again.comingAdapter.items.size() > 0);
        assertEquals(wants + 1, again.comingAdapter.items.get(0).getWantToSeeCount());
        assertNotNull(OrderJobsTest.shownContaining(row(reopened.binding.filmList, 0), "已想看"));
    }

    @Test
    public void a5FilmDetailOpensFromTheListWithItsTrailerAndShowtimes() throws Exception {
        NewFilmFragment tab = filmTab();
        FilmListViewModel vm = ReflectionHelpers.getField(tab, "filmListVM");
        AppRun.waitFor(() -> vm.hotAdapter.items.size() > 0);
        nextTap();
        // Tapping the film's name in its row opens that film's detail screen.
        tap(row(tab.binding.secondFilmList, 0), "星河远航");
        FilmDetailActivity detail = AppRun.next(FilmDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_film_name);
        AppRun.waitFor(() -> name.getText().length() > 0);
        assertEquals("星河远航", name.getText().toString());
        assertEquals("Star Voyage", ((TextView) detail.findViewById(R.id.tv_header_film_en_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.binding.afdLlActionBar.getVisibility());
        // The page scrolls under its header, which turns opaque
        ScrollView page = detail.findViewById(R.id.scrollview_detail);
        // Scrolling by the content's full height makes the toolbar background fully opaque, with
        // alpha 255.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        assertEquals(255, ((ColorDrawable) detail.findViewById(R.id.toolbar).getBackground()).getAlpha());

        // Once signed in, the want opens a confirming dialog right away, and its positive button
        // sends it.
        AppRun.signIn();
        detail.findViewById(R.id.afd_ll_want_see).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView wanted = detail.findViewById(R.id.ifdbi_tv_want_see_count);
        // The want count text changes only after the backend answers, so the test waits on its
        // leading digits.
        AppRun.waitFor(() -> wanted.getText().toString().startsWith("1201"));
        assertEquals("已想看", ((TextView) detail.findViewById(R.id.afd_tv_want_see)).getText().toString());
        assertEquals("陈平", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        LinearLayout stills = detail.findViewById(R.id.layout_film_stills);
        // The first still's play button opens the trailer screen, with the film's video source as
        // the filmTrailerSource extra.
        stills.getChildAt(0).findViewById(R.id.iv_film_play).performClick();
        Intent trailer = AppRun.nextIntent();
        assertEquals(FilmTrailerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://video.example.com/trailer/F1001.mp4", trailer.getStringExtra("filmTrailerSource"));

        // The buy button opens the film's showtimes. The page waits for its schedules before the
        // bind-card tip is used.
        detail.findViewById(R.id.btn_buy_ticket).performClick();
        SelectFilmShowActivity show = AppRun.next(SelectFilmShowActivity.class);
        SchedulePageViewModel schedules = (SchedulePageViewModel) show.getVm();
        AppRun.waitFor(() -> schedules.scheduleAdapter.get().items.size() > 0);
        // the bind-card tip's 立即绑定 opens card binding
        OrderJobsTest.clickable(OrderJobsTest.shownContaining(show.getWindow().getDecorView(), show.getString(R.string.bind_now))).performClick();
        AppRun.next(MemberCardBindActivity.class);
    }

    @Test
    public void a9AFilmsCinemasByDateThenThatCinemasShowtimes() throws Exception {
        // The server's clock at 10:00, so today's 20:00 show at C02 (S004) is still ahead
        MovieBackend.reset();
        // Finds the next 10:00 in local time and moves the backend clock forward to it. The hour
        // is set to 10 on today's date, or on tomorrow's if that is already past, keeping the
        // current minutes. For example, at 15:20 the target is tomorrow's 10:20, 19 hours ahead.
        Calendar ten = Calendar.getInstance();
        ten.set(Calendar.HOUR_OF_DAY, 10);
        ten.add(Calendar.DAY_OF_MONTH, ten.getTimeInMillis() < System.currentTimeMillis() ? 1 : 0);
        MovieBackend.getInstance().advanceClock(ten.getTimeInMillis() - System.currentTimeMillis());
        NewFilmFragment tab = filmTab();
        FilmListViewModel vm = ReflectionHelpers.getField(tab, "filmListVM");
        // At least two hot films are needed, because the second row is tapped next.
        AppRun.waitFor(() -> vm.hotAdapter.items.size() > 1);
        // 购票 on the second film with C01 chosen: its schedule page shows that film's shows, tomorrow's
        tap(row(tab.binding.secondFilmList, 1), "购票");
        SelectFilmShowActivity page = AppRun.next(SelectFilmShowActivity.class);
        SchedulePageViewModel second = (SchedulePageViewModel) page.getVm();
        AppRun.waitFor(() -> second.scheduleAdapter.get().items.size() > 0);
        AppRun.waitFor(() -> OrderJobsTest.withText(page.binding.cinemaRecycler, "明天") != null);
        // The schedule page is for the film whose row was tapped, and S003 is its first show.
        assertEquals(vm.hotAdapter.items.get(1).getFilmId(), second.selectedFilm.get().getFilmId());
        assertEquals("S003", second.scheduleAdapter.get().items.get(0).getScheduleId());
        // An app URL's cinema wins over the chosen one
        Watlas.getNavigatorService().navigatorTo(page, "yunzhi://filmSchedule?cinemaLinkId=C02", null, -1, null);
        // The URL opens a second schedule page, for cinema C02, where today's S004 comes first.
        SelectFilmShowActivity atC02 = AppRun.next(SelectFilmShowActivity.class);
        SchedulePageViewModel c02 = (SchedulePageViewModel) atC02.getVm();
        AppRun.waitFor(() -> c02.scheduleAdapter.get().items.size() > 0);
        assertEquals("S004", c02.scheduleAdapter.get().items.get(0).getScheduleId());
        AppRun.waitFor(() -> OrderJobsTest.withText(atC02.binding.cinemaRecycler, "今天") != null);

        // 购票 with no cinema chosen opens the film's cinemas
        PreferenceAccessor.setCinemaVo(null);
        nextTap();
        tap(row(tab.binding.secondFilmList, 0), "购票");
        SelectCinemaShowActivtiy pick = AppRun.next(SelectCinemaShowActivtiy.class);
        ViewGroup dates = pick.binding.layoutCinemaList;
        AppRun.waitFor(() -> dates.getChildCount() > 0);
        // The last date is tomorrow (today's shows may be over)
        ShowDateBinding tomorrow = DataBindingUtil.getBinding(dates.getChildAt(dates.getChildCount() - 1));
        tomorrow.dateContainer.performClick();
        assertTrue(tomorrow.dateText.isSelected());
        ListView cinemas = pick.binding.listviewCinema;
        assertEquals(2, cinemas.getAdapter().getCount());
        // The two cinemas may come in either order, so C01's index is looked up instead of
        // assumed.
        int c01 = "C01".equals(((CinemaVo) cinemas.getAdapter().getItem(0)).getCinemaLinkId()) ? 0 : 1;
        // A null view is passed, so the list's item click handler gets only the position.
        cinemas.performItemClick(null, c01, 0);

        SelectFilmShowActivity show = AppRun.next(SelectFilmShowActivity.class);
        SchedulePageViewModel schedules = (SchedulePageViewModel) show.getVm();
        AppRun.waitFor(() -> schedules.scheduleAdapter.get().items.size() > 0);
        assertEquals("S001", schedules.scheduleAdapter.get().items.get(0).getScheduleId());
        // the seed's 10:30 is a time in the app's zone
        assertEquals("10:30", schedules.scheduleAdapter.get().items.get(0).getShowShowTime());
    }

    @Test
    public void a7PickACinemaFromTheListAndSearchAFilmsCinemas() throws Exception {
        NewFilmFragment tab = filmTab();
        FilmListViewModel vm = ReflectionHelpers.getField(tab, "filmListVM");
        AppRun.waitFor(() -> vm.hotAdapter.items.size() > 0);
        nextTap();
        // The location bar on the film tab opens the cinema picker.
        tab.getView().findViewById(R.id.layout_location).performClick();
        CommonSelectCinemaActivity picker = AppRun.next(CommonSelectCinemaActivity.class);
        CinemaMapViewModel list = (CinemaMapViewModel) picker.getVm();
        AppRun.waitFor(() -> list.cinemaItems.get().items.size() == 2);
        assertEquals("C02", list.cinemaItems.get().items.get(1).getCinemaLinkId());
        // Calling the listener stored under 320 with position 1 chooses C02 and closes the picker.
        // The one under 97 is used in a later test to open a cinema's detail instead.
        list.cinemaItems.get().clickListeners.get().get(320).onClick(1);
        assertTrue(picker.isFinishing());
        assertEquals("C02", PreferenceAccessor.getCinemaVo().getCinemaLinkId());

        // The cinemas showing a film, opened as the film list opens them, searched by name
        PreferenceAccessor.setCinemaVo(null);
        nextTap();
        tap(row(tab.binding.secondFilmList, 0), "购票");
        SelectCinemaShowActivtiy cinemas = AppRun.next(SelectCinemaShowActivtiy.class);
        AppRun.waitFor(() -> cinemas.binding.listviewCinema.getAdapter() != null);
        // The header is the first child of the cinema list's root, and its right icon opens the
        // search.
        IncludeHeaderCommonBinding header = DataBindingUtil.getBinding(((ViewGroup) cinemas.binding.getRoot()).getChildAt(0));
        header.rightIcon.performClick();
        SearchCinemaActivity search = AppRun.next(SearchCinemaActivity.class);
        ListView found = search.binding.listViewSearchCinema;
        View noMatch = search.findViewById(R.id.ifr_error_message);
        // Each setText filters the list. Text that matches no cinema shows the error view and
        // hides the list. Going back to the shorter text shows the one match again.
        search.binding.editSearch.setText("西城");
        search.binding.editSearch.setText("西城西");
        assertTrue(noMatch.isShown());
        assertFalse(found.isShown());
        search.binding.editSearch.setText("西城");
        assertFalse(noMatch.isShown());
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        SelectFilmShowActivity show = AppRun.next(SelectFilmShowActivity.class);
        SchedulePageViewModel schedules = (SchedulePageViewModel) show.getVm();
        // The single match opens showtimes at C02, taken from the search result and not from the
        // preferences.
        assertEquals("C02", schedules.cinema.get().getCinemaLinkId());
        // its shows come back before the test ends (a later reply would land in the next test)
        AppRun.waitFor(() -> schedules.scheduleAdapter.get().items.size() > 0);
    }

    @Test
    public void a8CinemaDetailItsMapAndSurroundings() throws Exception {
        NewFilmFragment tab = filmTab();
        nextTap();
        tab.getView().findViewById(R.id.layout_location).performClick();
        CommonSelectCinemaActivity picker = AppRun.next(CommonSelectCinemaActivity.class);
        CinemaMapViewModel list = (CinemaMapViewModel) picker.getVm();
        AppRun.waitFor(() -> list.cinemaItems.get().items.size() == 2);
        nextTap();
        // The listener under 97, called with position 0, opens the detail of the first cinema in
        // the list.
        list.cinemaItems.get().clickListeners.get().get(97).onClick(0);
        CinemaDetailActivity detail = AppRun.next(CinemaDetailActivity.class);
        CinemaDetailViewModel2 vm = (CinemaDetailViewModel2) detail.getVm();
        AppRun.waitFor(() -> vm.cinemaDetail.get() != null);
        assertEquals("朝阳区光华路1号", vm.cinemaDetail.get().getAddress());

        // The map screen shows the cinema's address, then geocodes it and reports the place in a
        // toast.
        vm.openCinemaLocation();
        CinemaMapActivity map = AppRun.next(CinemaMapActivity.class);
        assertEquals("朝阳区光华路1号", map.binding.cinemaPositionView.getText().toString());
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView geocoded = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(geocoded.getText().toString().endsWith("附近"));

        // Surroundings of the cinema chosen; the overview opens as its router opens it (no screen does)
        list.cinemaItems.get().clickListeners.get().get(320).onClick(0);
        // The listener under 320 has just chosen the first cinema, so the surroundings router
        // opens for it without a screen to tap.
        ComponentFactory.createSurroundingComponent().start(detail);
        NearbyActivity nearby = AppRun.next(NearbyActivity.class);
        AppRun.waitFor(() -> nearby.getViewModel().pois.size() > 0);
        assertEquals("光华路小馆", nearby.getViewModel().pois.get(0).getTitle());
        // openShopping starts a second NearbyActivity, which lists shops instead of food.
        nearby.getViewModel().openShopping();
        NearbyActivity shops = AppRun.next(NearbyActivity.class);
        AppRun.waitFor(() -> shops.getViewModel().pois.size() > 0);
        assertEquals("国贸商城", shops.getViewModel().pois.get(0).getTitle());
    }

    /** A logged-out user who closes the schedule page's login tip doesn't see it again that day on coming back. */
    @Test
    public void a9AClosedLoginTipStaysClosedOnComingBackToTheSchedules() {
        MovieBackend.reset();
        filmTab();
        // The schedule page is built directly with only a filmId extra, not reached by navigation.
        ActivityController<SelectFilmShowActivity> show = Robolectric.buildActivity(SelectFilmShowActivity.class,
                new Intent().putExtra("filmId", "F1001")).setup();
        SchedulePageViewModel vm = (SchedulePageViewModel) show.get().getVm();
        // While logged out, the page shows its login tip once the schedules have loaded.
        AppRun.waitFor(() -> vm.scheduleAdapter.get().items.size() > 0 && vm.showLoginTip.get());
        vm.dismissLoginTip();
        // the user switches to another app and back
        show.pause().stop().restart().start().resume();
        // idle runs the work posted on resume before the tip's state is read.
        AppRun.idle();
        assertFalse(vm.showLoginTip.get());
    }

    /** A cinema's schedule gallery shows each show's time, language and price; a tap on 购票 buys that show. */
    @Test
    public void a9ACinemasScheduleGalleryShowsItsShowsAndBuysTheTappedOne() {
        NewMainActivity home = AppRun.home();
        // A show at today's 10:30 local time. Seconds and milliseconds stay as now and don't
        // affect the hour-and-minute text.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 30);
        ScheduleMo mo = new ScheduleMo();
        mo.showTime = at.getTimeInMillis();
        mo.filmLang = "英语";
        // A displayPrice of 3500 is shown as ¥35起, so the row divides it by 100.
        mo.displayPrice = "3500";
        // A one-element array lets the lambda record which position was bought.
        int[] bought = {-1};
        View row = new CinemaListScheduleAdapter(home, Arrays.asList(new ScheduleVo(mo)), p -> bought[0] = p, 0)
                .getView(0, null, new Gallery(home));
        assertNotNull(OrderJobsTest.withText(row, "10:30"));
        assertNotNull(OrderJobsTest.withText(row, "英语"));
        assertNotNull(OrderJobsTest.withText(row, "¥35起"));
        tap(row, "购票");
        // The 购票 tap reports the row's position, 0, to the listener.
        assertEquals(0, bought[0]);
    }
}
