package h2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.AppClass;
import com.obretec.technology.activity.CaptureImageActivity;

import app.userdata.UserData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the format and export tests. */
final class H2 {
    static final String ROWS = "[{\"hint_text\":\"Height\",\"value_text\":\"5 ft 4 in\"},"
            + "{\"hint_text\":\"Blank\",\"value_text\":\" \"}]";

    /** Saves a biodata as the create screen does and returns its uid. */
    static int seed(String name) throws InterruptedException {
        int[] uid = new int[1];
        Thread t = new Thread(() -> {
            AppClass.getDatabaseDao().insert(new UserData(0, "Biodata", "Name", name, "Personal", ROWS,
                    "Family", "[{\"hint_text\":\"Father\",\"value_text\":\"Mohan\"}]", "Other", "[]", "", ""));
            List<UserData> all = AppClass.getDatabaseDao().getAll();
            uid[0] = all.get(all.size() - 1).getUid();
        });
        t.start();
        t.join();
        return uid[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, leaving time for Dispatchers.IO work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static CaptureImageActivity capture(int type, int position, int uid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureImageActivity.class)
                .putExtra("which_formate", type).putExtra("formate_position", position).putExtra("id", uid);
        CaptureImageActivity a = Robolectric.buildActivity(CaptureImageActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(com.radhikatech.biodata.R.id.csMainThemeColor) != null);
        return a;
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps row i of a list, laying it out first. */
    static void tapRow(RecyclerView list, int i, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** Public Downloads sits under external storage, as on a device, so FileProvider can share it. */
    static File exports(String sub) {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>()); // roots of an earlier test
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(com.radhikatech.biodata.R.string.app_name));
        return sub == null ? dir : new File(dir, sub);
    }

    static Activity start(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
