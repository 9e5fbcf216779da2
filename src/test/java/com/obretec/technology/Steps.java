package com.obretec.technology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obretec.technology.activity.CaptureImageActivity;
import com.obretec.technology.activity.HomeActivity;
import com.radhikatech.biodata.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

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
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests: the host's start-up, the main looper, rows, dialogs, files. */
public final class Steps {
    public static final String ROWS = "[{\"hint_text\":\"Height\",\"value_text\":\"5 ft 4 in\"},"
            + "{\"hint_text\":\"Blank\",\"value_text\":\" \"}]";
    public static final String FAMILY = "[{\"hint_text\":\"Father\",\"value_text\":\"Mohan\"}]";

    private Steps() {
    }

    /**
     * A device starts the content providers that the manifest declares with the process;
     * Robolectric starts none. Tests that reach Firebase start its init provider first.
     */
    public static void providers() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }

    public static SharedPreferences pref() {
        return AppClass.Companion.getPref();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, leaving time for Dispatchers.IO work. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (idle(); !done.getAsBoolean(); idle()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The activity started last, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started activity. */
    public static Intent awaitNext() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = next()) != null);
        return next[0];
    }

    /**
     * Opens uCrop's crop screen with the request the app built, presses its crop item once the
     * image shows and returns the screen's result, which the test hands back to the app.
     */
    public static Intent uCrop(Intent request) throws InterruptedException {
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        GestureCropImageView image = crop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        waitFor(() -> image.getDrawable() != null);
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return shadowOf(crop).getResultIntent();
    }

    /** Room refuses the main thread, so rows are read and written on another. */
    public static <T> T io(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    public static List<UserData> rows() throws Exception {
        return io(() -> AppClass.getDatabaseDao().getAll());
    }

    /** Saves a biodata as the create screen does and returns its uid. */
    public static int seed(String name, String personal, String family) throws Exception {
        UserData row = new UserData(0, "Biodata", "Full Name", name, "Personal Details", personal,
                "Family Details", family, "Other Details", "[]", "", "");
        io(() -> { AppClass.getDatabaseDao().insert(row); return null; });
        List<UserData> all = rows();
        return all.get(all.size() - 1).getUid();
    }

    /** An empty table, the home list's first-run dialog done, and /admin as the console holds it. */
    public static void fresh() throws Exception {
        for (UserData row : rows()) io(() -> { AppClass.getDatabaseDao().deleteByUid(row.getUid()); return null; });
        pref().edit().putBoolean("pref_language_dialog", false).commit();
        console(48, 48);
    }

    /** Writes /admin as the Firebase console would. */
    public static void console(int minVersion, int maxVersion) {
        FirebaseDatabase.getInstance().getReference("admin/min_app_version").setValue(minVersion);
        FirebaseDatabase.getInstance().getReference("admin/max_app_version").setValue(maxVersion);
    }

    /** The host's network, with or without internet. */
    public static void online(boolean internet) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public static Activity start(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static HomeActivity home(Intent intent) {
        online(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return home;
    }

    /** The intent the format list opens the capture screen with. */
    public static Intent captureIntent(int type, int position, int uid) {
        return new Intent(RuntimeEnvironment.getApplication(), CaptureImageActivity.class)
                .putExtra("which_formate", type).putExtra("formate_position", position).putExtra("id", uid);
    }

    public static CaptureImageActivity capture(int type, int position, int uid) throws InterruptedException {
        CaptureImageActivity a = Robolectric.buildActivity(CaptureImageActivity.class, captureIntent(type, position, uid)).setup().get();
        waitFor(() -> a.findViewById(R.id.csMainThemeColor) != null);
        return a;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's field and presses the button with that id. */
    public static void answer(int fieldId, String text, int buttonId) {
        Dialog d = dialog();
        if (text != null) ((TextView) d.findViewById(fieldId)).setText(text);
        d.findViewById(buttonId).performClick();
        idle();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps row i of a list (or the view with that id in it), laying the list out first. */
    public static void tapRow(RecyclerView list, int i, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** Taps row i of the shown language dialog. */
    public static void pickLanguage(int i) {
        tapRow(dialog().findViewById(R.id.reschangelang), i, 0);
    }

    /** Public Downloads sits under external storage, as on a device, so FileProvider can share it. */
    public static File exports(String sub) {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>()); // roots of an earlier test
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        return sub == null ? dir : new File(dir, sub);
    }
}
