/*
 * Exercises the home activity through its bottom navigation, update dialogs, language chooser and
 * back handling. Each test resets the prefs singleton and the static current tab, then opens the
 * activity through a helper that drains the main looper. It then inspects the fragment in the
 * container, the dialogs Robolectric recorded and the next started activity. The static fields of
 * AppPrefs (current tab, current bio id, edit mode) carry state between screens and across a
 * second open of the activity, and the assertions rely on that.
 */
package com.example.Bio.biodata;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.fragment.AccountFragment;
import com.example.Bio.biodata.fragment.HomeFragment;
import com.example.Bio.biodata.fragment.ViewBiodataFragment;
import com.example.Bio.biodata.utils.AppPrefs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O3 tabs, O4 update dialogs, O5 language, O6 leave dialog of the second app's MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create through resume; idling afterwards lets posted work such as fragment
     * commits and dialogs finish.
     */
    private static MainActivity open() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return m;
    }

    /**
     * The fragment held in the frame container is the tab being shown.
     */
    private static Fragment tab(MainActivity m) {
        return m.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Selecting an item fires the same listener a user tap would, and the fragment transaction
     * runs on the idle.
     */
    private static void select(MainActivity m, int item) {
        ((BottomNavigationView) m.findViewById(R.id.navigation)).setSelectedItemId(item);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Pops the next started intent; if nothing was started, getComponent is called on null and
     * throws.
     */
    private static String next(MainActivity m) {
        return shadowOf(m).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tabsReachTheirScreensAndTheTabIsRestored() throws Exception {
        OldBioFixture.freshPrefs();
        // The tab is static, so it is zeroed here as well; otherwise the tab from a previous test
        // would be restored.
        AppPrefs.currentTab = 0;
        int id = OldBioFixture.addBio("Ravi", "[]", "[]", "[]");
        MainActivity m = open();
        assertTrue(tab(m) instanceof HomeFragment);
        // Set before the click to show that Create clears edit mode.
        AppPrefs.editMode = true;
        m.findViewById(R.id.btnCreateBio).performClick();
        assertEquals(CreateBioPage.class.getName(), next(m));
        assertFalse(AppPrefs.editMode);

        select(m, R.id.frgviewbiodata);
        assertTrue(tab(m) instanceof ViewBiodataFragment);
        RecyclerView list = m.findViewById(R.id.recyclerBioList);
        // Only one row exists, so child 0 is Ravi's row.
        View row = list.getChildAt(0);
        assertEquals("Ravi", ((TextView) row.findViewById(R.id.txtBioName)).getText().toString());
        row.performClick();
        assertEquals(FieldSelection.class.getName(), next(m));
        assertEquals(id, AppPrefs.currentBioId);

        // a new start shows the tab last shown
        MainActivity again = open();
        assertTrue(tab(again) instanceof ViewBiodataFragment);
        assertEquals(R.id.frgviewbiodata, ((BottomNavigationView) again.findViewById(R.id.navigation)).getSelectedItemId());

        // Returns to the first instance m; again is left open.
        select(m, R.id.frgaccount);
        assertTrue(tab(m) instanceof AccountFragment);
        m.findViewById(R.id.txtAccountContact).performClick();
        assertEquals(Contact_us.class.getName(), next(m));
        m.findViewById(R.id.txtAccountFeedback).performClick();
        assertEquals(FeedbackForm.class.getName(), next(m));
        m.findViewById(R.id.txtAccountHelp).performClick();
        assertEquals(HelpActivity.class.getName(), next(m));
    }

    @Test
    public void forcedAndOptionalUpdateDialogs() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        AppPrefs.currentTab = 0;
        // A forced version of 49 is above the installed 48, so the dialog offers Exit instead of
        // Cancel.
        prefs.setForceUpdateVersion(49);
        MainActivity m = open();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertEquals("Exit", ((TextView) forced.findViewById(R.id.btnConfirmNegative)).getText().toString());
        click(forced, R.id.btnConfirmNegative);
        // Exit finishes the activity, not just the dialog.
        assertTrue(m.isFinishing());

        // A forced version of 48 equals the installed one, so no forced dialog shows; latest 49 is
        // above it, so the optional one shows.
        prefs.setForceUpdateVersion(48);
        prefs.setLatestVersion(49);
        m = open();
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals("Cancel", ((TextView) optional.findViewById(R.id.btnConfirmNegative)).getText().toString());
        click(optional, R.id.btnConfirmPositive);
        Intent store = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.radhikatech.biodata", store.getDataString());
        // The same dialog is still in use after the store intent; Cancel only closes it.
        click(optional, R.id.btnConfirmNegative);
        assertFalse(optional.isShowing());
        assertFalse(m.isFinishing());

        // the installed version (48) asks for nothing
        prefs.setLatestVersion(48);
        // Counting shown dialogs before and after the open checks that it adds none.
        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void languageChosenRestartsInThatLanguage() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        AppPrefs.currentTab = 0;
        MainActivity m = open();
        select(m, R.id.frgaccount);
        m.findViewById(R.id.txtAccountLanguage).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView langs = d.findViewById(R.id.reschangelang);
        View hindi = null;
        for (int i = 0; i < langs.getChildCount(); i++) {
            TextView t = langs.getChildAt(i).findViewById(R.id.txtLanguageName);
            if (t.getText().toString().equals("Hindi")) hindi = langs.getChildAt(i);
        }
        // hindi stays null if no child shows that label, and this click then throws.
        hindi.performClick();
        assertEquals("hi", prefs.getLanguage());
        assertTrue(m.isFinishing());
        // Choosing a language sets the tab back to 0 before the restart.
        assertEquals(0, AppPrefs.currentTab);
        assertEquals(MainActivity.class.getName(), next(m));
        // A new open applies the stored language to the configuration's first locale.
        assertEquals("hi", open().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        OldBioFixture.freshPrefs();
        AppPrefs.currentTab = 0;
        MainActivity m = open();
        // Back does not finish at once; it shows the leave dialog.
        m.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("Leave?", ((TextView) leave.findViewById(R.id.txtConfirmTitle)).getText().toString());
        click(leave, R.id.btnConfirmNegative);
        assertFalse(leave.isShowing());
        assertFalse(m.isFinishing());

        select(m, R.id.frgaccount);
        // The account item is tab index 2.
        assertEquals(2, AppPrefs.currentTab);
        m.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.btnConfirmPositive);
        assertTrue(m.isFinishing());
        // Confirming the leave resets the tab to 0 and starts no other screen.
        assertEquals(0, AppPrefs.currentTab);
        assertNull(shadowOf(m).getNextStartedActivity());
    }
}
