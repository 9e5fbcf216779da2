/*
 * Opens the help screen while online and checks the terms text and the URL of its first link span.
 * It then taps the video row twice. Online, the tap starts an intent aimed at the video app's
 * package. Offline, it starts nothing and shows the internet-off toast.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.obretec.technology.activity.HelpActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N25: the terms link and the video row (YouTube when online, a notice when offline). */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void termsLinkAndVideoRow() {
        online(true);
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView terms = screen.findViewById(R.id.termslink);
        assertEquals(screen.getString(R.string.text_t_and_c), terms.getText().toString());
        // The link is a URLSpan inside the Spanned text, so its address is read without clicking.
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class);
        assertEquals("https://policy.example/privacy-policy", links[0].getURL());

        click(screen, R.id.textclickhere);
        Intent video = next();
        assertEquals("com.google.android.youtube", video.getPackage());
        assertEquals("https://video.example/watch?v=tutorial", video.getDataString());

        // Changing connectivity on the same screen shows the check runs on each tap.
        online(false);
        click(screen, R.id.textclickhere);
        // next() returns null, so the offline tap started no activity.
        assertNull(next());
        assertEquals("Your internet is off", ShadowToast.getTextOfLatestToast());
    }
}
