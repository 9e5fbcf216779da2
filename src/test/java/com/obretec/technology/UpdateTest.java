/*
 * Robolectric tests of the update check Home runs against /admin in Firebase. Each case writes the
 * minimum and maximum versions with console(), sets the check flag, opens Home and inspects the
 * latest dialog and the stored update prefs. The expected results fit a current version of 48, the
 * value the @After writes back.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import app.dialogs.ConfirmDialog;
import app.util.ThemePreferences;
import com.google.firebase.database.FirebaseDatabase;
import com.radhikatech.biodata.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N22: /admin min_app_version and max_app_version decide a forced or an optional update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Clears the language dialog flag so it cannot become the latest dialog. The returned dialog
     * may be null, or one left from an earlier Home when this one shows none.
     */
    private static Dialog homeWithVersions(int min, int max) {
        // Written as the console would; a fresh run checks once.
        console(min, max);
        // Each check clears this flag, so it must be set again for Home to ask.
        ThemePreferences.Companion.setUpdateCheckNeeded(true);
        pref().edit().putBoolean("pref_language_dialog", false).commit();
        home(null);
        return dialog();
    }

    @After
    public void currentVersionAgain() {
        // Resets the versions to 48 so later tests see no newer version.
        console(48, 48); // the tree is shared by every test of this process
    }

    @Test
    public void forcedThenOptionalUpdate() {
        // A minimum of 50 is above 48, so the update is forced: No is hidden, and the maximum is
        // stored as the string "52".
        Dialog forced = homeWithVersions(50, 52);
        assertTrue(forced instanceof ConfirmDialog && forced.isShowing());
        assertTrue(pref().getBoolean("pref_is_force_update", false));
        assertEquals("52", pref().getString("pref_app_update", ""));
        assertEquals(View.GONE, forced.findViewById(R.id.btnNo).getVisibility());
        forced.findViewById(R.id.btnYes).performClick();
        assertEquals("market://details?id=com.radhikatech.biodata", next().getDataString());

        // Minimum 40 is met but maximum 49 is newer: a new, optional dialog whose No closes it and
        // starts nothing.
        Dialog optional = homeWithVersions(40, 49);
        assertNotSame(forced, optional);
        assertFalse(pref().getBoolean("pref_is_force_update", true));
        assertEquals(View.VISIBLE, optional.findViewById(R.id.btnNo).getVisibility());
        optional.findViewById(R.id.btnNo).performClick();
        assertFalse(optional.isShowing());
        assertNull(next());
    }

    @Test
    public void noDialogWithoutNewerVersionOrOnceChecked() {
        // Maximum 48 is not newer, so nothing shows, though "48" is still stored.
        Dialog none = homeWithVersions(40, 48);
        assertFalse(none != null && none.isShowing());
        assertEquals("48", pref().getString("pref_app_update", ""));
        // Once asked this run, a newer version waits for the next run.
        FirebaseDatabase.getInstance().getReference("admin/max_app_version").setValue(60);
        home(null);
        assertFalse(dialog() != null && dialog().isShowing());
        assertFalse(ThemePreferences.Companion.isUpdateCheckNeeded());
    }

    @Test
    public void noMinimumVersionForcesNothing() {
        console(48, 52);
        // With no minimum, maximum 52 still gives an optional dialog, not a forced one.
        FirebaseDatabase.getInstance().getReference("admin/min_app_version").setValue(null);
        ThemePreferences.Companion.setUpdateCheckNeeded(true);
        pref().edit().putBoolean("pref_language_dialog", false).commit();
        home(null);
        assertTrue(dialog().isShowing());
        assertFalse(pref().getBoolean("pref_is_force_update", true));
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.btnNo).getVisibility());
    }
}
