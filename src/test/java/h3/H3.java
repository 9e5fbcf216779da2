package h3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obretec.technology.AppClass;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** Small shared steps of h3's tests. */
final class H3 {
    static SharedPreferences pref() {
        return AppClass.Companion.getPref();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The host's network, with or without internet. */
    static void online(boolean internet) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Writes /admin as the Firebase console would. */
    static void console(int minVersion, int maxVersion) {
        FirebaseDatabase.getInstance().getReference("admin/min_app_version").setValue(minVersion);
        FirebaseDatabase.getInstance().getReference("admin/max_app_version").setValue(maxVersion);
    }

    static HomeActivity home(Intent intent) {
        online(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return home;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps row i of the shown language dialog. */
    static void pickLanguage(int i) {
        RecyclerView list = dialog().findViewById(R.id.reschangelang);
        list.measure(0, 0);
        list.layout(0, 0, 800, 2000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }
}
