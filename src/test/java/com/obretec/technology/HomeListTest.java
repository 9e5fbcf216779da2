/*
 * Starts HomeActivity over seeded storage and checks the card list, the two create controls, the
 * settings tab and the download menu item. The copy, delete and edit tests reuse home and list.
 * Cards load after setup, so each check polls the child count before reading. The last test runs
 * two pause/resume cycles and checks that the repeated reloads leave no duplicate cards.
 */
package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obretec.technology.activity.CreateBiodataActivity;
import com.obretec.technology.activity.HomeActivity;
import com.obretec.technology.activity.download.DownloadActivity;
import com.radhikatech.biodata.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N3: one card per saved biodata; none -> the create button; tabs; the download item. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    /**
     * Idling runs queued main-thread work so the first load has begun before callers poll.
     */
    static HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Steps.idle();
        return a;
    }

    static RecyclerView list(HomeActivity a) {
        return a.findViewById(R.id.recBiodata);
    }

    @Test
    public void showsCardsTabsAndDownloads() throws Exception {
        Steps.fresh();
        Steps.seed("asha", "[]", "[]");
        Steps.seed("ravi", "[]", "[]");
        HomeActivity a = home();
        RecyclerView list = list(a);
        // Cards follow the seeding order: the first seeded row is the first card.
        Steps.waitFor(() -> list.getChildCount() == 2);
        assertEquals("asha", Steps.text(list.getChildAt(0).findViewById(R.id.txtName)));
        assertEquals("ravi", Steps.text(list.getChildAt(1).findViewById(R.id.txtName)));
        // With cards present, createbiodata shows and btnCreateBio hides; the empty list swaps the
        // two.
        assertEquals(View.VISIBLE, a.findViewById(R.id.createbiodata).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnCreateBio).getVisibility());

        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.nav_settings);
        Steps.idle();
        // The fragment is matched by class name, so the test needs no import of it.
        assertEquals("fragment.SettingsFragment", a.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container).getClass().getName());
        assertEquals("Settings", a.getSupportActionBar().getTitle().toString());

        // The download item starts DownloadActivity rather than switching the fragment.
        shadowOf(a).clickMenuItem(R.id.nav_download);
        assertEquals(DownloadActivity.class.getName(), Steps.next().getComponent().getClassName());
    }

    @Test
    public void emptyListOffersCreate() throws Exception {
        Steps.fresh();
        HomeActivity a = home();
        Steps.waitFor(() -> a.findViewById(R.id.btnCreateBio).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.createbiodata).getVisibility());
        a.findViewById(R.id.btnCreateBio).performClick();
        Intent[] next = new Intent[1];
        Steps.waitFor(() -> (next[0] = Steps.next()) != null);
        assertEquals(CreateBiodataActivity.class.getName(), next[0].getComponent().getClassName());
        // An id of -1 marks a new biodata. The default of 0 makes a missing extra fail.
        assertEquals(-1, next[0].getIntExtra("id", 0));
    }

    /** Resumes in quick succession (each reloads the list) still list each biodata once. */
    @Test
    public void quickResumesListEachBiodataOnce() throws Exception {
        Steps.fresh();
        Steps.seed("asha", "[]", "[]");
        Steps.seed("ravi", "[]", "[]");
        // Each resume reloads the list, so two pause/resume pairs start loads that may overlap.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().pause().resume().pause().resume().get();
        RecyclerView list = list(a);
        Steps.waitFor(() -> list.getChildCount() == 2);
        // The sleep and the idle let any late load finish, so a duplicated row would show in the
        // adapter count.
        Thread.sleep(500);
        Steps.idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
