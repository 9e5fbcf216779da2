/*
 * Binds one format tile in a list: a format image, a lock image and a spacer, with a LinearLayout
 * as root. inflate creates the tile and hands it to bind. bind checks the three child ids in order
 * and throws naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

public final class FormateBiodataItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFormate;

  @NonNull
  public final RoundedImageView ivLock;

  /**
   * Same object as the root, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout viewSpace;

  private FormateBiodataItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFormate, @NonNull RoundedImageView ivLock,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout viewSpace) {
    this.rootView = rootView;
    this.ivFormate = ivFormate;
    this.ivLock = ivLock;
    this.layoutItem = layoutItem;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent, when given, only supplies layout params during inflation. addView is called on it only
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FormateBiodataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_formate_biodata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormateBiodataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFormate;
      AppCompatImageView ivFormate = ViewBindings.findChildViewById(rootView, id);
      if (ivFormate == null) {
        break missingId;
      }

      id = R.id.ivLock;
      RoundedImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The root is cast here, between the ivLock and viewSpace lookups. A root of the wrong type
      // therefore throws ClassCastException only after both image views were found.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.viewSpace;
      LinearLayout viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FormateBiodataItemBinding((LinearLayout) rootView, ivFormate, ivLock, layoutItem,
          viewSpace);
    }
    // For example, a missing viewSpace leaves id at R.id.viewSpace, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
