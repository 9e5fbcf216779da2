/*
 * Robolectric tests that open the capture screen on a seeded biodata and drive its three bottom
 * sheets. The first test picks theme colours, toggles the frame-only option, picks a text colour
 * and moves the size seekbar, checking the name, value rows and background after each. The second
 * opens all three sheets, re-creates the screen, and checks that no sheet comes back and that a
 * newly opened one still works. Both reach each sheet through sheet(), which clicks its toolbar
 * button and finds the attached fragment by class.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.CaptureImageActivity;
import com.radhikatech.biodata.R;

import app.dialogs.ColorOptionSheet;
import app.dialogs.ColorPickerSheet;
import app.dialogs.TextSizeSheet;
import app.util.ThemePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** N11 / N12 / N13: theme colour, text colour and text size sheets change the rendered biodata. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTextTest {

    /**
     * Clicks the button, then returns the first attached fragment that is an instance of the asked
     * type; the unchecked cast holds because isInstance matched. It throws an AssertionError
     * naming the type when no such fragment is attached.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T sheet(CaptureImageActivity a, int button, Class<T> type) {
        a.findViewById(button).performClick();
        // DialogFragment.show commits its transaction on the main looper, so without this idle
        // getFragments may not yet list the sheet.
        Steps.idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void sheetsRecolourAndResize() throws Exception {
        // The seed stores ROWS, whose two personal rows (Height and Blank) the screen lists; child
        // 0 is therefore the Height row.
        CaptureImageActivity a = Steps.capture(1, 0, Steps.seed("kiran", Steps.ROWS, Steps.FAMILY));
        RecyclerView rows = a.findViewById(R.id.recPersonal);
        // Rows bind after the screen appears, so child views are read only once both are laid out.
        Steps.waitFor(() -> rows.getChildCount() == 2);
        TextView name = a.findViewById(R.id.txtName);
        TextView value = rows.getChildAt(0).findViewById(R.id.txtValue);

        ColorOptionSheet theme = sheet(a, R.id.btnthmecolor, ColorOptionSheet.class);
        // Row positions are zero-based: tapping row 2 picks the third theme, matching theme_pick_3
        // on the name.
        Steps.tapRow(theme.getBinding().rvEmoji, 2, 0);
        assertEquals(ContextCompat.getColor(a, R.color.theme_pick_3), name.getCurrentTextColor());
        // With frame-only off, the picked theme sets a background that is not a plain
        // ColorDrawable.
        assertTrue(!(a.findViewById(R.id.csMainThemeColor).getBackground() instanceof ColorDrawable));
        // Frame-only is stored in ThemePreferences; the next pick (row 3, theme_pick_4) leaves the
        // background plain white while still recolouring the name.
        theme.getBinding().onlyFrameCheckbox.performClick();
        assertTrue(ThemePreferences.Companion.isOnlyFrame());
        Steps.tapRow(theme.getBinding().rvEmoji, 3, 0);
        assertEquals(0xffffffff, ((ColorDrawable) a.findViewById(R.id.csMainThemeColor).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(a, R.color.theme_pick_4), name.getCurrentTextColor());

        ColorPickerSheet colour = sheet(a, R.id.btntextcolor, ColorPickerSheet.class);
        Steps.tapRow(colour.getBinding().rvEmoji, 3, 0);
        assertEquals(ContextCompat.getColor(a, R.color.text_pick_4), value.getCurrentTextColor());
        // The text colour reaches both the row values and the name, replacing the theme colour the
        // name held.
        assertEquals(ContextCompat.getColor(a, R.color.text_pick_4), name.getCurrentTextColor());

        TextSizeSheet size = sheet(a, R.id.btntextsize, TextSizeSheet.class);
        assertEquals(" = 14", size.getBinding().txtDissize.getText().toString());
        // setProgress fires the sheet's listener, which stores pref_text_size and resizes the
        // rows; getTextSize is in pixels, so 22 sp is multiplied by scaledDensity.
        size.getBinding().seekbarTextSize.setProgress(22);
        assertEquals(22, AppClass.pref.getInt("pref_text_size", 0));
        assertEquals(22 * a.getResources().getDisplayMetrics().scaledDensity, value.getTextSize(), 0.01);
    }

    /** Sheets left open when the screen is re-created (a rotation) close; the screen comes back. */
    @Test
    public void openSheetsCloseWhenTheScreenIsRecreated() throws Exception {
        Intent intent = Steps.captureIntent(1, 0, Steps.seed("kiran", Steps.ROWS, Steps.FAMILY));
        // The controller is built here instead of through Steps.capture because the test needs it
        // to re-create the activity.
        ActivityController<CaptureImageActivity> c = Robolectric.buildActivity(CaptureImageActivity.class, intent).setup();
        Steps.waitFor(() -> c.get().findViewById(R.id.csMainThemeColor) != null);
        sheet(c.get(), R.id.btnthmecolor, ColorOptionSheet.class);
        sheet(c.get(), R.id.btntextcolor, ColorPickerSheet.class);
        sheet(c.get(), R.id.btntextsize, TextSizeSheet.class);
        // c.get() returns the new instance after this, so views must be looked up again.
        c.recreate();
        Steps.waitFor(() -> c.get().findViewById(R.id.csMainThemeColor) != null);
        // A fragment from app.dialogs here would be a sheet restored by the fragment manager; its
        // class name is the failure message.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())
            assertFalse(f.getClass().getName(), f.getClass().getName().startsWith("app.dialogs."));
        // A fresh pick on the re-created screen must still recolour its name.
        Steps.tapRow(sheet(c.get(), R.id.btntextcolor, ColorPickerSheet.class).getBinding().rvEmoji, 3, 0);
        assertEquals(ContextCompat.getColor(c.get(), R.color.text_pick_4),
                ((TextView) c.get().findViewById(R.id.txtName)).getCurrentTextColor());
    }
}
