/*
 * Walks the tutorial pager with Next to its last page and finishes with Done. It also checks Skip
 * from the first page and the second skip view shown on the last page. The shared assertion
 * requires that MainActivity is started with CLEAR_TASK and that the first-launch flag is cleared.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.Bio.biodata.utils.AppPrefs;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** O2: four tutorial pages; Skip or Done ends the first launch and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TutorialScreenTest {

    private static void assertOpensMain(TutorialScreen t, AppPrefs prefs) {
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking the flags isolates CLEAR_TASK, so other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(prefs.isFirstLaunch());
    }

    @Test
    public void nextThroughFourPagesThenDone() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        TutorialScreen t = Robolectric.buildActivity(TutorialScreen.class).setup().get();
        ViewPager pager = t.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Three Next clicks move from page 0 to page 3, the last of four, and Next must be visible
        // before each one.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, t.findViewById(R.id.nextbutton).getVisibility());
            t.findViewById(R.id.nextbutton).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(3, pager.getCurrentItem());
        // On the last page Next is gone and the second skip view is shown in its place.
        assertEquals(View.GONE, t.findViewById(R.id.nextbutton).getVisibility());
        assertEquals(View.VISIBLE, t.findViewById(R.id.textskip2).getVisibility());
        t.findViewById(R.id.textdone).performClick();
        assertOpensMain(t, prefs);
    }

    @Test
    public void skipOnAnyPage() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        TutorialScreen t = Robolectric.buildActivity(TutorialScreen.class).setup().get();
        t.findViewById(R.id.textskip).performClick();
        assertOpensMain(t, prefs);

        // A fresh prefs instance restores the first-launch flag, so the second path is checked on
        // its own.
        prefs = OldBioFixture.freshPrefs();
        t = Robolectric.buildActivity(TutorialScreen.class).setup().get();
        ((ViewPager) t.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        shadowOf(getMainLooper()).idle();
        // the skip shown on the last page
        t.findViewById(R.id.textskip2).performClick();
        assertOpensMain(t, prefs);
    }
}
