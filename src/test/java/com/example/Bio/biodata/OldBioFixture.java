/*
 * Shared helpers for the tests in this package. They reset the prefs singleton, insert biodata
 * rows through DatabaseHelper and return their id, and open screens after setting the AppPrefs
 * statics those screens use. They also simulate a real touch on a list child. The statics are set
 * before the activity is built, so they already hold when setup runs.
 */
package com.example.Bio.biodata;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.utils.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Biodata rows as CreateBioPage saves them, and the way the second app's screens are reached. */
final class OldBioFixture {
    /**
     * JSON arrays of name and value entries, which tests may pass in place of "[]" for the
     * extra-detail columns.
     */
    static final String OTHER = "[{\"hName\":\"Hobby\",\"tvalue\":\"Chess\"}]";
    static final String PERSONAL = "[{\"hName\":\"Diet\",\"tvalue\":\"Veg\"}]";

    /** Settings live in a process-wide singleton; each test starts from a fresh one. */
    static AppPrefs freshPrefs() throws Exception {
        // Clears the private static instance by reflection, so getInstance builds a new one on the
        // application context.
        Field f = AppPrefs.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    static int addBio(String name, String other, String personal, String family) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Most text columns are derived from the name, so "Ravi" gives "Ravi Place" and "Ravi
        // Mother", which lets assertions tell rows apart; the last two ints are stored as given.
        db.insertBio("1", name, "1-1-1995", "10:30 AM", name + " Place", "5 ft 6 in", name + " Job", "B.E.",
                "Pune", name + " Sr", "Farmer", "9800000000", name + " Mother", name + " Sister", name + " Brother",
                name + " Uncle", "Nashik", "9811111111", other, personal, family, 135, 136);
        Cursor c = db.getAllBio();
        // The newest row is taken as the last one getAllBio returns, and its column 0 is read as
        // the id.
        c.moveToLast();
        return c.getInt(0);
    }

    static FieldSelection openFieldSelection(int id) {
        AppPrefs.currentBioId = id;
        return Robolectric.buildActivity(FieldSelection.class).setup().get();
    }

    static Captureimage openCapture(int template) {
        // The template is stored before the activity is built, then the looper is idled so posted
        // work has run.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setTemplate(template);
        Captureimage c = Robolectric.buildActivity(Captureimage.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return c;
    }

    /**
     * Sends a down event and an up event at the child's centre through the parent, unlike
     * performClick, so listeners that watch touches on the list see a tap; 20 ms between them
     * keeps it well short of a long press.
     */
    static void tap(ViewGroup list, View child) {
        Rect r = new Rect();
        child.getHitRect(r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
    }
}
