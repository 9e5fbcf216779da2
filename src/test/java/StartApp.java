/*
 * Runs start-up as a single test. It builds the launcher activity, then polls the main looper
 * until some activity has been started, and builds that activity from the captured Intent. Finally
 * it draws the activity's decor view into a bitmap with native graphics and writes it out as a
 * PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obretec.technology.Steps;
import com.obretec.technology.activity.SplaceActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program in its host: Robolectric creates AppClass from the manifest and runs the
 * launcher, then the activity it reaches. Prints that activity and saves a screenshot of it to
 * target/start-screenshot.png. Run: mvn -q -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Steps.providers();
        Robolectric.buildActivity(SplaceActivity.class).setup();
        Intent next = null;
        // Up to 400 rounds of 25 ms, roughly ten seconds, because the launcher may start its next
        // screen from delayed or background work. Each round idles the main looper so anything
        // posted so far runs before the check.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(25);
        }
        // Without a started activity there is nothing to render, so the test fails with a clear
        // message here rather than on getComponent.
        if (next == null) throw new AssertionError("the launcher reached no activity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Building from the captured Intent hands the reached activity the same extras the
        // launcher sent.
        Activity reached = Robolectric.buildActivity(type, next).setup().get();
        // A second idle runs work posted during setup before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = reached.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup having laid out the
        // decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Reached " + type.getSimpleName() + "; screenshot: " + out.getAbsolutePath());
    }
}
