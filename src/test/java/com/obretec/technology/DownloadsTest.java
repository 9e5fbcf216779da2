/*
 * Puts files into the export folders, starts the downloads screen and runs one row on each tab
 * through open, share, rename and delete. The images tab must list only the jpg, not the txt
 * beside it. Selecting the second tab then lists the PDF from the PDF subfolder. The helpers read
 * the activity field, so they work only after the test sets it.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obretec.technology.activity.download.DownloadActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** N18 / N19: the downloads screen lists saved images and PDFs; open, share, rename and delete them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    DownloadActivity a;

    /**
     * Polls until the adapter exists and holds exactly the expected count, because rows can arrive
     * after the screen starts.
     */
    RecyclerView list(int rows) throws Exception {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        Steps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    String name(RecyclerView list) {
        Steps.tapRow(list, 0, R.id.view1);
        return Steps.text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName));
    }

    /** Open, share, rename and delete the only row; the screen ends empty. */
    void useRow(String kind, String ext, File saved) throws Exception {
        RecyclerView list = list(1);
        assertEquals(saved.getName(), name(list));
        Steps.tapRow(list, 0, R.id.llOpen);
        Intent view = Steps.awaitNext();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(kind, view.getType());
        Steps.tapRow(list, 0, R.id.llShare);
        // The share intent's stream must point at the same file, matched by its name at the end of
        // the path.
        assertTrue(OpenFileTest.stream(Steps.awaitNext(), kind).getPath().endsWith(saved.getName()));

        Steps.tapRow(list, 0, R.id.llRename);
        OpenFileTest.rename(Steps.dialog(), "bride");
        // The rename keeps the folder and the extension and replaces only the base name.
        File renamed = new File(saved.getParentFile(), "bride" + ext);
        Steps.waitFor(() -> renamed.exists() && ("bride" + ext).equals(name(list)));
        // The old file must be gone, so the rename did not leave a copy behind.
        assertFalse(saved.exists());

        Steps.tapRow(list, 0, R.id.llDelete);
        Steps.dialog().findViewById(R.id.btnYes).performClick();
        // the file goes on an IO thread, the empty view then shows on the main one
        Steps.waitFor(() -> !renamed.exists() && a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        // The adapter must be empty as well, not just showing the empty view.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void imagesThenPdfs() throws Exception {
        File jpg = OpenFileTest.file(Steps.exports(null), "Biodata_3_100.jpg");
        // A txt file in the same folder must not be listed, since the first list waits for exactly
        // one row.
        OpenFileTest.file(Steps.exports(null), "notes.txt");
        File pdf = OpenFileTest.file(Steps.exports("PDF"), "Biodata_3_200.pdf");
        a = (DownloadActivity) Steps.start(DownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class));
        useRow("image/*", ".jpg", jpg);

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        // Tab 1 holds the PDFs, read from the folder passed to exports as "PDF".
        tabs.getTabAt(1).select();
        Steps.idle();
        useRow("application/pdf", ".pdf", pdf);
    }
}
