/*
 * Turns the daily alarm broadcast into a reminder that opens Game when tapped; other actions are
 * ignored, and posting under one fixed id makes a new reminder replace an unread earlier one.
 */
package connect.pipes.pipeline.free.game;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the daily alarm that Game schedules and posts the reminder on the app_name channel.
 */
public class NotificationReceiver extends BroadcastReceiver {
    static final int NOTIFICATION_ID = 140;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action that Game's alarm intent carries is handled.
        if (!"140_NOTIFICATION_MESSAGE".equals(intent.getAction())) {
            return;
        }
        // From Android O a notification needs a channel id, and app_name must match the channel
        // that Game creates at launch.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, context.getString(R.string.app_name))
                : new Notification.Builder(context);
        // FLAG_UPDATE_CURRENT reuses any pending intent with request code 0 rather than adding
        // another.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, Game.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
