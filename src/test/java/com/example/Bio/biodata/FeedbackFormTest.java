/*
 * Drives the feedback screen under Robolectric and reads back what it wrote to the Realtime
 * Database. A submit with only a rating must be refused with a toast and leave the user's node
 * empty. A submit with text and a rating must store the text, the rating and the app version under
 * the user's key, then start a view intent. The stored helper reads that node with a one-shot
 * listener and drains the main looper, so the callback has run before the value is returned.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.example.Bio.biodata.utils.AppPrefs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obretec.technology.Steps;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFormTest {

    /** What the Realtime Database holds under this user's feedback. */
    private static DataSnapshot stored(String key) {
        // The one-element array lets the anonymous listener hand the snapshot out; if the read is
        // cancelled, the slot stays null and null is returned.
        final DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference("Biodata-FeedBack/" + key).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot; }
            public void onCancelled(DatabaseError error) { }
        });
        // Listener callbacks are posted to the main looper, so idling it runs them before out[0]
        // is read.
        shadowOf(getMainLooper()).idle();
        return out[0];
    }

    @Test
    public void emptyTextIsRefusedAndAFeedbackIsStored() throws Exception {
        // The prefs singleton is reset first, so the user key read below belongs to this test's
        // instance.
        AppPrefs prefs = OldBioFixture.freshPrefs();
        // what Firebase's init provider does when the process starts on a device
        Steps.providers();
        FeedbackForm a = Robolectric.buildActivity(FeedbackForm.class).setup().get();
        EditText text = a.findViewById(R.id.etfeededit);
        RatingBar rating = a.findViewById(R.id.ratingBar);
        String key = prefs.getUserKey();

        rating.setRating(4f);
        a.findViewById(R.id.btnfeedsubmit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(a.getString(R.string.txt_userfeed), ShadowToast.getTextOfLatestToast());
        // No text means no write, so the node for this key has no value.
        assertNull(stored(key).getValue());

        text.setText("Clear templates, easy to share");
        a.findViewById(R.id.btnfeedsubmit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(a.getString(R.string.txt_thnkdfeedback), ShadowToast.getTextOfLatestToast());
        DataSnapshot feedback = stored(key);
        assertEquals("Clear templates, easy to share", feedback.child("UserFeedback").getValue());
        // The 4f set above is stored as text, as "4.0 star".
        assertEquals("4.0 star", feedback.child("UserRatting").getValue());
        assertEquals(a.getAppVersion(), feedback.child("AppVersion").getValue());
        // four stars lead to the store page
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // After a successful submit the form puts the bar back to zero.
        assertEquals(0f, rating.getRating(), 0f);
    }
}
