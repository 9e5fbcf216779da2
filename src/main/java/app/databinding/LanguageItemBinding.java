/*
 * Binds one language list entry under a LinearLayout root: the image view imgcurrect, the text
 * view tvlanname and the separator view viewLineLng. inflate creates the entry and passes it to
 * bind. bind verifies the three ids in that order before building the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.radhikatech.biodata.R;

public final class LanguageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgcurrect;

  @NonNull
  public final AppCompatTextView tvlanname;

  /**
   * Typed as a plain View, so callers get only the View API from this field.
   */
  @NonNull
  public final View viewLineLng;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgcurrect,
      @NonNull AppCompatTextView tvlanname, @NonNull View viewLineLng) {
    this.rootView = rootView;
    this.imgcurrect = imgcurrect;
    this.tvlanname = tvlanname;
    this.viewLineLng = viewLineLng;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the inflated entry is appended to parent with addView, so parent
   * must not be null.
   */
  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgcurrect;
      AppCompatImageView imgcurrect = ViewBindings.findChildViewById(rootView, id);
      if (imgcurrect == null) {
        break missingId;
      }

      id = R.id.tvlanname;
      AppCompatTextView tvlanname = ViewBindings.findChildViewById(rootView, id);
      if (tvlanname == null) {
        break missingId;
      }

      id = R.id.viewLineLng;
      View viewLineLng = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLng == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a wrong root type is reported only when every
      // child was found.
      return new LanguageItemBinding((LinearLayout) rootView, imgcurrect, tvlanname, viewLineLng);
    }
    // id holds whichever lookup failed first, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
