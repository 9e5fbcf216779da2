/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens MainActivity; it also stores refreshed registration tokens in AppPrefs. onMessageReceived
 * takes the title and body from the data payload, or from the notification payload when there is
 * no data, and passes them to showNotification. That method creates the notification channel on
 * Android 8.0 and later, builds a back stack for the tap intent and posts the notification under a
 * random id.
 */
package com.example.Bio.biodata;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.example.Bio.biodata.utils.AppPrefs;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.radhikatech.biodata.R;

import java.util.Random;

public class Notificationservice extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String notificationTitle = null, notificationBody = null;
        // Use the notification payload when the message carries no data payload.

        if (remoteMessage.getData().isEmpty()) {
            notificationTitle = remoteMessage.getNotification().getTitle();
            notificationBody = remoteMessage.getNotification().getBody();
        } else {
            // Reads the keys "title" and "body"; a missing key yields null text.
            notificationTitle = remoteMessage.getData().get("title");
            notificationBody = remoteMessage.getData().get("body");
        }

        showNotification(notificationTitle, notificationBody);
    }

    private void showNotification(String title, String body) {
        Intent intent = new Intent(Notificationservice.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Android Oreo Notification Manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            // Creating a channel that already exists with this id does not make a duplicate, so
            // doing it on every message adds nothing new.
            NotificationChannel notificationChannel = new NotificationChannel(
                    "example.Bio.biodata.test",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(notificationChannel);
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Pressing back from the opened MainActivity follows the parent chain declared for it in
        // the manifest.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE keeps the receiver from altering it, and recent Android
        // versions require a mutability flag here.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        Notification.Builder builder = new Notification.Builder(this)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle())
                .setAutoCancel(true)
                .setSmallIcon(getNotificationIcon())
                .setContentIntent(resultPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id created above; on Android 8.0 and later, a notification
            // posted to a channel that does not exist is not shown.
            builder.setChannelId("example.Bio.biodata.test");
        }
        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);

        if (notificationManager != null)
            notificationManager.notify(new Random().nextInt(), builder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("FCM Token Refresh = ", token);
        // Stored so that Splashscreen skips its own token fetch when a token is already saved.
        AppPrefs.getInstance(this).setFcmToken(token);
    }

    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        }


        return R.drawable.ic_notifaction;
    }


}
