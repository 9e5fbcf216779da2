/*
 * Stores six bundled format groups in prefs under pref_formate0 to pref_formate5, seeds a biodata
 * row and starts the format screen for its uid. A tap on a free format starts CaptureImageActivity
 * with the group type, the position and the uid. A tap on a locked format shows a video dialog
 * first. Lock flags are read back from the same prefs, so the tests see what the screen wrote: one
 * format unlocked by the video attempt, none by an offline request.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.CaptureImageActivity;
import com.obretec.technology.activity.FormateActivity;
import com.obretec.technology.model.FormateModel;
import com.radhikatech.biodata.R;

import app.util.BiodataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** N9: the format list; a free format opens the capture screen, a locked one asks for a video first. */
@RunWith(RobolectricTestRunner.class)
public class FormateActivityTest {
    int uid;
    FormateActivity screen;

    @Before
    public void startApp() throws Exception {
        // the bundled groups, stored as the launcher stores them on a first run
        List<FormateModel> groups = BiodataUtils.INSTANCE.readFormats(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.formates));
        // Only the first six groups are stored; get(i) needs the resource to hold at least six.
        for (int i = 0; i < 6; i++) {
            AppClass.pref.edit().putString("pref_formate" + i, BiodataUtils.INSTANCE.formatsToJson(groups.get(i).getFormates())).commit();
        }
        uid = Steps.seed("ravi", Steps.ROWS, Steps.FAMILY);
        screen = (FormateActivity) Steps.start(FormateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FormateActivity.class).putExtra("id", uid));
    }

    RecyclerView group(int id) {
        return screen.findViewById(id);
    }

    /**
     * The group number in the pref key is zero-based, while the type extra is one-based.
     * recFormate4 is group 3 in prefs and type 4 in the intent.
     */
    static boolean locked(int group, int i) {
        return BiodataUtils.INSTANCE.parseFormats(AppClass.pref.getString("pref_formate" + group, "")).get(i).isLock();
    }

    static void assertCapture(Intent next, int type, int position, int uid) {
        assertEquals(CaptureImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("which_formate", 0));
        assertEquals(position, next.getIntExtra("formate_position", -1));
        assertEquals(uid, next.getIntExtra("id", -1));
    }

    @Test
    public void freeFormatOpensCapture() throws Exception {
        assertEquals(15, group(R.id.recFormate1).getAdapter().getItemCount());
        // Position 3 of the first group is free, so the tap goes straight to capture.
        Steps.tapRow(group(R.id.recFormate1), 3, 0);
        assertCapture(Steps.awaitNext(), 1, 3, uid);
    }

    @Test
    public void lockedFormatUnlocksAfterTheVideoAttempt() throws Exception {
        Steps.online(true);
        RecyclerView four = group(R.id.recFormate4);
        Steps.tapRow(four, 2, 0);
        // The lock icon is still showing at the first tap.
        assertEquals(View.VISIBLE, four.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivLock).getVisibility());
        assertEquals(screen.getString(R.string.txtvideodesc), Steps.text(Steps.dialog().findViewById(R.id.txtTitle)));
        Steps.dialog().findViewById(R.id.btnYes).performClick();
        // the rewarded ad never fills; the code's own rule then unlocks the format and opens it
        assertCapture(Steps.awaitNext(), 4, 2, uid);
        assertFalse(locked(3, 2));
        // Only the tapped format is unlocked; its neighbour at position 3 keeps its lock.
        assertTrue(locked(3, 3));
        assertEquals(screen.getString(R.string.txt_notvideoload), ShadowToast.getTextOfLatestToast());
        Steps.tapRow(four, 2, 0);
        // The same row now hides its lock icon.
        assertEquals(View.GONE, four.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivLock).getVisibility());
    }

    @Test
    public void offlineVideoRequestKeepsTheLock() throws Exception {
        // Offline, the request stops at the internet toast: no activity starts and the format in
        // group 5 stays locked.
        Steps.online(false);
        Steps.tapRow(group(R.id.recFormate6), 3, 0);
        Steps.dialog().findViewById(R.id.btnYes).performClick();
        Steps.idle();
        assertEquals(screen.getString(R.string.txt_interneoff), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(locked(5, 3));
    }
}
