/*
 * Sends a data-only push message to the messaging service. It checks that exactly one notification
 * is posted with the message's title and body, on the expected channel, and that its content
 * intent opens MainActivity. A new token handed to the service must then be found in the prefs.
 */
package com.example.Bio.biodata;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.example.Bio.biodata.utils.AppPrefs;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationserviceTest {

    @Test
    public void pushPostsANotificationThatOpensMainAndANewTokenIsStored() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        Notificationservice service = Robolectric.setupService(Notificationservice.class);
        // Title and body travel as data keys, so the notification is built from those entries.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New formats").addData("body", "Six templates are ready").build());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("New formats", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Six templates are ready", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("example.Bio.biodata.test", n.getChannelId());
        // getSavedIntent reads the intent wrapped by the notification's PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        service.onNewToken("token-42");
        assertEquals("token-42", prefs.getFcmToken());
    }
}
