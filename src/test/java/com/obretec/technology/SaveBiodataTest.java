/*
 * Saves a rendered format-2 page through the Save dialog, first as an image and then as a PDF.
 * Each save ends in an OpenActivity start whose extras name the written file. The JPEG must sit in
 * the export folder the downloads screen reads, match the page's pixel size and hold enough dark
 * pixels to show something was drawn. The PDF is written under the ShadowPdfDocument shadow and
 * read as raw bytes. It must be a one-page document sized to the page, with an embedded JPEG
 * stream.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.obretec.technology.activity.CaptureImageActivity;
import com.obretec.technology.activity.openimage.OpenActivity;
import com.radhikatech.biodata.R;

import host.ShadowPdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** N14 / N15: a rendered biodata saved as a JPG and as a one-page PDF, then opened in OpenActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class SaveBiodataTest {

    /**
     * Taps Save, picks the given option in the dialog, and returns the OpenActivity intent the
     * save ends with.
     */
    static Intent save(CaptureImageActivity a, int option) throws Exception {
        a.findViewById(R.id.btnSave).performClick();
        Steps.idle();
        Steps.dialog().findViewById(option).performClick();
        Intent open = Steps.awaitNext();
        assertEquals(OpenActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    @Test
    public void savesImageAndPdfWhereTheDownloadsScreenLooks() throws Exception {
        int uid = Steps.seed("meera", Steps.ROWS, Steps.FAMILY);
        CaptureImageActivity a = Steps.capture(2, 5, uid);
        View page = a.findViewById(R.id.csMainThemeColor);
        Steps.waitFor(() -> RenderFormatsTest.texts(page, new java.util.ArrayList<>()).contains("Mohan"));

        Intent open = save(a, R.id.rel_saveimage);
        assertTrue(open.getBooleanExtra("is_image", false));
        File jpg = new File(open.getStringExtra("image_path"));
        // Images go in the top export folder, while PDFs go in its PDF subfolder below.
        assertEquals(Steps.exports(null), jpg.getParentFile());
        assertTrue(jpg.getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(jpg.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(page.getWidth(), image.getWidth());
        assertEquals(page.getHeight(), image.getHeight());
        int dark = 0;
        // Every second pixel in each direction is sampled, a quarter of the image.
        for (int x = 0; x < image.getWidth(); x += 2) {
            for (int y = 0; y < image.getHeight(); y += 2) {
                int p = image.getPixel(x, y);
                // Sums the blue, green and red bytes of the ARGB pixel. Below 200 counts as dark,
                // so black (0) counts, while white (765) and mid grey 128 (384) do not.
                if ((p & 0xff) + (p >> 8 & 0xff) + (p >> 16 & 0xff) < 200) dark++;
            }
        }
        assertTrue("text and frame drawn: " + dark, dark > 200);

        open = save(a, R.id.rela_pdf);
        assertFalse(open.getBooleanExtra("is_image", true));
        File pdf = new File(open.getStringExtra("image_path"));
        assertEquals(Steps.exports("PDF"), pdf.getParentFile());
        assertTrue(pdf.getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one char, so binary streams can be searched as text without
        // decoding errors.
        String body = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-"));
        assertTrue(body.contains("/Count 1 "));
        // The media box must equal the page view's size in pixels, one PDF unit per pixel.
        assertTrue(body.contains("/MediaBox [0 0 " + page.getWidth() + " " + page.getHeight() + "]"));
        // DCTDecode is the PDF filter for JPEG data, so the page is stored as an image.
        assertTrue(body.contains("/DCTDecode") && body.trim().endsWith("%%EOF"));
    }
}
