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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Drives the running app in the job tests: starts the launcher and follows the screens it opens.
 * Home is shown but not resumed: its first resume runs the user tab's autoLogin, an API call.
 */
final class AppRun {

    private AppRun() {
    }

    /** Starts the launcher and returns the intent of the screen it hands over to. */
    static Intent launch() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        assertTrue(welcome.isFinishing());
        return nextIntent();
    }

    /** A returning user (city chosen): the launcher opens home. */
    static NewMainActivity home() {
        PreferenceAccessor.setSelectCityName("杭州");
        PreferenceAccessor.setSelectCityCode("330100");
        Intent intent = launch();
        assertEquals(NewMainActivity.class.getName(), intent.getComponent().getClassName());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, intent).create().start().visible().get();
        idle();
        return main;
    }

    static Intent nextIntent() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started last, which must be the expected one. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
