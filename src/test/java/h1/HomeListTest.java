package h1;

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

    static HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        H1.idle();
        return a;
    }

    static RecyclerView list(HomeActivity a) {
        return a.findViewById(R.id.recBiodata);
    }

    @Test
    public void showsCardsTabsAndDownloads() throws Exception {
        H1.fresh();
        H1.seed("asha", "[]");
        H1.seed("ravi", "[]");
        HomeActivity a = home();
        RecyclerView list = list(a);
        H1.waitFor(() -> list.getChildCount() == 2);
        assertEquals("asha", H1.text(list.getChildAt(0).findViewById(R.id.txtName)));
        assertEquals("ravi", H1.text(list.getChildAt(1).findViewById(R.id.txtName)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.createbiodata).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnCreateBio).getVisibility());

        BottomNavigationView nav = a.findViewById(R.id.bottomNavigation);
        nav.setSelectedItemId(R.id.nav_settings);
        H1.idle();
        assertEquals("fragment.SettingsFragment", a.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container).getClass().getName());
        assertEquals("Settings", a.getSupportActionBar().getTitle().toString());

        shadowOf(a).clickMenuItem(R.id.nav_download);
        assertEquals(DownloadActivity.class.getName(), H1.next().getComponent().getClassName());
    }

    @Test
    public void emptyListOffersCreate() throws Exception {
        H1.fresh();
        HomeActivity a = home();
        H1.waitFor(() -> a.findViewById(R.id.btnCreateBio).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.createbiodata).getVisibility());
        a.findViewById(R.id.btnCreateBio).performClick();
        Intent[] next = new Intent[1];
        H1.waitFor(() -> (next[0] = H1.next()) != null);
        assertEquals(CreateBiodataActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(-1, next[0].getIntExtra("id", 0));
    }
}
