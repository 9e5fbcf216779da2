/*
 * Drives the first-run language flow on Home through the shared Steps helpers. The first Home
 * shows the language dialog and clears pref_language_dialog. A pick stores its code in pref_code
 * and finishes Home, and the restart intent builds a new Home in that locale. The second round
 * reaches the same dialog from Settings, checks which row carries the tick, and switches back to
 * English.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.LanguageDialog;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N21: the first Home view offers the languages once; a pick is stored, Home restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Reads the first locale of the activity's own configuration, so it reports the language Home
     * was actually created in rather than what the preference holds.
     */
    private static String language(HomeActivity home) {
        return home.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void twoLanguagesInTurn() {
        console(48, 48);
        HomeActivity home = home(null);
        assertTrue(dialog() instanceof LanguageDialog);
        // The flag is already false before any pick, so just showing the dialog uses up the single
        // offer.
        assertFalse(pref().getBoolean("pref_language_dialog", true));
        // Row 1 is Hindi, as the stored code hi shows, and row 0 is English.
        pickLanguage(1);
        assertEquals("hi", pref().getString("pref_code", ""));
        assertTrue(home.isFinishing());
        Intent restart = next();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        HomeActivity hindi = home(restart);
        assertEquals("hi", language(hindi));

        // The second Home shows no dialog by itself; Settings opens it, ticking the current one.
        assertFalse(dialog().isShowing());
        click(hindi, R.id.nav_settings);
        click(hindi, R.id.rowLanguage);
        RecyclerView list = dialog().findViewById(R.id.reschangelang);
        pickLanguageCheck(list);
        pickLanguage(0);
        assertEquals("en", pref().getString("pref_code", ""));
        assertEquals("en", language(home(next())));
    }

    private static void pickLanguageCheck(RecyclerView list) {
        // Measuring and laying out at a fixed 800 by 2000 creates the row view holders. Without
        // it, findViewHolderForAdapterPosition has no holder to return for either row.
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        View hindiTick = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgcurrect);
        View englishTick = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgcurrect);
        assertEquals(View.VISIBLE, hindiTick.getVisibility());
        assertNotEquals(View.VISIBLE, englishTick.getVisibility());
    }
}
