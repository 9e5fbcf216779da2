/*
 * Binds a LinearLayoutCompat containing a title text view, exposing the root as main alongside
 * txtTitle; only bind is provided.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.radhikatech.biodata.R;

public final class TitleBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView txtTitle;

  private TitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat main,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.main = main;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, since child lookup does not match rootView itself; a
    // root of another type throws ClassCastException.
    LinearLayoutCompat main = (LinearLayoutCompat) rootView;

    int id = R.id.txtTitle;
    AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labeled block; the missing-view error is thrown inline
    // with the resource name of txtTitle.
    if (txtTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new TitleBinding((LinearLayoutCompat) rootView, main, txtTitle);
  }
}
