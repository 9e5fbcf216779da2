/*
 * Exposes the views of dialog_language_layout: a CardView with a close image, a RecyclerView and a
 * title text. inflate creates the layout and bind resolves the three children by id, failing with
 * a NullPointerException that names the first missing id; the fields are fixed once constructed.
 * The RecyclerView is only referenced here; nothing in this class sets its adapter or layout
 * manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.radhikatech.biodata.R;

public final class LanguageDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView reschangelang;

  @NonNull
  public final AppCompatTextView tvtitle;

  private LanguageDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView reschangelang, @NonNull AppCompatTextView tvtitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.reschangelang = reschangelang;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card; addView below attaches it to parent
    // only when requested, and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Checks run in the order ivClose, reschangelang, tvtitle; e.g. a layout lacking both ivClose
    // and tvtitle reports ivClose.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reschangelang;
      RecyclerView reschangelang = ViewBindings.findChildViewById(rootView, id);
      if (reschangelang == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView and throws ClassCastException otherwise.
      return new LanguageDialogBinding((CardView) rootView, ivClose, reschangelang, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
