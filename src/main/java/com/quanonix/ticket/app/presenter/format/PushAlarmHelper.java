/*
 * Schedules reminders before a film's show date. Each reminder is stored as an entry
 * "name|showDate|requestCode" in a preference list kept sorted by show date, the FilmSimpleVo is
 * cached under that entry, and an RTC alarm broadcasting to AlarmReceiver is set. The request
 * code, which is the film object's hashCode, ties each entry to its PendingIntent so
 * cancelAllAlarms can rebuild and cancel it. The push switch is kept in CacheStore, and turning it
 * off cancels every alarm and empties the list.
 */
package com.quanonix.ticket.app.presenter.format;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.receiver.AlarmReceiver;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;


public class PushAlarmHelper {

    /**
     * Nothing happens unless the remind preference is on.
     */
    public static void addAlarm(Activity activity, FilmSimpleVo filmSimpleVo) {
        if (PreferenceAccessor.isWantToRemind()) {
            boolean filmExist = false;
            ArrayList<String> outlineFilmId = PreferenceAccessor.getOutlineRemindFilm();
            String filmName = filmSimpleVo.getFilmName() + "|" + filmSimpleVo.getShowDate();
            int requestCode = filmSimpleVo.hashCode();
            if (!AppHelper.getInstance().isEmpty(outlineFilmId)) {
                for (String existFilmName : outlineFilmId) {
                    // contains matches the "name|showDate" prefix of a stored three-field entry,
                    // so the same film and date are not scheduled twice.
                    if (existFilmName.contains(filmName)) {
                        filmExist = true;
                        break;
                    }

                }
            } else {
                outlineFilmId = new ArrayList<String>();
            }
            if (!filmExist) {
                // The request code becomes the third field, which cancelAllAlarms parses back.
                filmName = filmName + "|" + requestCode;
                insertSorted(outlineFilmId, filmName, filmSimpleVo);
                scheduleAlarm(activity, filmName, filmSimpleVo.getShowDate(), requestCode);
            }
        }

    }

    // keeps the stored entries ordered by show date
    private static void insertSorted(ArrayList<String> outlineFilmId, String filmName, FilmSimpleVo filmSimpleVo) {
        int index = 0;
        try {
            // Field 1 is the show date in milliseconds. Using <= places the new entry after any
            // with an equal date, e.g. dates [100, 200] with a new 150 give index 1. Any exception
            // skips saving both the list and the cached object.
            while (index < outlineFilmId.size() && Long.parseLong(outlineFilmId.get(index).split("\\|")[1]) <= filmSimpleVo.getShowDate()) {
                index++;
            }
            outlineFilmId.add(index, filmName);
            PreferenceAccessor.setOutlineRemindFilm(outlineFilmId);
            CacheStore.putObject(TicketApplication.getInstance(), filmName, filmSimpleVo);
        } catch (Exception e) {

        }
    }

    private static void scheduleAlarm(Activity activity, String filmName, long showData, int requestCode) {
        AlarmManager manager = (AlarmManager) TicketApplication.getInstance().getSystemService(Activity.ALARM_SERVICE);
        Intent alarmIntent = new Intent(activity, AlarmReceiver.class);
        alarmIntent.putExtra("film_string", filmName);
        alarmIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // two days before the show
        long alarmDate = showData - 172800000L;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(TicketApplication.getInstance(), requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.set(AlarmManager.RTC, alarmDate, pendingIntent);
    }

    /**
     * The remind preference is turned off first. The stored list is emptied even when it was null.
     */
    public static void cancelAllAlarms(Activity activity) {
        PreferenceAccessor.setWantToRemind(false);
        Intent alarmIntent;
        PendingIntent pendingIntent;
        ArrayList<String> outlineFilmId = PreferenceAccessor.getOutlineRemindFilm();
        if (outlineFilmId != null) {
            AlarmManager manager = (AlarmManager) TicketApplication.getInstance().getSystemService(Activity.ALARM_SERVICE);
            for (String filmName : outlineFilmId) {
                alarmIntent = new Intent(activity, AlarmReceiver.class);
                alarmIntent.putExtra("film_string", filmName);
                alarmIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                String[] arr = filmName.split("\\|");
                int requestCode = Integer.parseInt(arr[2]);
                // PendingIntent matching ignores extras, so an intent without the film_string
                // extra but with the same component and request code still finds the scheduled
                // broadcast.
                pendingIntent = PendingIntent.getBroadcast(TicketApplication.getInstance(), requestCode, new Intent(activity, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                manager.cancel(pendingIntent);
            }

        }
        PreferenceAccessor.setOutlineRemindFilm(new ArrayList<String>());
    }

    public static void removeAlarm(FilmSimpleVo filmSimpleVo) {
        ArrayList<String> outlineFilmId = PreferenceAccessor.getOutlineRemindFilm();
        // Only the stored list changes, and only the first entry containing "name|showDate" is
        // removed.
        String filmName = filmSimpleVo.getFilmName() + "|" + filmSimpleVo.getShowDate();
        if (outlineFilmId != null) {
            String remove = null;
            for (String existFilmName : outlineFilmId) {
                if (existFilmName.contains(filmName)) {
                    remove = existFilmName;
                    break;
                }
            }
            if (remove != null) {
                outlineFilmId.remove(remove);
            }
        }
        PreferenceAccessor.setOutlineRemindFilm(outlineFilmId);
    }



    public static final String PUSH_SETTING_KEY = "PushSetting";

    public static void setPushEnabled(Activity activity, boolean enable) {
        CacheStore.getInstance(TicketBaseApplication.getInstance()).putBoolean(PUSH_SETTING_KEY, enable);

        applyPushSetting(activity, enable);
    }

    public static boolean isPushEnabled() {
        // Push counts as enabled until a value has been stored.
        return CacheStore.getInstance(TicketBaseApplication.getInstance()).getBoolean(PUSH_SETTING_KEY, true);
    }

    /**
     * Disabling calls cancelAllAlarms, which also turns the remind preference off; enabling turns
     * it back on.
     */
    public static void applyPushSetting(Activity activity, boolean enable) {
        if (enable) {
            BannerStats.getInstance().flush();
            PreferenceAccessor.setWantToRemind(true);
        } else {
            BannerStats.getInstance().release();
            cancelAllAlarms(activity);
        }
    }

    public static void setRemindEnabled(boolean enable) {
        PreferenceAccessor.setWantToRemind(enable);
    }

    /**
     * Returns true when the in-memory neverShowWantToRemind flag is set or the remind preference
     * is on.
     */
    public static boolean shouldShowRemind() {
        if (TicketApplication.neverShowWantToRemind) {
            return true;
        }
        if (!TicketApplication.neverShowWantToRemind && PreferenceAccessor.isWantToRemind()) {
            return true;
        }

        return false;
    }

    public static void updateRemindPrompt(boolean isWantToRemind, boolean isNeverNotify) {
        if (isWantToRemind) {
            PushAlarmHelper.setRemindEnabled(true);
        } else {
            // Declining sets the flag for this run only; it is persisted only when isNeverNotify
            // is true.
            TicketApplication.neverShowWantToRemind = true;
            if (isNeverNotify) {
                PreferenceAccessor.setNeverShowWantToRemind(true);
            }
        }
    }
}
