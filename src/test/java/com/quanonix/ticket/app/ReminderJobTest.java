/*
 * Drives PushAlarmHelper and the settings page on a Robolectric home activity, and reads the
 * outcome from shadows of AlarmManager and NotificationManager and from PreferenceAccessor's
 * stored reminder list. The single test runs in order: schedule, fire, then toggle push off and
 * on. Later steps rely on state left by earlier ones, such as the emptied reminder list and the
 * same ShadowAlarmManager instance.
 */
package com.quanonix.ticket.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A film reminder set the way the film list sets it after its prompt (the list itself loads
 * through the API), fired by the alarm as a notification, and cancelled by the settings push switch.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    /**
     * One day in milliseconds; every expected trigger time is the show date minus 2 * DAY.
     */
    private static final long DAY = 86400000L;

    @Test
    public void reminderFiresTwoDaysAheadAndPushSwitchCancelsReminders() throws Exception {
        NewMainActivity main = AppRun.home();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Records the prompt answer the film list would store, so addAlarm acts as it does after
        // the prompt instead of asking.
        PushAlarmHelper.updateRemindPrompt(true, false);
        FilmSimpleVo film = film("星际穿越", System.currentTimeMillis() + 10 * DAY);
        PushAlarmHelper.addAlarm(main, film);
        PushAlarmHelper.addAlarm(main, film);
        // Adding the same film twice still leaves one stored reminder, so a repeated add does not
        // duplicate it.
        assertEquals(1, PreferenceAccessor.getOutlineRemindFilm().size());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The show is now + 10 days, so the alarm is due at now + 8 days.
        assertEquals(film.getShowDate() - 2 * DAY, alarm.triggerAtTime);
        // Sending the PendingIntent stands in for the alarm going off, and idle lets the receiver
        // post its notification.
        alarm.operation.send();
        AppRun.idle();
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("观影提醒：星际穿越", shown.extras.getString(Notification.EXTRA_TITLE));
        // A fired reminder is dropped from the stored list.
        assertTrue(PreferenceAccessor.getOutlineRemindFilm().isEmpty());

        ComponentFactory.accountSettingsPage().start(main);
        SettingActivity settings = AppRun.next(SettingActivity.class);
        FilmSimpleVo pianist = film("海上钢琴师", System.currentTimeMillis() + 5 * DAY);
        // This film is scheduled before the switch goes off, so turning push off has an alarm to
        // cancel.
        PushAlarmHelper.addAlarm(main, pianist);
        // The first click turns push off: both flags clear and no alarm is left with the shadow.
        settings.binding.accountLayout.performClick();
        assertFalse(PushAlarmHelper.isPushEnabled());
        assertFalse(PreferenceAccessor.isWantToRemind());
        assertNull(alarms.getNextScheduledAlarm());
        settings.binding.accountLayout.performClick();
        assertTrue(PushAlarmHelper.isPushEnabled());
        assertTrue(PreferenceAccessor.isWantToRemind());
        // a film reminded before the switch went off is reminded again once it is back on
        PushAlarmHelper.addAlarm(main, pianist);
        // The show is now + 5 days, so the alarm is due at now + 3 days.
        assertEquals(pianist.getShowDate() - 2 * DAY, alarms.getNextScheduledAlarm().triggerAtTime);
    }

    /**
     * Builds a film view object from a model that carries only a name and a show date in epoch
     * milliseconds.
     */
    private static FilmSimpleVo film(String name, long showDate) {
        FilmSimpleMo mo = new FilmSimpleMo();
        mo.filmName = name;
        mo.showDate = showDate;
        return new FilmSimpleVo(mo);
    }
}
