/*
 * Drives the export and share actions of Captureimage under Robolectric. share opens the toolbar's
 * dialog and taps one row, and awaitStarted polls for the Intent that the background export
 * finally starts. The first test saves an image and then a PDF into the app's folder under public
 * Pictures and inspects both files and their viewer Intents. It then checks the two send rows. The
 * second test makes that folder impossible to create and expects an error toast with nothing
 * started, for each send row.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.radhikatech.biodata.R;

import host.ShadowPdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test here draws with native graphics, so saved bitmaps hold real pixels, and runs with
 * ShadowPdfDocument standing in for the platform's PDF document class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class CaptureimageExportTest {

    /** Taps one row of the share dialog the toolbar action opens. */
    private static void share(Captureimage c, int row) {
        c.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    /** The next activity started, once the background export has finished. */
    private static Intent awaitStarted(Captureimage c) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. Each round idles the main looper so
        // results the export thread posts back are delivered before the started-activity queue is
        // checked.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(c).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was opened");
    }

    @Test
    public void imageAndPdfAreSavedAndShared() throws Exception {
        OldBioFixture.freshPrefs();
        // as on a device, the public Pictures folder lies under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        int id = OldBioFixture.addBio("Asha", OldBioFixture.OTHER, "[]", "[]");
        OldBioFixture.openFieldSelection(id);
        Captureimage c = OldBioFixture.openCapture(0);
        // Both exports are expected in a folder named after the app under public Pictures, with
        // PDFs in its PDF subfolder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), c.getString(R.string.app_name));

        share(c, R.id.rel_saveimage);
        // On the SDK this test runs on, the save is expected to ask for no runtime permission and
        // go straight on to the viewer.
        assertNull("nothing to ask on this SDK", shadowOf(c).getLastRequestedPermission());
        Intent viewer = awaitStarted(c);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("com.radhikatech.biodata.provider", viewer.getData().getAuthority());
        // The image export is named biodata plus the biodata id with a .jpg name; decodeByteArray
        // reads it whatever its actual encoding.
        byte[] png = Files.readAllBytes(new File(dir, "biodata" + id + ".jpg").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved bitmap matches the laid-out width of the fullimage view, which shows that the
        // export captures that view at its on-screen size.
        assertEquals(c.findViewById(R.id.fullimage).getWidth(), saved.getWidth());
        boolean drawn = false;
        // Samples every fourth pixel in both directions and stops at the first one whose red,
        // green and blue are all below 64, which is taken as drawn dark text.
        for (int y = 0; y < saved.getHeight() && !drawn; y += 4) {
            for (int x = 0; x < saved.getWidth() && !drawn; x += 4) {
                int p = saved.getPixel(x, y);
                drawn = Color.red(p) < 64 && Color.green(p) < 64 && Color.blue(p) < 64;
            }
        }
        assertTrue("the biodata text is drawn", drawn);

        share(c, R.id.rela_pdf);
        Intent pdfViewer = awaitStarted(c);
        assertEquals("application/pdf", pdfViewer.getType());
        // The PDF is named biodatap plus the id, and every PDF file starts with the five ASCII
        // bytes %PDF-.
        byte[] pdf = Files.readAllBytes(new File(dir, "PDF/biodatap" + id + ".pdf").toPath());
        assertEquals("%PDF-", new String(pdf, 0, 5, StandardCharsets.US_ASCII));

        share(c, R.id.rela_whatsapp);
        // Read without polling, so this row is expected to start its activity during the click
        // itself.
        Intent whatsapp = shadowOf(c).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertNotNull(whatsapp.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

        share(c, R.id.rela_gmail);
        // This row's started Intent wraps the mail Intent in EXTRA_INTENT, as a chooser does; the
        // subject is a fixed prefix followed by the biodata's name.
        Intent mail = shadowOf(c).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Biodata Asha", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sharingWhenTheFolderCannotBeMadeSaysSo() throws Exception {
        OldBioFixture.freshPrefs();
        OldBioFixture.openFieldSelection(OldBioFixture.addBio("Asha", OldBioFixture.OTHER, "[]", "[]"));
        Captureimage c = OldBioFixture.openCapture(0);
        // the app's folder is a link to a place under a plain file, where no folder can be made
        File plain = new File(c.getCacheDir(), "plain");
        plain.createNewFile();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), c.getString(R.string.app_name));
        Files.createSymbolicLink(dir.toPath(), new File(plain, "x").toPath());
        // Both send rows must fail the same way. Each pass checks that the latest toast is the
        // generic error text and that the started-activity queue stays empty.
        for (int row : new int[]{R.id.rela_gmail, R.id.rela_whatsapp}) {
            share(c, row);
            assertEquals(c.getString(R.string.text_somthingwrong), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(c).getNextStartedActivity());
        }
    }
}
