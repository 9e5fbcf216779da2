/*
 * Checks the screen that shows one stored biodata. Columns from a fixture row must appear in the
 * matching text views. The field checkboxes write their choices to the prefs, and those choices
 * are read back on the next open. Edit hands the row to the create screen in edit mode. Delete
 * removes the row only after the confirm dialog's positive button is pressed. Rows are made
 * through OldBioFixture, which also sets the current bio id before the activity is built.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.utils.AppPrefs;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FieldSelectionTest {

    /**
     * Reads a TextView's text as a plain String for equality checks.
     */
    private static String text(FieldSelection a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBiodataKeepsChoicesAndOpensTheEditor() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        // The earlier row shows that the screen loads the row with the current id, not simply the
        // first one.
        OldBioFixture.addBio("Asha", "[]", "[]", "[]");
        int id = OldBioFixture.addBio("Ravi", "[]", "[]", "[]");
        FieldSelection a = OldBioFixture.openFieldSelection(id);

        // every column where CreateBioPage writes it
        assertEquals("Ravi", text(a, R.id.txtname));
        assertEquals("Ravi Place", text(a, R.id.txtplace));
        assertEquals("Ravi Job", text(a, R.id.txtoccupation));
        assertEquals("Ravi Mother", text(a, R.id.txtmother));
        assertEquals("Ravi Sister", text(a, R.id.sisbro));
        assertEquals("Ravi Uncle", text(a, R.id.txtmosal));

        CheckBox place = a.findViewById(R.id.checkbirthplace);
        assertTrue(place.isChecked());
        // Unticking birth place and image 2 stores 0 for each in the prefs.
        place.performClick();
        a.findViewById(R.id.checkimage2).performClick();
        assertEquals(0, prefs.getShowBirthPlace());
        assertEquals(0, prefs.getShowImage2());
        // A fresh screen for the same id reads the stored choice, so its box starts unticked.
        assertFalse(((CheckBox) OldBioFixture.openFieldSelection(id).findViewById(R.id.checkbirthplace)).isChecked());

        a.findViewById(R.id.txtEdit).performClick();
        shadowOf(getMainLooper()).idle();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateBioPage.class.getName(), edit.getComponent().getClassName());
        // Edit leaves the static id on this row and turns the static edit flag on.
        assertEquals(id, AppPrefs.currentBioId);
        assertTrue(AppPrefs.editMode);
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRow() throws Exception {
        OldBioFixture.freshPrefs();
        int id = OldBioFixture.addBio("Asha", "[]", "[]", "[]");
        FieldSelection a = OldBioFixture.openFieldSelection(id);
        DatabaseHelper db = new DatabaseHelper(a);

        a.findViewById(R.id.txtDelete).performClick();
        // The negative button closes the dialog without deleting, so the row count stays 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmNegative).performClick();
        assertEquals(1, db.getBio(id).getCount());

        a.findViewById(R.id.txtDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmPositive).performClick();
        assertEquals(0, db.getBio(id).getCount());
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP removes any activities that sit above an existing MainActivity in the task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
