/*
 * Opens Settings on Home with the first-run language dialog already switched off. It then taps
 * each row in turn and checks the activity each one starts. Last, it checks that the language row
 * shows its dialog in place.
 */
package com.obretec.technology;

import static com.obretec.technology.Steps.*;
import static org.junit.Assert.*;

import app.dialogs.LanguageDialog;
import com.obretec.technology.activity.ContactUsActivity;
import com.obretec.technology.activity.FeedBackActivity;
import com.obretec.technology.activity.HelpActivity;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** N20: the Settings tab reaches Help, Contact us, Feedback and the language dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsRowsOpenTheirScreens() {
        // Clearing the flag first keeps the first-run language dialog from covering Home, so the
        // clicks reach the Settings rows.
        pref().edit().putBoolean("pref_language_dialog", false).commit();
        console(48, 48);
        HomeActivity home = home(null);
        click(home, R.id.nav_settings);
        click(home, R.id.rowHelp);
        assertEquals(HelpActivity.class.getName(), next().getComponent().getClassName());
        click(home, R.id.rowContactUs);
        assertEquals(ContactUsActivity.class.getName(), next().getComponent().getClassName());
        click(home, R.id.rowFeedback);
        assertEquals(FeedBackActivity.class.getName(), next().getComponent().getClassName());
        click(home, R.id.rowLanguage);
        assertTrue(dialog() instanceof LanguageDialog && dialog().isShowing());
    }
}
