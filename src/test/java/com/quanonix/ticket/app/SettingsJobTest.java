/*
 * Drives the about, settings and update-download screens of the running app under Robolectric,
 * starting each test from AppRun.home() and taking each newly opened screen with AppRun.next.
 * Where a reply arrives later, AppRun.waitFor polls a condition instead of asserting at once.
 * Method names set the run order (a, d, s, u), so aboutOpens runs first. The tests share the
 * Application and static state such as LoginManager, CacheStore and the recorded toasts, which is
 * why the settings test resets the toast record between its two update checks.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.app.ui.activity.ModifyURLActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.binding.FragmentUserNewBinding;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;
import com.quanonix.ticket.common.update.handler.OptionalUpdateHandler;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * About from the user tab, and the debug URL page from settings (opened by its route); then
 * settings from the user tab, which asks for a login first, its update check, the logout there and about's update check.
 * The framework (Watlas) keeps the first test's Application, so the test that uses it runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsJobTest {

    @Test
    public void aboutOpensFromUserTabAndLinksTheAgreement() {
        NewMainActivity main = AppRun.home();
        // The fourth child of the tab container is the user tab: StartTest shows that clicking it
        // selects tabs[3] and shows the "user" fragment. The idle call lets that fragment
        // transaction run before the lookup by tag.
        main.binding.fragmentContainer.getChildAt(3).performClick();
        AppRun.idle();
        Fragment user = main.getSupportFragmentManager().findFragmentByTag("user");
        assertTrue(user.isVisible());
        // The fragment's view carries its data binding, so the header can be reached without an id
        // lookup.
        FragmentUserNewBinding binding = DataBindingUtil.getBinding(user.getView());
        binding.header.performClick();

        AboutActivity about = AppRun.next(AboutActivity.class);
        ((ViewGroup) about.binding.getRoot()).getChildAt(2).performClick();
        Intent h5 = AppRun.nextIntent();
        // The URI text doubles as the failure message, so a wrong page shows what was actually
        // started.
        assertTrue(h5.toUri(0), h5.toUri(0).contains("agree"));
    }

    @Test
    public void debugUrlSavesThePresetAndRestartsFromWelcome() {
        NewMainActivity main = AppRun.home();
        // This reaches settings through its route, so no login screen comes first as it does in
        // the user-tab test below.
        ComponentFactory.accountSettingsPage().start(main);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        settings.binding.seturlButton.performClick();
        ModifyURLActivity modify = AppRun.next(ModifyURLActivity.class);

        // Choosing the second preset (index 1) fills the port field with that preset's app key and
        // checks the prepare-environment radio, as the next two asserts show.
        modify.itemClickListener.onClick(1);
        assertEquals("SCHJYZZH_ANDROID_PROD_APP", modify.binding.etPort.getText().toString());
        assertTrue(((RadioButton) modify.findViewById(R.id.amu_rb_env_prepare)).isChecked());
        ((ViewGroup) modify.binding.getRoot()).getChildAt(1).performClick();
        Intent restart = AppRun.nextIntent();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // The choice is stored as the text PREPARE under the cache key testMtopEnv, read back
        // through the application instance.
        assertEquals("PREPARE", CacheStore.getString(TicketApplication.getInstance(), "testMtopEnv"));
    }
    @Test
    public void settingsAskForLoginThenLogOutAndAboutChecksForUpdate() {
        NewMainActivity main = AppRun.home();
        main.binding.fragmentContainer.getChildAt(3).performClick();
        AppRun.idle();
        FragmentUserNewBinding user = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentByTag("user").getView());
        // While signed out, the first openAccountSettings leads to the login screen.
        // logInOnLoginScreen fills it in and submits it, and only the second call below reaches
        // settings.
        user.getViewModel().openAccountSettings();
        AccountJobsTest.logInOnLoginScreen("13800000002", "654321");

        user.getViewModel().openAccountSettings();
        SettingActivity settings = AppRun.next(SettingActivity.class);
        // 检查更新 runs About's update check; no 调试 button offers a page that isn't there
        assertNull(OrderJobsTest.shownContaining(settings.getWindow().getDecorView(), settings.getString(R.string.setting_debug)));
        // Clicks the update check by its visible text rather than by id.
        AccountJobsTest.clickText(settings.getWindow().getDecorView(), settings.getString(R.string.setting_check_update));
        // The check's reply is asynchronous, so the test polls until a toast exists whose view
        // carries the up-to-date text.
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null
                && AccountJobsTest.hasText(ShadowToast.getLatestToast().getView(), "已经是最新版了"));
        // Clearing the recorded toasts means the About check at the end cannot pass on this toast.
        ShadowToast.reset();
        // The action button asks for confirmation in a dialog. Pressing its "ensure" text logs out
        // and finishes settings, so the wait below ends only after the logout has gone through.
        settings.binding.actionButton.performClick();
        AccountJobsTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                TicketApplication.getStr(R.string.ensure));
        AppRun.waitFor(settings::isFinishing);
        assertFalse(LoginManager.getInstance().isLoggedIn());

        // The user binding was taken before settings opened and still belongs to the same
        // fragment; its header opens About while signed out.
        user.header.performClick();
        AboutActivity about = AppRun.next(AboutActivity.class);
        about.onUpdateClick();
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null
                && AccountJobsTest.hasText(ShadowToast.getLatestToast().getView(), "已经是最新版了"));
    }

    @Test
    public void updateTappedTwiceWhileDownloadingDownloadsThePackageOnce() {
        NewMainActivity main = AppRun.home();
        // The update is built by hand, so no version check runs. Its url is what the download
        // request must carry.
        UpdateInfo info = new UpdateInfo();
        info.url = "https://download.example.com/ticket-2.0.0.apk";
        info.version = "2.0.0";
        info.info = "新版本";
        info.size = 20480000;
        // Each of the two passes builds a fresh handler, shows its prompt, runs the looper so the
        // dialog appears, and presses 更新 in the latest dialog.
        for (int tap = 0; tap < 2; tap++) {
            new OptionalUpdateHandler(main, info, true).showPrompt();
            AppRun.idle();
            AccountJobsTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新");
            AppRun.idle();
        }
        // The shadow of the system DownloadManager records every enqueued request, so the first
        // request's URI and the request count can be read back.
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(info.url, Shadows.shadowOf(downloads.getRequest(0)).getUri().toString());
        // a second tap while the package is downloading follows that download
        assertEquals(1, downloads.getRequestCount());
    }
}
