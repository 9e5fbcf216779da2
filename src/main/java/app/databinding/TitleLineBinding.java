/*
 * Binds a LinearLayoutCompat root holding a title text view and a line view, keeping the root as
 * main and checking both children in bind before building the holder. Only bind is offered, so the
 * view tree must already exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.radhikatech.biodata.R;

public final class TitleLineBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewLine;

  private TitleLineBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat main,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.main = main;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TitleLineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Cast first: a root that is not a LinearLayoutCompat throws ClassCastException before any
      // lookup.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any widget carrying this id satisfies the check; only absence
      // fails.
      View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TitleLineBinding((LinearLayoutCompat) rootView, main, txtTitle, viewLine);
    }
    // Reports txtTitle if both are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
