// Stand-in for the old support library's AppCompatActivity (not served): uCrop 2.2.0's
// UCropActivity extends it, and UCrop.getIntent names that class, so it must load.
package android.support.v7.app;

/** AndroidX's AppCompatActivity under the support library's name; nothing more. */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
