/*
 * The selected city and cinema are seeded in preferences before home starts. The applied theme is
 * read as the film tab app bar's ColorDrawable colour. Robolectric only records the download
 * service start, so the test builds and starts the service itself from the captured intent. It
 * keeps that instance to run applySkin again on a replaced skinVo.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.binding.FragmentFilmNewBinding;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.model.SkinTheme;
import com.quanonix.ticket.biz.model.SkinThemeMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each start has the resource downloader fetch the chosen cinema's theme through the app's
 * skin service; the theme is stored for the next start and re-skins the open film tab. A theme
 * whose time is over is stored but not applied.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinJobTest {

    @Test
    public void startFetchesTheCinemaThemeWhichReskinsHomeAndAnExpiredOneIsNotApplied() {
        // These are stored before AppRun.home so the start sees a chosen cinema, C03.
        PreferenceAccessor.setSelectCityName("上海");
        PreferenceAccessor.setSelectCityCode("310100");
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C03";
        PreferenceAccessor.setCinemaVo(new CinemaVo(cinema));
        NewMainActivity main = AppRun.home();
        FragmentFilmNewBinding film = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentByTag("film").getView());
        // Before any theme is applied, the app bar is plain white.
        assertEquals(Color.WHITE, navColor(film));

        // Robolectric queues started services on the shadow application instead of running them.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FutureResourceDownloadService.DOWNLOAD_SKIN_ACTION,
                download.getStringExtra(FutureResourceDownloadService.EXTRA_KEY));
        // startCommand(0, 1) delivers the captured intent with flags 0 and start id 1.
        FutureResourceDownloadService downloader = Robolectric.buildService(FutureResourceDownloadService.class, download)
                .create().startCommand(0, 1).get();
        // The theme arrives asynchronously, so the test polls until the colour leaves white.
        AppRun.waitFor(() -> navColor(film) != Color.WHITE);
        int themed = navColor(film);
        assertEquals(Integer.valueOf(themed), PreferenceAccessor.getSkinVo().getSkinThemeVo().getNavColor());

        // Replacing skinVo on the same service and calling applySkin reruns only the
        // store-and-apply step.
        downloader.skinVo = expiredTheme("#445566");
        downloader.applySkin();
        AppRun.idle();
        assertEquals(themed, navColor(film));
        // The expired theme still replaces the stored skin: "#445566" is stored as opaque
        // 0xff445566, while the bar keeps the earlier colour.
        assertEquals(Integer.valueOf(0xff445566), PreferenceAccessor.getSkinVo().getSkinThemeVo().getNavColor());
    }

    private static int navColor(FragmentFilmNewBinding film) {
        // The cast assumes the app bar background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) film.appBar.getBackground()).getColor();
    }

    private static SkinVO expiredTheme(String navColor) {
        SkinMo mo = new SkinMo();
        mo.style = new SkinThemeMo();
        // An end time one second in the past, as an epoch-millisecond string, makes the theme
        // over.
        mo.style.endTime = String.valueOf(System.currentTimeMillis() - 1000);
        mo.style.themeConfig = new SkinTheme();
        mo.style.themeConfig.navColor = navColor;
        return new SkinVO(mo);
    }
}
