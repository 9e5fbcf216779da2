/*
 * Feeds the Firebase messaging service two incoming messages and reads every posted notification
 * from Robolectric's NotificationManager shadow. One message carries only a data map, and the
 * other is built from gcm.n.* keys as a notification message. Titles and texts are gathered into
 * one string, so the checks do not depend on posting order. Each content intent must target
 * HomeActivity, and a new token handed to the service must then appear in preferences.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obretec.technology.activity.HomeActivity;
import com.obretec.technology.fcmservice.Notificationservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** N26: a push with data and one with a notification only each post a notification opening Home. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Test
    public void pushesPostNotificationsAndTokenIsStored() {
        Notificationservice service = Robolectric.buildService(Notificationservice.class).create().get();
        // This message has only data entries, so the service has to build the notification title
        // and text from them itself.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New formats").addData("body", "Six new designs").build());
        Bundle onlyNotification = new Bundle();
        // gcm.n.e set to 1 marks the bundle as a notification message, so RemoteMessage exposes
        // gcm.n.title and gcm.n.body through its notification part.
        onlyNotification.putString("gcm.n.e", "1");
        onlyNotification.putString("gcm.n.title", "Update ready");
        onlyNotification.putString("gcm.n.body", "Install version 4.9");
        service.onMessageReceived(new RemoteMessage(onlyNotification));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(2, shown.size());
        // Each pair is joined as title|text; so it is matched whole, e.g. New formats|Six new
        // designs;, in whichever order the notifications were posted.
        StringBuilder texts = new StringBuilder();
        for (Notification n : shown) {
            texts.append(n.extras.getString(Notification.EXTRA_TITLE)).append('|')
                    .append(n.extras.getString(Notification.EXTRA_TEXT)).append(';');
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(texts.toString(), texts.toString().contains("New formats|Six new designs;"));
        assertTrue(texts.toString(), texts.toString().contains("Update ready|Install version 4.9;"));

        service.onNewToken("token-123");
        assertEquals("token-123", pref().getString("pref_fcm_token", ""));
    }
}
