/*
 * Runs the feedback screen against a local FeedbackServer. Its base URL replaces
 * ApiClient.BASE_URL before each test, and the server is closed after each test. One test submits
 * a valid review and checks what was stored, the thank-you toast, the remembered pref and that a
 * reopened screen hides submit. The other submits a zero rating, empty text, spaces only and then
 * a high rating. It checks the order of the checks and that only the last submission is stored.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import api.ApiClient;
import com.obretec.technology.AppClass;
import com.obretec.technology.activity.FeedBackActivity;
import com.radhikatech.biodata.R;
import host.FeedbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N23: feedback is checked, posted to the server through ApiClient and remembered. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackServer server;

    @Before
    public void startServer() throws Exception {
        server = new FeedbackServer();
        // BASE_URL is static, so it must be set before a screen posts, and only once the server is
        // up.
        ApiClient.BASE_URL = server.baseUrl();
        online(true);
        AppClass.Companion.setDeviceId("device-1"); // a device always has an android_id; the host has none
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Sets the stars and the text, then taps submit. It returns the same screen so submissions can
     * repeat on it.
     */
    private static FeedBackActivity submit(FeedBackActivity screen, float stars, String text) {
        ((RatingBar) screen.findViewById(R.id.ratingBar)).setRating(stars);
        ((TextView) screen.findViewById(R.id.edtReview)).setText(text);
        click(screen, R.id.btnSumbit);
        return screen;
    }

    private static FeedBackActivity open() {
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void feedbackIsStoredAndThanked() throws Exception {
        FeedBackActivity screen = submit(open(), 3f, " Very useful app ");
        // The screen finishing signals the post has returned, so the server lists are read only
        // after that.
        waitFor(screen::isFinishing);
        assertEquals(1, server.stored.size());
        // The stored text is trimmed. The rating is sent as the float's string, so 3f gives "3.0".
        assertEquals("Very useful app", server.stored.get(0).getString("review_message"));
        assertEquals("3.0", server.stored.get(0).getString("rating"));
        assertEquals(screen.getString(R.string.txt_thnkdfeedback), ShadowToast.getTextOfLatestToast());
        assertTrue(pref().getBoolean("pref_given_feedback", false));
        FeedBackActivity again = open();
        // With the pref set, a new screen hides submit and shows the already-rated view instead.
        assertEquals(View.GONE, again.findViewById(R.id.btnSumbit).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.alreadyRattingView).getVisibility());
    }

    @Test
    public void checksInOrderServerRefusesEmptyTextHighRatingRates() throws Exception {
        FeedBackActivity screen = submit(open(), 0f, "text");
        // The rating is checked before the text: zero stars with text still gives the rating
        // toast.
        assertEquals(screen.getString(R.string.txt_rating), ShadowToast.getTextOfLatestToast());
        submit(screen, 4f, "");
        assertEquals(screen.getString(R.string.txt_userfeed), ShadowToast.getTextOfLatestToast());
        // Spaces pass the screen's check but are trimmed away: the server refuses, nothing is kept.
        submit(screen, 4f, "   ");
        // received counts the refused request too, while stored stays empty. The spaces pass the
        // screen's check and are refused only after trimming.
        waitFor(() -> server.received.size() == 1 && "Feedback text is empty".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Feedback text is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(server.stored.isEmpty());
        assertFalse(pref().getBoolean("pref_given_feedback", false));
        // 3.5 stars or more: stored, then the store page opens once.
        submit(screen, 4.5f, "Great");
        waitFor(() -> pref().getBoolean("pref_given_feedback", false));
        assertEquals(1, server.stored.size());
        // At 4.5 stars the next intent opens the store page. prep_israte is read with true as its
        // default, so a missing key would fail this check.
        assertEquals("market://details?id=com.radhikatech.biodata", next().getDataString());
        assertFalse(pref().getBoolean("prep_israte", true));
    }
}
