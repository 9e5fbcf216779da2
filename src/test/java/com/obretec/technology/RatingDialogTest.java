/*
 * Checks the rating prompt shown when leaving the capture screen while the show-rate flag is set.
 * leave presses back and returns the RatingDialog, and rate sets the stars and taps the rate
 * button. Zero stars only toasts and keeps the dialog open. Five stars opens the store page and
 * clears prep_israte, and three stars, after that flag is reset, opens a mail draft. Later turns
 * the prompt off and finishes the activity.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.CaptureImageActivity;
import com.radhikatech.biodata.R;

import app.dialogs.RatingDialog;
import app.util.ThemePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N17: leaving the capture screen after an export asks for a rating. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    static Dialog leave(CaptureImageActivity a) {
        a.onBackPressed();
        Steps.idle();
        // Back must bring up the rating dialog; the dialog is then returned for the caller to
        // answer.
        assertTrue(Steps.dialog() instanceof RatingDialog);
        return Steps.dialog();
    }

    static void rate(Dialog d, float stars) {
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        d.findViewById(R.id.btnRateApp).performClick();
    }

    @Test
    public void highRatingOpensTheStoreAndLowOneTheMail() throws Exception {
        int uid = Steps.seed("lata", Steps.ROWS, Steps.FAMILY);
        ThemePreferences.Companion.setShowRate(true); // as OpenActivity does after an export
        CaptureImageActivity a = Steps.capture(3, 0, uid);
        Dialog d = leave(a);
        // Zero stars is refused with a toast, and the dialog stays up for another try.
        rate(d, 0);
        assertEquals(a.getString(R.string.txt_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        rate(d, 5);
        Intent store = Steps.awaitNext();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertFalse(AppClass.pref.getBoolean("prep_israte", true));

        // prep_israte is set back to true so the prompt is offered again for the second round.
        AppClass.pref.edit().putBoolean("prep_israte", true).commit();
        rate(leave(a), 3);
        Intent mail = Steps.awaitNext();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A rating of three goes to mail instead of the store; only the bare mailto: URI is
        // checked.
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void laterStopsThePrompt() throws Exception {
        ThemePreferences.Companion.setShowRate(true);
        CaptureImageActivity a = Steps.capture(1, 0, Steps.seed("uma", Steps.ROWS, Steps.FAMILY));
        Dialog d = leave(a);
        d.findViewById(R.id.btnLater).performClick();
        Steps.idle();
        assertFalse(ThemePreferences.Companion.shouldShowRate());
        assertTrue(a.isFinishing());
    }
}
