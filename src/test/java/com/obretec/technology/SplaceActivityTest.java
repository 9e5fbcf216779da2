/*
 * Starts the launcher activity and polls for the screen it opens, for a first run and for a later
 * one. A first run must open the tutorial and record build_version 48. It must also fill the six
 * pref_formate entries with JSON arrays and store a server time. A later run, with the tutorial
 * done and a matching build version, must open Home without reloading formats. Building that Home
 * with an update check pending must store 48 as pref_app_update and show no dialog.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obretec.technology.activity.HomeActivity;
import com.obretec.technology.activity.SplaceActivity;
import com.obretec.technology.activity.TutorialActivity;

import app.util.ThemePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** N1: the launcher loads the bundled formats once and routes to the tutorial or home. */
@RunWith(RobolectricTestRunner.class)
public class SplaceActivityTest {

    /** Starts the launcher as the host does and waits for the screen it opens. */
    static Intent launch() throws InterruptedException {
        // Steps.providers runs before the activity is built.
        Steps.providers();
        Robolectric.buildActivity(SplaceActivity.class).setup();
        // The next screen may be started only after work off the main thread finishes. Each try
        // idles the main looper, checks for a started activity and sleeps 25 ms, for up to 200
        // tries, about five seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("SplaceActivity started nothing");
    }

    @Test
    public void firstRunLoadsFormatsAndOpensTutorial() throws Exception {
        Intent next = launch();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(48, AppClass.pref.getInt("build_version", 0));
        for (int i = 0; i < 6; i++) {
            String group = AppClass.pref.getString("pref_formate" + i, "");
            // Each group must start as a JSON array of objects, showing it was loaded.
            assertTrue("pref_formate" + i, group.startsWith("[{"));
        }
        assertFalse(AppClass.pref.getString("pref_server_time", "").isEmpty());
    }

    @Test
    public void laterRunOpensHomeOnTheDatabaseAsItComes() throws Exception {
        AppClass.pref.edit().putBoolean("pref_tutorial", true).putInt("build_version", 48)
                .putBoolean("pref_language_dialog", false).commit();
        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // With build_version already at 48, no pref_formate0 entry is written on this run.
        assertFalse("formats are not reloaded", AppClass.pref.contains("pref_formate0"));
        // online, with /admin as the database holds it: this build is current, so no update prompt
        ThemePreferences.Companion.setUpdateCheckNeeded(true);
        Steps.home(next);
        assertEquals("48", AppClass.pref.getString("pref_app_update", ""));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
