/*
 * Opens the contact screen and taps its two rows. The call row only shows a toast with the
 * call-option string. The email row starts an ACTION_SENDTO intent whose data uses the mailto
 * scheme.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.obretec.technology.activity.ContactUsActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N24: the call row tells how to call, the email row starts a mail. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @Test
    public void callAndEmailRows() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        click(screen, R.id.layoutCall);
        // No intent is read after the call tap; the toast text is the whole checked result.
        assertEquals(screen.getString(R.string.text_call_option), ShadowToast.getTextOfLatestToast());
        click(screen, R.id.layoutEmail);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }
}
