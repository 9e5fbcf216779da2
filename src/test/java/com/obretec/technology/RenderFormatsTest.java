/*
 * Renders a seeded biodata in each of the six capture formats and reads back every visible
 * TextView on the page. Each run waits until a family value appears, then checks the name, height
 * and heading. It also checks that a blank value gives no row and that the text size preference
 * reads 14 afterwards. A second test starts the screen with no saved biodata and traps uncaught
 * exceptions, to show that nothing crashes and no fragment is added. A third test detaches and
 * reattaches the shown fragment and checks three things: observers leave with the view, rows are
 * not doubled, and a permission result starts the save.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.CaptureImageActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** N10: the capture screen shows a saved biodata in each of the six formats. */
@RunWith(RobolectricTestRunner.class)
public class RenderFormatsTest {

    /**
     * Walks the view tree depth-first and collects visible TextViews, with newlines turned into
     * spaces so multi-line values compare as one string. Only TextViews are filtered by
     * visibility; every ViewGroup's children are still visited.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString().replace('\n', ' '));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void everyFormatShowsTheBiodata() throws Exception {
        int uid = Steps.seed("asha rao", Steps.ROWS, Steps.FAMILY);
        // Second argument passed to Steps.capture, indexed by type minus one; e.g. type 4 uses 4.
        int[] last = {14, 14, 14, 4, 2, 4};
        for (int type = 1; type <= 6; type++) {
            // The size is set to 30 before each capture, and the check below expects 14 once the
            // page has rendered.
            AppClass.pref.edit().putInt("pref_text_size", 30).commit();
            CaptureImageActivity a = Steps.capture(type, last[type - 1], uid);
            View page = a.findViewById(R.id.csMainThemeColor);
            Steps.waitFor(() -> texts(page, new ArrayList<>()).contains("Mohan"));
            List<String> shown = texts(page, new ArrayList<>());
            // The name was seeded as asha rao and must be shown with a capital first letter.
            assertTrue(type + ": " + shown, shown.contains("Asha rao"));
            assertTrue(type + ": " + shown, shown.contains("5 ft 4 in"));
            assertTrue(type + ": " + shown, shown.contains("Biodata"));
            assertFalse("a blank value gives no row", shown.contains("Blank"));
            assertEquals(14, AppClass.pref.getInt("pref_text_size", 0));
        }
    }

    /** With no biodata behind the id the screen stays empty; nothing ends the app's process. */
    @Test
    public void noBiodataShowsNoFormat() throws Exception {
        Throwable[] crash = {null};
        // The previous handler is kept and restored in finally, so the trap does not carry over to
        // other tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            CaptureImageActivity a = (CaptureImageActivity) Steps.start(CaptureImageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CaptureImageActivity.class).putExtra("which_formate", 1));
            // A real sleep gives work off the main thread time to fail before the main looper is
            // idled.
            Thread.sleep(1000);
            Steps.idle();
            assertNull(crash[0]);
            // An empty container means no format was shown.
            assertNull(a.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aRecreatedViewShowsEachRowOnceAndSavesOnce() throws Exception {
        int uid = Steps.seed("asha rao", Steps.ROWS, Steps.FAMILY);
        for (int type = 1; type <= 6; type++) {
            CaptureImageActivity a = Steps.capture(type, 2, uid);
            FragmentManager fm = a.getSupportFragmentManager();
            Fragment shown = fm.findFragmentById(R.id.frame_container);
            fm.beginTransaction().detach(shown).commitNow();
            // After detach, nothing may still observe the permission result; a leftover observer
            // would react for a view that is gone.
            assertFalse(type + ": an observer outlives the view", a.getPermissionResult().hasObservers());
            fm.beginTransaction().attach(shown).commitNow();
            View page = a.findViewById(R.id.csMainThemeColor);
            Steps.waitFor(() -> texts(page, new ArrayList<>()).contains("Mohan"));
            List<String> shownTexts = texts(page, new ArrayList<>());
            // Each value appearing exactly once shows that reattaching rebuilt the rows instead of
            // adding to the old ones.
            assertEquals(type + ": " + shownTexts, 1, Collections.frequency(shownTexts, "5 ft 4 in"));
            assertEquals(type + ": " + shownTexts, 1, Collections.frequency(shownTexts, "Mohan"));
            // Setting 10 as the permission result must start the image save, which opens a screen
            // with is_image true.
            a.getPermissionResult().setValue(10);
            assertTrue(Steps.awaitNext().getBooleanExtra("is_image", false));
        }
    }
}
