/*
 * One Robolectric test of the Contact_us screen's mail and call rows. With no mail app resolvable,
 * the mail row starts nothing and shows a not-installed toast, and the call row shows its own
 * message. Once the package manager can resolve the screen's mailto Intent for the mail package,
 * the same tap starts that Intent.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void mailOpensGmailOnlyWhenInstalledAndCallShowsTheMessage() {
        Contact_us a = Robolectric.buildActivity(Contact_us.class).setup().get();
        a.findViewById(R.id.llMail).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.msg_google_mail_app_not_installed), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.llCall).performClick();
        assertEquals(a.getString(R.string.text_call_option), ShadowToast.getTextOfLatestToast());

        ResolveInfo gmail = new ResolveInfo();
        gmail.activityInfo = new ActivityInfo();
        gmail.activityInfo.packageName = "com.google.android.gm";
        // The registered Intent must match the screen's Intent in action, mailto data and package,
        // or the lookup still finds nothing and the toast path runs again.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mailto:support@mail.example?subject=Request to Admin&body=Hello sir")).setPackage("com.google.android.gm"), gmail);
        a.findViewById(R.id.llMail).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("mailto", sent.getData().getScheme());
        assertEquals("com.google.android.gm", sent.getPackage());
    }
}
