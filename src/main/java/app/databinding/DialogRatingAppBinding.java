/*
 * Gives typed access to the views of the dialog_ratting_app layout, whose root is a CardView.
 * Either inflate builds the layout and passes its root to bind, or a caller hands bind a view it
 * already inflated. bind finds each of seven child views by id and stops at the first one missing
 * by throwing; otherwise it wraps them all in one instance. That instance only returns what bind
 * found and does no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRatingAppBinding {
  /**
   * Private, so callers reach it only through getRoot. bind fills it by casting the passed view to
   * CardView, so a root of another type fails with ClassCastException, and only after all seven
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnRateApp;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvThanks;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogRatingAppBinding(@NonNull CardView rootView, @NonNull MaterialButton btnLater,
      @NonNull MaterialButton btnRateApp, @NonNull AppCompatImageView ivEmoji,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvThanks, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRateApp = btnRateApp;
    this.ivEmoji = ivEmoji;
    this.ratingBar = ratingBar;
    this.tvRating = tvRating;
    this.tvThanks = tvThanks;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ratting_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. If btnLater
    // and btnRateApp are found but ivEmoji is not, id holds R.id.ivEmoji and the last four views
    // are never searched.
    missingId: {
      id = R.id.btnLater;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      MaterialButton btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      AppCompatTextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // The field txtTitle is read from the id txttitle, so the layout must keep that spelling.
      id = R.id.txttitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogRatingAppBinding((CardView) rootView, btnLater, btnRateApp, ivEmoji,
          ratingBar, tvRating, tvThanks, txtTitle);
    }
    // Reached only through a break; the numeric id becomes its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
