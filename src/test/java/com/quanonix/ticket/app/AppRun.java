package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.login.model.LoginMo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the running app in the job tests: starts the launcher and follows the screens it opens.
 * The backend answers on worker threads; waitFor lets their replies come back through the main looper.
 */
final class AppRun {

    /**
     * Static helpers only; never instantiated.
     */
    private AppRun() {
    }

    /**
     * Starts the launcher and returns the intent of the screen it hands over to. Like Android, a
     * screen that finishes in onCreate is destroyed without being started or resumed.
     */
    static Intent launch() {
        // Only create() runs, because the launcher finishes there and a finished screen gets no
        // start or resume.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).create();
        assertTrue(welcome.get().isFinishing());
        // Destroyed by hand, as Android would do for a screen that finished in onCreate.
        welcome.destroy();
        // The handover intent may be posted rather than started at once, so nextIntent idles the
        // looper first.
        return nextIntent();
    }

    /** A returning user (city chosen): the launcher opens home, which is resumed. */
    static NewMainActivity home() {
        // A city already saved is kept, so a test that chose its city before calling home keeps
        // it.
        if (PreferenceAccessor.getSelectCityCode() == null) {
            PreferenceAccessor.setSelectCityName("杭州");
            PreferenceAccessor.setSelectCityCode("330100");
        }
        return open(NewMainActivity.class, launch());
    }

    /** Signs in the seed's first account through the app's login manager. */
    static void signIn() {
        // Both callbacks do nothing; the result is read from isLoggedIn, since the reply arrives
        // on a worker thread.
        LoginManager.getInstance().loginByPassword(ApiEndpoints.getInstance().login(), "13800000001", "123456",
                null, null, "86", false, new LoginViewListener() {
                    public void onSuccess(LoginMo loginMo) {
                    }

                    public void onFail(int httpCode, int bizCode, String bizMessage) {
                    }
                });
        // Fails after waitFor's limit if the login never succeeds.
        waitFor(LoginManager.getInstance()::isLoggedIn);
    }

    /**
     * Each call takes the started intent off the queue; null if nothing was started.
     */
    static Intent nextIntent() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started last, which must be the expected one. */
    static <T extends Activity> T next(Class<T> expected) {
        // A one-slot array, so the lambda can store the intent it finds.
        Intent[] started = {nextIntent()};
        // a screen started on a backend reply (a worker thread) may come later
        waitFor(() -> started[0] != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(expected, started[0]);
    }

    /** Opens the screen of the intent, which must be the expected one. */
    static <T extends Activity> T open(Class<T> expected, Intent intent) {
        // A null intent fails here with a NullPointerException rather than an assertion message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the screen visible.
        T a = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // Advances the looper clock 1 s and runs everything due in that time, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper, its clock keeping pace with real time, until the condition holds
     * (backend replies and the location fix come from worker threads). */
    static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of 50 ms: about 10 s of real time and 10 s of looper time.
        for (int i = 0; i < 200 && !holds(done); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The last check is not guarded, so a failure shows the exception the condition throws.
        assertTrue(done.getAsBoolean());
    }

    /** False while what the condition reads (a toast, a dialog, a reply) isn't there yet. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }
}
