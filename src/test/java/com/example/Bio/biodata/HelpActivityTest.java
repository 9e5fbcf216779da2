/*
 * Checks the help screen's two links. The terms text must carry a URL span to the policy page. The
 * video link must target the video app's package by default, but fall back to a plain view intent
 * when the package manager resolves that URL only to a browser.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void termsLinkAndVideoOpen() {
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView terms = a.findViewById(R.id.termslink);
        assertEquals(a.getString(R.string.text_t_and_c), terms.getText().toString());
        // The terms text is a Spanned, and its first URLSpan holds the link target.
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class);
        assertEquals("https://biodata-app.example/privacy-policy", links[0].getURL());

        a.findViewById(R.id.textclickhere).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals("https://youtu.be/HELP_VIDEO_ID", video.getDataString());
        assertEquals("com.google.android.youtube", video.getPackage());
    }

    @Test
    public void withoutTheVideoAppTheVideoOpensInABrowser() {
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // With checkActivities(true), startActivity throws unless some activity resolves the
        // intent, so the package-targeted launch fails and the fallback runs.
        shadowOf(a.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "com.android.browser.BrowserActivity";
        // Registers a browser for a plain view of videoUrl with no package, the only intent that
        // can resolve here.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(a.videoUrl)), browser);

        a.findViewById(R.id.textclickhere).performClick();
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(a.videoUrl, video.getDataString());
        // With no package set, the fallback intent goes to any app that handles the URL.
        assertNull(video.getPackage());
    }
}
