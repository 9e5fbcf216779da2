/*
 * Robolectric tests of the six-page tutorial pager. One test pages forward with Next to the last
 * page and finishes with Done, the other uses Skip on the first page. Both check that
 * pref_tutorial is stored and that Home is the next activity started.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.HomeActivity;
import com.obretec.technology.activity.TutorialActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N2: six pages, Next up to Start; Skip or Start stores pref_tutorial and opens Home. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Builds the activity through setup and runs the main looper so work the pager posts settles
     * before a test reads it.
     */
    private TutorialActivity start() {
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        Steps.idle();
        return a;
    }

    @Test
    public void nextThroughSixPagesThenStartOpensHome() {
        TutorialActivity a = start();
        ViewPager pager = a.findViewById(R.id.ivViewPager);
        assertEquals(6, pager.getAdapter().getCount());
        // Five clicks move from page 0 to page 5, the last of six, so the current item equals the
        // click count after each.
        for (int i = 1; i <= 5; i++) {
            a.findViewById(R.id.btnNext).performClick();
            Steps.idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // On the last page only Done stays visible.
        assertEquals(View.GONE, a.findViewById(R.id.textSkip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.textDone).getVisibility());
        // No idle follows, so the stored flag and the started Home intent are already in place
        // when the click returns.
        a.findViewById(R.id.textDone).performClick();
        assertTrue(AppClass.pref.getBoolean("pref_tutorial", false));
        Intent next = Steps.next();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipOnFirstPageOpensHome() {
        TutorialActivity a = start();
        a.findViewById(R.id.textSkip).performClick();
        assertTrue(AppClass.pref.getBoolean("pref_tutorial", false));
        // Skip on page 0 has the same result as Done.
        assertEquals(HomeActivity.class.getName(), Steps.next().getComponent().getClassName());
    }
}
