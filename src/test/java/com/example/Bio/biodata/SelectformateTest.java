/*
 * Covers the template picker. A tap on a grid item must store that position as the template and,
 * once the interstitial ad fails to load, open the capture screen with no progress dialog left
 * showing. A second test reloads the ad after a tap to check that a failed load opens nothing when
 * no tap is waiting. A third test checks that paging the tutorial leaves the stored template
 * unchanged.
 */
package com.example.Bio.biodata;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.Bio.biodata.utils.AppPrefs;
import com.google.android.gms.ads.AdRequest;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectformateTest {

    @Test
    public void tappedTemplateIsStoredAndCaptureOpensAfterTheAdFails() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        Selectformate a = Robolectric.buildActivity(Selectformate.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = a.findViewById(R.id.recyclerdata);
        // Six templates are offered.
        assertEquals(6, grid.getAdapter().getItemCount());

        // Position 3 is the fourth item, and the tap sends real touch events through the grid.
        OldBioFixture.tap(grid, grid.getLayoutManager().findViewByPosition(3));
        // idleFor advances the clock 100 ms and runs everything that falls due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(3, prefs.getTemplate());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Captureimage.class.getName(), next.getComponent().getClassName());
        // the wait shown while the ad loaded is gone once capture opens
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress != null && progress.isShowing());
    }

    @Test
    public void aFailedPreloadForTheNextTapOpensNothing() throws Exception {
        OldBioFixture.freshPrefs();
        Selectformate a = Robolectric.buildActivity(Selectformate.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = a.findViewById(R.id.recyclerdata);
        OldBioFixture.tap(grid, grid.getLayoutManager().findViewByPosition(0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 0 also opens capture once the ad fails, and no tap is left pending afterwards.
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertFalse("no tap waits any more", a.adPending);

        // the ad asked for the next tap once one is closed gets no fill either
        a.interstitialAd.loadAd(new AdRequest.Builder().build());
        shadowOf(getMainLooper()).idle();
        // That load's failure must not start another activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tutorialPagesDoNotChangeThePickedTemplate() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        prefs.setTemplate(5);
        TutorialScreen t = Robolectric.buildActivity(TutorialScreen.class).setup().get();
        ((ViewPager) t.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, prefs.getTemplate());
    }
}
