/*
 * Fills in CreateBioPage through its real widgets and dialogs, then reads the results back through
 * DatabaseHelper. open sets the static AppPrefs.editMode before building the activity, so create
 * or edit mode is fixed at launch. pickPhoto answers the gallery pick and then the uCrop request.
 * addField names a custom row in the dialog and types its value, and saveAndWait clicks save and
 * polls until the worker thread starts the next screen. create chains these steps to store a full
 * biodata and returns its id. The tests then check that biodata column by column, including photo
 * ids and stored image blobs.
 */
package com.example.Bio.biodata;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.utils.AppPrefs;
import com.obretec.technology.Steps;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O7 create and O8 edit a biodata in CreateBioPage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBioPageTest {
    /**
     * TEXT_IDS and COLS are parallel arrays: the i-th edit text is saved in the i-th column. For
     * example, edtmosal at index 12 maps to column 16, which the first test checks.
     */
    private static final int[] TEXT_IDS = {R.id.edtfullname, R.id.edtplace, R.id.edthight, R.id.edtoccupation,
            R.id.edteducation, R.id.edtfulladress, R.id.edtfatherfullname, R.id.edtfaoccupation, R.id.edtfcontactno,
            R.id.edtmother, R.id.edtsisbro, R.id.edtbro, R.id.edtmosal, R.id.edtmosaladress, R.id.edtcontact};
    /** DB columns of TEXT_IDS */
    private static final int[] COLS = {2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    private static CreateBioPage open(boolean edit) {
        // editMode is static state read as the activity starts, so it is set before building; the
        // edit tests also set AppPrefs.currentBioId first to choose the biodata to load.
        AppPrefs.editMode = edit;
        CreateBioPage a = Robolectric.buildActivity(CreateBioPage.class).setup().get();
        // Idle so work posted during setup has run before any field is read.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Gallery pick of a picture of the given colour, cropped in uCrop's screen. */
    private static void pickPhoto(CreateBioPage a, int button, int color) throws Exception {
        a.findViewById(button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Robolectric records a started-for-result Intent in both queues. Draining the plain queue
        // keeps later getNextStartedActivity calls, such as the check after saving, from returning
        // the pick.
        shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(a.getCacheDir(), "picked.png");
        Bitmap bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream fos = new FileOutputStream(picked)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Steps.uCrop(crop.intent));
        // The crop output file is expected to be gone once the result is handled; the photo is
        // checked later as a blob in the image table.
        assertFalse(new File(out.getPath()).exists());
    }

    private static void addField(CreateBioPage a, int addButton, int list, String name, String value) {
        a.findViewById(addButton).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et)).setText(name);
        d.getButton(BUTTON_POSITIVE).performClick();
        // Idling lets the RecyclerView lay out the row just added, so its last child is the new
        // field whose value is typed next.
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = a.findViewById(list);
        ((EditText) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.edtFieldValue)).setText(value);
    }

    /** The save runs on a worker thread, which then opens the next screen. */
    private static void saveAndWait(Activity a, int button) throws Exception {
        a.findViewById(button).performClick();
        // Up to 500 checks 10 ms apart, about five seconds. peek leaves the Intent queued for the
        // caller's own getNextStartedActivity.
        for (int i = 0; i < 500 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // A last idle runs whatever the worker posted to the main thread after starting the next
        // screen.
        shadowOf(getMainLooper()).idle();
    }

    /** Fills every field, two photos and one custom field per section; returns the new id. */
    private static int create(String name) throws Exception {
        CreateBioPage a = open(false);
        // Each field first gets the name plus its view id, so every stored value is distinct and
        // traceable to its field; the full name is then replaced by the bare name.
        for (int id : TEXT_IDS) ((EditText) a.findViewById(id)).setText(name + id);
        ((EditText) a.findViewById(R.id.edtfullname)).setText(name);
        a.findViewById(R.id.edtdd).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2000, 2, 5) is 5 March 2000, which the first test
        // expects back as 5-3-2000.
        date.updateDate(2000, 2, 5);
        date.getButton(BUTTON_POSITIVE).performClick();
        a.findViewById(R.id.edtbirthtime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 13:05 on the picker is expected to be stored as 1:05 PM.
        time.updateTime(13, 5);
        time.getButton(BUTTON_POSITIVE).performClick();
        pickPhoto(a, R.id.imageclick1, Color.RED);
        pickPhoto(a, R.id.imageclick2, Color.BLUE);
        // One custom field per section; the hobby value carries the name, so the two biodata
        // created by the first test differ.
        addField(a, R.id.txtaddnew, R.id.recyclernfield, "Hobby", name + " chess");
        addField(a, R.id.txtpersodetail, R.id.recycpersnlfield, "Diet", "Veg");
        addField(a, R.id.txtfamilydetail, R.id.recycfamilyfield, "Gotra", "Kashyap");
        saveAndWait(a, R.id.submit);
        // A new biodata leads to MainActivity with a saved toast.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Biodata saved", ShadowToast.getTextOfLatestToast());
        Cursor c = new DatabaseHelper(a).getAllBio();
        // The newest biodata is taken as the last row of getAllBio, and column 0 is its id.
        c.moveToLast();
        return c.getInt(0);
    }

    private static byte[] photo(int photoId) {
        // Scans every stored image for the row whose column 1 equals photoId and returns its
        // column 2 blob, or null when none matches.
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getAllImages();
        while (c.moveToNext()) if (c.getInt(1) == photoId) return c.getBlob(2);
        return null;
    }

    @Test
    public void createsTwoBiodataWithPhotosAndFields() throws Exception {
        OldBioFixture.freshPrefs();
        int first = create("Asha");
        int second = create("Ravi");
        assertNotEquals(first, second);
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getBio(second);
        c.moveToFirst();
        assertEquals("Ravi", c.getString(2));
        assertEquals("5-3-2000", c.getString(3));
        assertEquals("1:05 PM", c.getString(4));
        assertEquals("Ravi" + R.id.edtmosal, c.getString(16));
        // Columns 19, 20 and 21 hold the three custom-field lists as JSON arrays of objects with
        // hName and tvalue keys.
        assertEquals("Ravi chess", new JSONArray(c.getString(19)).getJSONObject(0).getString("tvalue"));
        assertEquals("Diet", new JSONArray(c.getString(20)).getJSONObject(0).getString("hName"));
        assertEquals("Kashyap", new JSONArray(c.getString(21)).getJSONObject(0).getString("tvalue"));
        // photo ids come from one counter: 1, 2 for the first biodata, 3, 4 for the second
        assertEquals(3, c.getInt(22));
        assertEquals(4, c.getInt(23));
        assertTrue(photo(3).length > 0);
        assertTrue(photo(4).length > 0);
    }

    @Test
    public void editShowsWhatWasSavedAndUpdatesIt() throws Exception {
        OldBioFixture.freshPrefs();
        int id = create("Asha");
        AppPrefs.currentBioId = id;
        CreateBioPage a = open(true);
        Cursor c = new DatabaseHelper(a).getBio(id);
        c.moveToFirst();
        // In edit mode, every text field must show exactly what its mapped column holds.
        for (int i = 0; i < TEXT_IDS.length; i++) assertEquals(c.getString(COLS[i]), text(a, TEXT_IDS[i]));
        assertEquals("5-3-2000", text(a, R.id.edtdd));
        assertEquals("1:05 PM", text(a, R.id.edtbirthtime));
        RecyclerView other = a.findViewById(R.id.recyclernfield);
        assertEquals("Asha chess", text2(other, R.id.edtFieldValue));
        assertEquals("Kashyap", text2(a.findViewById(R.id.recycfamilyfield), R.id.edtFieldValue));
        // The second slot shows the blue photo loaded back from storage, compared with the JPEG
        // tolerance of assertColour.
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imag2)).getDrawable()).getBitmap();
        assertColour(Color.BLUE, shown.getPixel(20, 20));
        // In edit mode the create button is hidden, and btnupdate saves instead.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.submit).getVisibility());

        ((EditText) a.findViewById(R.id.edtfullname)).setText("Asha Rao");
        ((EditText) other.getChildAt(0).findViewById(R.id.edtFieldValue)).setText("Sitar");
        // The first photo is replaced with a green one before updating.
        pickPhoto(a, R.id.imageclick1, Color.GREEN);
        saveAndWait(a, R.id.btnupdate);
        // An update leads to FieldSelection, not to MainActivity as a new save does.
        assertEquals(FieldSelection.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c = new DatabaseHelper(a).getBio(id);
        c.moveToFirst();
        assertEquals("Asha Rao", c.getString(2));
        assertEquals("Sitar", new JSONArray(c.getString(19)).getJSONObject(0).getString("tvalue"));
        // the photo keeps its id and its row is overwritten
        assertEquals(1, c.getInt(22));
        byte[] png = photo(1);
        assertColour(Color.GREEN, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(20, 20));
    }

    /** uCrop saves a JPEG, which may move a channel by a step or two. */
    private static void assertColour(int expected, int actual) {
        // Sums the absolute differences of the three channels. Expected red (255,0,0) against an
        // actual (253,1,0) gives 2+1+0 = 3, within the limit of 6.
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        // The actual pixel's hex value is the failure message, so a mismatch shows what was read.
        assertTrue(Integer.toHexString(actual), off <= 6);
    }

    private static String text2(RecyclerView rv, int id) {
        // Reads the first row of a list, where each test keeps its only custom field.
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void emptyNameIsRefusedAndRemovedPhotosAndEmptyFieldsSave() throws Exception {
        OldBioFixture.freshPrefs();
        CreateBioPage a = open(false);
        // Saving with an empty name puts an error on the name field, starts no screen and stores
        // no row.
        a.findViewById(R.id.submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Enter the full name", ((EditText) a.findViewById(R.id.edtfullname)).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(new DatabaseHelper(a).getAllBio().moveToFirst());

        // a blank field name keeps the dialog open and adds nothing
        a.findViewById(R.id.txtaddnew).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(BUTTON_POSITIVE).performClick();
        assertTrue(d.isShowing());
        // OK with a blank name leaves AppPrefs.otherFields, the list the txtaddnew button fills,
        // empty.
        assertEquals(0, AppPrefs.otherFields.size());
        // Closed by hand because OK did not close it.
        d.dismiss();

        // a field left without a value, and a photo picked then removed
        addField(a, R.id.txtpersodetail, R.id.recycpersnlfield, "Caste", "");
        pickPhoto(a, R.id.imageclick2, Color.RED);
        // close2 removes the photo just picked for the second slot, so neither photo slot holds a
        // picture at save time.
        a.findViewById(R.id.close2).performClick();
        ((EditText) a.findViewById(R.id.edtfullname)).setText("Meera");
        saveAndWait(a, R.id.submit);
        Cursor c = new DatabaseHelper(a).getAllBio();
        c.moveToFirst();
        // With no photos kept, the two photo columns are expected to hold 135 and 136.
        assertEquals(135, c.getInt(22));
        assertEquals(136, c.getInt(23));
        // A custom field left blank is still stored, with an empty tvalue, rather than dropped.
        assertEquals("", new JSONArray(c.getString(20)).getJSONObject(0).getString("tvalue"));
        AppPrefs.currentBioId = c.getInt(0);
        // Reopening the saved biodata in edit mode shows the Caste row again, so the empty field
        // survives the round trip.
        assertEquals("Caste", text2(open(true).findViewById(R.id.recycpersnlfield), R.id.txtFieldName));
    }
}
