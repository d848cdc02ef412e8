/*
 * Turns a reminder broadcast into a notification for a film. It loads the film saved in shared
 * preferences under the key carried by the intent, and builds a two-activity stack that opens the
 * film detail over the main screen. It then posts the notification and removes that film's stored
 * alarm. Nothing happens when no film is found for the key.
 */
package com.quanonix.ticket.app.presenter.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.common.util.SharedPrefsUtils;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The intent holds only a preference key under film_string; the film object itself is read
        // back through SharedPrefsUtils.
        final FilmSimpleVo filmSimpleVo = SharedPrefsUtils.getObject(context, intent
                .getStringExtra("film_string"), FilmSimpleVo.class);

        // When nothing is stored under the key, the broadcast is ignored and the alarm is not
        // removed.
        if (filmSimpleVo != null) {
            String title = context.getResources().getString(R.string.remind_title, filmSimpleVo.getFilmName());
            String content = context.getResources().getString(R.string.remind_content, filmSimpleVo.getFilmName());
            // Tapping starts the main activity with film detail on top, so Back from the detail
            // returns to the main screen. NEW_TASK is set because a receiver has no activity task
            // of its own.
            Intent mainIntent = new Intent(context, NewMainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent filmDetailIntent = new Intent(context, FilmDetailActivity.class);
            filmDetailIntent.putExtra("film", filmSimpleVo);
            Intent[] intents = {mainIntent, filmDetailIntent};

            // A random id from 0 to 99 serves as both request code and notification id, so two
            // reminders that draw the same id replace one another's notification.
            int notificationId = new Random().nextInt(100);
            // With FLAG_UPDATE_CURRENT, an existing pending intent with the same request code gets
            // these new extras.
            PendingIntent pendingIntent = PendingIntent.getActivities(TicketApplication.getInstance(), notificationId, intents, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat
                    .Builder(context);
            // setDefaults(-1) equals DEFAULT_ALL, which turns on the default sound, vibration and
            // lights; auto-cancel dismisses the notification once it is tapped.
            builder.setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(-1);
            Notification notification = builder.build();
            manager.notify(notificationId, notification);

            // Runs only after the notification is posted, clearing the delivered reminder for this
            // film.
            PushAlarmHelper.removeAlarm(filmSimpleVo);
        }
    }
}
