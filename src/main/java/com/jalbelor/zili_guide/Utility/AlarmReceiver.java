/*
 * Runs on each broadcast it receives. First it drops the stored "msg_id" from the "Alarm"
 * preferences, so a new message is picked later. Then it posts a notification whose tap opens
 * MainActivity on the "quoteofday" fragment.
 */
package com.jalbelor.zili_guide.Utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalbelor.zili_guide.MainActivity;
import com.jalbelor.zili_guide.R;

/**
 * Fires daily at 07:00: forgets the day's message, so the next Message Of Day picks a new one, and
 * posts a notification that opens it.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "message_of_day";

    @Override
    public void onReceive(Context context, Intent intent) {
        // apply() writes to disk in the background, but later reads of the same preferences in
        // this process already see the removal.
        context.getSharedPreferences("Alarm", 0).edit().remove("msg_id").apply();

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // changes nothing, so it is done on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Message Of Day", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, MainActivity.class);
        open.putExtra("fragment", "quoteofday");
        // A receiver's context is not an activity, so NEW_TASK is needed; CLEAR_TOP reuses an open
        // MainActivity instead of stacking another.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every broadcast and
        // updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id 1 makes each new notification replace the last one instead of adding more;
        // auto-cancel removes it when tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.message_of_day)
                .setContentTitle("Message Of Day")
                .setContentText(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
