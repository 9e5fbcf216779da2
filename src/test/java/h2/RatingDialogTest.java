package h2;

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
        H2.idle();
        assertTrue(H2.dialog() instanceof RatingDialog);
        return H2.dialog();
    }

    static void rate(Dialog d, float stars) {
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        d.findViewById(R.id.btnRateApp).performClick();
    }

    @Test
    public void highRatingOpensTheStoreAndLowOneTheMail() throws Exception {
        int uid = H2.seed("lata");
        ThemePreferences.Companion.setEnabled(true); // as OpenActivity does after an export
        CaptureImageActivity a = H2.capture(3, 0, uid);
        Dialog d = leave(a);
        rate(d, 0);
        assertEquals(a.getString(R.string.txt_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        rate(d, 5);
        Intent store = H2.next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), store.getDataString());
        assertFalse(AppClass.pref.getBoolean("prep_israte", true));

        AppClass.pref.edit().putBoolean("prep_israte", true).commit();
        rate(leave(a), 3);
        Intent mail = H2.next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void laterStopsThePrompt() throws Exception {
        ThemePreferences.Companion.setEnabled(true);
        CaptureImageActivity a = H2.capture(1, 0, H2.seed("uma"));
        Dialog d = leave(a);
        d.findViewById(R.id.btnLater).performClick();
        H2.idle();
        assertFalse(ThemePreferences.Companion.shouldShowRate());
        assertTrue(a.isFinishing());
    }
}
