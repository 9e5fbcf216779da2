/*
 * Tests the Captureimage preview under Robolectric. Each test starts from OldBioFixture's steps:
 * fresh preferences, one stored biodata, its field-selection screen, then the preview opened with
 * a template number. They check which fields two templates show, and that every custom-field list
 * lays out all its rows in each of the six templates. They also cover the text-size, theme-colour
 * and text-colour settings, the hide-logo flow when no video loads and its waiting rule, and
 * adding then removing an extra cropped image.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.utils.AppPrefs;
import com.obretec.technology.Steps;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCrop;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureimageTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int shown(Captureimage c, int id) {
        return c.findViewById(id).getVisibility();
    }

    /**
     * The biodata gets the fixture's OTHER and PERSONAL rows in its first two custom lists and an
     * empty third list.
     */
    private static Captureimage preview(int template) throws Exception {
        OldBioFixture.freshPrefs();
        OldBioFixture.openFieldSelection(OldBioFixture.addBio("Asha", OldBioFixture.OTHER, OldBioFixture.PERSONAL, "[]"));
        return OldBioFixture.openCapture(template);
    }

    /** Picks a swatch of the colour sheet the button opens. */
    private static void pickColour(Captureimage c, int button, int position) {
        c.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        // Idling first lets the dialog's RecyclerView lay out, so findViewByPosition finds a
        // child; position counts swatches from 0.
        RecyclerView swatches = ShadowDialog.getLatestDialog().findViewById(R.id.rvEmoji);
        swatches.getLayoutManager().findViewByPosition(position).findViewById(R.id.viewcolor).performClick();
    }

    @Test
    public void previewShowsTheChosenFieldsInTwoTemplates() throws Exception {
        OldBioFixture.freshPrefs();
        FieldSelection fields = OldBioFixture.openFieldSelection(
                OldBioFixture.addBio("Asha", OldBioFixture.OTHER, OldBioFixture.PERSONAL, "[]"));
        // Clicks the birthplace and mother-name checkboxes; the assertions below then expect both
        // rows hidden in the preview while the birthdate row stays shown.
        fields.findViewById(R.id.checkbirthplace).performClick();
        fields.findViewById(R.id.checkmname).performClick();
        // Templates 1 and 3 must give the same result from the same field selection, each opened
        // as a fresh preview.
        for (int template : new int[]{1, 3}) {
            Captureimage c = OldBioFixture.openCapture(template);
            View page = c.findViewById(R.id.fullimage);
            assertEquals(View.VISIBLE, shown(c, R.id.llbirthdate));
            assertEquals("1-1-1995", text(page, R.id.txtdate));
            assertEquals(View.GONE, shown(c, R.id.llbirthplace));
            assertEquals(View.GONE, shown(c, R.id.llmothername));
            assertEquals("Asha Uncle", text(page, R.id.txtmosal));
            assertEquals("Chess", text(((RecyclerView) c.findViewById(R.id.recyclernewfield)).getChildAt(0), R.id.txtfieldvalue));
            assertEquals("Diet", text(((RecyclerView) c.findViewById(R.id.recycpersnlfield1)).getChildAt(0), R.id.txtfieldname));
            // An empty family list hides its RecyclerView altogether instead of showing an empty
            // list.
            assertEquals(View.GONE, shown(c, R.id.recyfamilyfield));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi") // 720x1440
    public void everyTemplateShowsEveryCustomField() throws Exception {
        OldBioFixture.freshPrefs();
        // rows enough for a list to cross the bottom edge of the screen
        JSONArray rows = new JSONArray();
        // Each row has the hName and tvalue keys the custom lists read, and the same 20 rows fill
        // all three lists.
        for (int i = 0; i < 20; i++) rows.put(new JSONObject().put("hName", "Field " + i).put("tvalue", "Value " + i));
        OldBioFixture.openFieldSelection(OldBioFixture.addBio("Asha", rows.toString(), rows.toString(), rows.toString()));
        // Templates 0 to 5, six in all; a child count of 20 means each list laid out every row,
        // not just those on screen.
        for (int template = 0; template < 6; template++) {
            Captureimage c = OldBioFixture.openCapture(template);
            for (int list : new int[]{R.id.recyclernewfield, R.id.recycpersnlfield1, R.id.recyfamilyfield}) {
                assertEquals("template " + template, 20, ((RecyclerView) c.findViewById(list)).getChildCount());
            }
        }
    }

    @Test
    public void textSizeThemeColourAndTextColourApply() throws Exception {
        Captureimage c = preview(4);
        TextView date = c.findViewById(R.id.txtdate);
        // Progress 20 on the seek bar is stored as text size 20 and applied in sp. The date's
        // pixel size is therefore 20 times scaledDensity within half a pixel, for example 40 px at
        // a scaledDensity of 2.
        c.findViewById(R.id.btntextsize).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.txtSizeSeek)).setProgress(20);
        assertEquals(20, AppPrefs.getInstance(c).getTextSize());
        assertEquals(20 * c.getResources().getDisplayMetrics().scaledDensity, date.getTextSize(), 0.5f);

        // Swatch 1 of the theme sheet must give theme_2, which then backs the page and both
        // decorations checked below.
        pickColour(c, R.id.btnthmecolor, 1);
        int theme = c.getColor(R.color.theme_2);
        for (int id : new int[]{R.id.fullimage, R.id.llcolor4, R.id.line1}) {
            assertEquals(theme, ((ColorDrawable) c.findViewById(id).getBackground()).getColor());
        }
        // Swatch 2 of the text sheet recolours ordinary text to text_color_3, while txtfmilback is
        // expected to stay white.
        pickColour(c, R.id.btntextcolor, 2);
        assertEquals(c.getColor(R.color.text_color_3), date.getCurrentTextColor());
        assertEquals(c.getColor(R.color.white), ((TextView) c.findViewById(R.id.txtfmilback)).getCurrentTextColor());
    }

    @Test
    public void failedVideoStillHidesTheLogoAndTheWaitRuleHolds() throws Exception {
        Captureimage c = preview(0);
        // The same two taps, hide logo then watch video, run twice. The first time no video loads,
        // yet the logo is hidden and a not-loaded toast appears. The last-video time is then moved
        // back, so the second attempt is refused with the waiting message.
        for (int i = 0; i < 2; i++) {
            c.findViewById(R.id.btnhidelogo).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rel_watchvideo).performClick();
            shadowOf(getMainLooper()).idle();
            if (i == 0) {
                assertEquals(View.GONE, shown(c, R.id.logobiodata));
                assertEquals(c.getString(R.string.txtnotvideoload), ShadowToast.getTextOfLatestToast());
                // The time is stored as epoch milliseconds in a decimal string; 4 * 60000 ms puts
                // it four minutes before now.
                AppPrefs.getInstance(c).setLastVideoTime(String.valueOf(System.currentTimeMillis() - 4 * 60000L));
            }
        }
        // The waiting message is expected to be formatted with 7.
        assertEquals(c.getString(R.string.msgwaitingtime, "7"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void extraImageIsPickedCroppedStoredShownAndRemoved() throws Exception {
        Captureimage c = preview(2);
        Button button = c.findViewById(R.id.btnAddImage);
        // The add-image button starts a gallery pick, answered with a 400x300 PNG written to the
        // cache directory and result code -1, which is Activity.RESULT_OK.
        button.performClick();
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(c.getCacheDir(), "picked.png");
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picked));
        shadowOf(c).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(picked)));

        // The pick is followed by a uCrop request. EXTRA_OUTPUT_URI is the file the crop should
        // produce, and Steps.uCrop supplies the result data for that request.
        Intent crop = shadowOf(c).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        shadowOf(c).receiveResult(crop, -1, Steps.uCrop(crop));
        // The biodata's extra-image row stores the crop output path in column 2, and the image
        // appears below the page.
        android.database.Cursor row = new DatabaseHelper(c).getExtraImage(c.biodata.getId());
        row.moveToFirst();
        assertEquals(out.getPath(), row.getString(2));
        assertEquals(View.VISIBLE, shown(c, R.id.imgExtraBottom));
        assertEquals(c.getString(R.string.txt_extraRemoveImg), button.getText().toString());

        // A second click on the same button, now showing the remove label, deletes the cropped
        // file, hides the image and restores the add label.
        button.performClick();
        assertFalse(new File(out.getPath()).exists());
        assertEquals(View.GONE, shown(c, R.id.imgExtraBottom));
        assertEquals(c.getString(R.string.txt_extraImg), button.getText().toString());
    }
}
