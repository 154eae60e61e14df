/*
 * Firebase messaging service that turns each data message into a notification. On Android 8 and
 * later it first makes sure the "messages" channel exists, then builds a notification from the
 * "title" and "body" data keys; tapping it opens SplashActivity.
 */
package com.ralbeto.cafitreboot.view.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralbeto.cafitreboot.R;
import com.ralbeto.cafitreboot.view.activity.SplashActivity;

import java.util.Map;

/**
 * Shows each received push message as a notification that opens the app.
 */
public class FCMHandler extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "messages";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again with the same values
        // does nothing, so doing it on every message adds no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE keeps holders of the PendingIntent from changing the intent;
        // FLAG_UPDATE_CURRENT gives an existing matching PendingIntent this intent's extras.
        PendingIntent pending = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        manager.notify(0, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build());
    }
}
