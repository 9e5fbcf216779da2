/*
 * Checks the ad-gating helpers of BiodataUtils.INSTANCE. One test taps the home screen's create
 * button three times and checks that each tap still starts the create screen. The other calls the
 * gate methods directly against counters written into shared prefs. Both tests reset the
 * interstitial counters first, so every count starts from zero within the test.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.app.Activity;

import app.util.BiodataUtils;
import com.obretec.technology.activity.CreateBiodataActivity;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

/** N27: the ad gates follow the counters kept in prefs; with no fill every flow goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    /**
     * One shared singleton. Its gates read counters that tests also write through pref(), so
     * resetting them is part of each test's setup.
     */
    private static final BiodataUtils ads = BiodataUtils.INSTANCE;

    @Test
    public void createGoesOnAfterTheInterstitialFails() {
        console(48, 48);
        // The language-dialog pref is committed as false before the home screen starts, so the
        // dialog count taken before each tap starts from the home screen's own state.
        pref().edit().putBoolean("pref_language_dialog", false).commit();
        ads.resetInterstitialCounters(); // as SplaceActivity does at each start
        HomeActivity home = home(null);
        // The cycle in gatesFollowCounters gives false, false, true after a reset. So only the
        // third tap waits on the interstitial, and only that tap adds one shown dialog.
        for (int tap = 1; tap <= 3; tap++) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            click(home, R.id.btnCreateBio);
            Intent create = next();
            assertEquals(CreateBiodataActivity.class.getName(), create.getComponent().getClassName());
            // An id of -1 marks a new biodata. The default of 0 makes a missing extra fail this
            // check.
            assertEquals(-1, create.getIntExtra("id", 0));
            // The third tap waits on the interstitial (progress shown), which fails and goes on.
            assertEquals(tap == 3 ? dialogs + 1 : dialogs, ShadowDialog.getShownDialogs().size());
            // Any dialog opened by the tap must be closed again, so the flow did not stall on it.
            assertFalse(dialog() != null && dialog().isShowing());
        }
    }

    @Test
    public void gatesFollowCounters() {
        online(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads.resetInterstitialCounters();
        // After a reset the cycle returns true on every third call. It then starts again, so the
        // fourth call is false.
        assertFalse(ads.cycleFacebookInterstitial());
        assertFalse(ads.cycleFacebookInterstitial());
        assertTrue(ads.cycleFacebookInterstitial());
        assertFalse(ads.cycleFacebookInterstitial());
        assertTrue(ads.shouldShowFacebookInterstitial() && ads.shouldShowAdmobInterstitial() && ads.shouldShowBannerAd());

        // Click counts of 3 and a native total of 10 close the gates. Lowering the native total to
        // 9 reopens its gate, so 10 is where it closes.
        pref().edit().putInt("pref_facebook_click", 3).putInt("pref_admob_click", 3).putInt("pref_total_admob_native", 10).commit();
        assertFalse(ads.shouldShowFacebookInterstitial());
        assertFalse(ads.shouldShowAdmobInterstitial() || ads.shouldShowBannerAd() || ads.shouldShowAdmobNative());
        pref().edit().putInt("pref_total_admob_native", 9).commit();
        assertTrue(ads.shouldShowAdmobNative());
        // Resetting clears the click counters and reopens both interstitial gates without touching
        // the native total.
        ads.resetInterstitialCounters();
        assertTrue(ads.shouldShowFacebookInterstitial() && ads.shouldShowAdmobInterstitial());

        // canShowInterstitial also looks at the activity: after finish() on the same activity it
        // returns false.
        assertTrue(ads.canShowInterstitial(activity));
        activity.finish();
        assertFalse(ads.canShowInterstitial(activity));
    }
}
