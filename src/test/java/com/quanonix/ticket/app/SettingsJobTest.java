package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.app.ui.activity.ModifyURLActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.binding.FragmentUserNewBinding;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * A27: about from the user tab, and the debug URL page from settings. Settings is reached from the
 * user tab only when logged in (autoLogin, an API call), so it is opened by its route here.
 * The framework (Watlas) keeps the first test's Application, so the test that uses it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsJobTest {

    @Test
    public void aboutOpensFromUserTabAndLinksTheAgreement() {
        NewMainActivity main = AppRun.home();
        main.binding.fragmentContainer.getChildAt(3).performClick();
        AppRun.idle();
        Fragment user = main.getSupportFragmentManager().findFragmentByTag("user");
        assertTrue(user.isVisible());
        FragmentUserNewBinding binding = DataBindingUtil.getBinding(user.getView());
        binding.header.performClick();

        AboutActivity about = AppRun.next(AboutActivity.class);
        ((ViewGroup) about.binding.getRoot()).getChildAt(2).performClick();
        Intent h5 = AppRun.nextIntent();
        assertTrue(h5.toUri(0), h5.toUri(0).contains("agree"));
    }

    @Test
    public void debugUrlSavesThePresetAndRestartsFromWelcome() {
        NewMainActivity main = AppRun.home();
        ComponentFactory.accountSettingsPage().start(main);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        settings.binding.seturlButton.performClick();
        ModifyURLActivity modify = AppRun.next(ModifyURLActivity.class);

        modify.itemClickListener.onClick(1);
        assertEquals("SCHJYZZH_ANDROID_PROD_APP", modify.binding.etPort.getText().toString());
        ((ViewGroup) modify.binding.getRoot()).getChildAt(1).performClick();
        Intent restart = AppRun.nextIntent();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("PREPARE", CacheStore.getString(TicketApplication.getInstance(), "testMtopEnv"));
    }
}
