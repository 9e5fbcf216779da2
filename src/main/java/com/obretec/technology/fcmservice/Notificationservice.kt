/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * HomeActivity, and stores each new registration token. onMessageReceived takes the title and body
 * from the data map when it has entries, otherwise from the notification payload, and passes them
 * to showNotification. showNotification sets up the channel on Android O and later, builds the tap
 * intent and posts the notification.
 */
package com.obretec.technology.fcmservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import app.util.PrefStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obretec.technology.AppClass
import com.obretec.technology.activity.HomeActivity
import com.radhikatech.biodata.R
import java.util.Random

class Notificationservice : FirebaseMessagingService() {


    /**
     * Posts one notification whose tap opens HomeActivity above its declared parent stack. It is
     * posted under a random ID, so a new message rarely replaces an earlier one.
     */
    private fun showNotification(title: String, body: String) {

        var intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        var notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The same ID is used to create the channel and on the builder, so both uses must stay in
        // step.
        val NOTIFICATION_CHANNEL_ID = "example.Bio.biodata.test"

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            val name = getString(R.string.app_name)
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this for every message is harmless.
            notificationManager.createNotificationChannel(notificationChannel)
        }


        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(HomeActivity::class.java)

        // Add the intent, which inflates the back stack
        stackBuilder.addNextIntent(intent)

        // From Android 12 (S) a pending intent must declare its mutability, so FLAG_MUTABLE is
        // added only on those versions.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent = stackBuilder.getPendingIntent(
            0,
            flag
        )

        var builder = Notification.Builder(this)
            .setPriority(Notification.PRIORITY_MAX)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentTitle(title)
            .setContentText(
                body
            )
            .setStyle(Notification.BigTextStyle())
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notifaction)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
        }

        builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)

        //Notify Manager
        notificationManager.notify(Random().nextInt(), builder.build())

    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // A non-empty data map is used even when a notification payload is also present. Both its
        // "title" and "body" keys must be present, or the non-null assertion throws.
        if (message.data.isEmpty()) {
            showNotification(
                message.notification?.title!!,
                message.notification?.body!!
            )
        } else {
            showNotification(message.data["title"]!!, message.data["body"]!!)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token overwrites the value stored under "pref_fcm_token".
        PrefStore.putString(
            AppClass.pref, "pref_fcm_token", token
        )
    }
}
