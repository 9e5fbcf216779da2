package h1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.obretec.technology.AppClass;

import app.userdata.UserData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Shared steps of h1's tests; Room refuses the main thread, so rows are read on another. */
final class H1 {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T> T io(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    static List<UserData> rows() throws Exception {
        return io(() -> AppClass.getDatabaseDao().getAll());
    }

    /** An empty table, the home list's first-run dialog done, and /admin as the console holds it. */
    static void fresh() throws Exception {
        for (UserData row : rows()) io(() -> { AppClass.getDatabaseDao().deleteByUid(row.getUid()); return null; });
        AppClass.pref.edit().putBoolean("pref_language_dialog", false).commit();
        FirebaseDatabase.getInstance().getReference("admin/min_app_version").setValue(48);
        FirebaseDatabase.getInstance().getReference("admin/max_app_version").setValue(48);
    }

    static int seed(String name, String personal) throws Exception {
        UserData row = new UserData(0, "Biodata", "Full Name", name, "Personal Details", personal,
                "Family Details", "[]", "Other Details", "[]", "", "");
        io(() -> { AppClass.getDatabaseDao().insert(row); return null; });
        List<UserData> all = rows();
        return all.get(all.size() - 1).getUid();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's field and presses the button with that id. */
    static void answer(int fieldId, String text, int buttonId) {
        Dialog d = dialog();
        if (text != null) ((TextView) d.findViewById(fieldId)).setText(text);
        d.findViewById(buttonId).performClick();
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
