/*
 * Checks OpenActivity on an exported PDF: the name label, the Open and Share buttons, and renaming
 * through the name dialog. Two files are written into the PDF export folder first, so one name is
 * already taken. Renaming finishes asynchronously, so the test waits for the new file and label
 * before checking the toast. The second rename, to the taken name, must leave both file and label
 * unchanged.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.obretec.technology.activity.openimage.OpenActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** N16: a saved file is shown by name, shared, opened and renamed in place; a taken name is refused. */
@RunWith(RobolectricTestRunner.class)
public class OpenFileTest {

    /**
     * Creates the folder if needed and writes three bytes; the file only has to exist, not be a
     * valid PDF.
     */
    static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f;
    }

    /** Types the new name into the rename dialog and confirms it. */
    static void rename(Dialog d, String name) {
        ((EditText) d.findViewById(R.id.editValue)).setText(name);
        d.findViewById(R.id.btnChangeOrAdd).performClick();
    }

    /**
     * Unwraps a share chooser. The wrapped ACTION_SEND must carry the given MIME type, and its
     * stream URI is returned for path checks.
     */
    static Uri stream(Intent chooser, String type) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void showShareOpenAndRename() throws Exception {
        File pdf = file(Steps.exports("PDF"), "Biodata_7_1.pdf");
        file(Steps.exports("PDF"), "taken.pdf");
        // is_image false makes the screen handle the file as a PDF, which the Open and Share
        // intents below show as application/pdf.
        Activity a = Steps.start(OpenActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpenActivity.class)
                .putExtra("image_path", pdf.getPath()).putExtra("is_image", false));
        assertEquals("Biodata_7_1.pdf", Steps.text(a.findViewById(R.id.txtName)));

        a.findViewById(R.id.btnOpen).performClick();
        Intent view = Steps.awaitNext();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        a.findViewById(R.id.txtName).performClick();
        // The typed name has no extension; the screen adds .pdf, giving asha final.pdf in the same
        // folder as the original.
        rename(Steps.dialog(), "asha final");
        File renamed = new File(pdf.getParentFile(), "asha final.pdf");
        Steps.waitFor(renamed::exists);
        Steps.waitFor(() -> "asha final.pdf".equals(Steps.text(a.findViewById(R.id.txtName))));
        assertFalse(pdf.exists());
        assertEquals(a.getString(R.string.msg_rename_pdf_success), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.btnShare).performClick();
        // Share must point at the renamed path, so the activity has switched to the new file after
        // the rename.
        assertTrue(stream(Steps.awaitNext(), "application/pdf").getPath().endsWith("/PDF/asha final.pdf"));

        a.findViewById(R.id.txtName).performClick();
        // taken collides with taken.pdf written at the start, so this rename is refused with a
        // toast.
        rename(Steps.dialog(), "taken");
        Steps.waitFor(() -> a.getString(R.string.msg_name_already_exists).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(renamed.exists());
        assertEquals("asha final.pdf", Steps.text(a.findViewById(R.id.txtName)));
    }
}
