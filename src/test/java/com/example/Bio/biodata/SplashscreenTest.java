/*
 * Checks where the splash leads after its delay. On first launch it must open the tutorial with
 * CLEAR_TASK and create a non-empty default token. Otherwise it must open MainActivity and keep
 * that same token. The helper places the delay between 2400 and 2600 ms of looper time.
 */
package com.example.Bio.biodata;

import android.content.Intent;

import com.example.Bio.biodata.utils.AppPrefs;
import com.obretec.technology.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O1: the second app's splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    private static Intent afterSplash() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // At 2400 ms nothing has started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After 200 ms more, 2600 in all, the next screen has started.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheTutorialLaterOnesMain() throws Exception {
        AppPrefs prefs = OldBioFixture.freshPrefs();
        // what Firebase's init provider does when the process starts on a device
        Steps.providers();
        Intent first = afterSplash();
        assertEquals(TutorialScreen.class.getName(), first.getComponent().getClassName());
        assertTrue((first.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        String token = prefs.getDefaultToken();
        assertFalse(token.isEmpty());

        prefs.setFirstLaunch(false);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
        // the default token is made once
        assertEquals(token, prefs.getDefaultToken());
    }
}
