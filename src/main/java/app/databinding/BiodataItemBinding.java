/*
 * Holds typed references to the views of the layout_view_biodata layout: a CardView row with a
 * profile image, a name label, another image, a plain view and three LinearLayouts for copy,
 * delete and edit. inflate builds the layout and passes its root to bind, which checks that every
 * required child exists and only then fills the final fields through the private constructor. Only
 * the three-argument inflate exists, so callers state the parent (or null) and the attach choice
 * explicitly.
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
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;
import androidx.viewbinding.ViewBindings;

public final class BiodataItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is the root, not a child, so bind takes it by cast rather than by
   * lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final View view1;

  private BiodataItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imageView3, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull AppCompatTextView txtName, @NonNull View view1) {
    this.rootView = rootView;
    this.card = card;
    this.imageView3 = imageView3;
    this.ivProfile = ivProfile;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.txtName = txtName;
    this.view1 = view1;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiodataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated row rather than parent, while parent still
    // provides layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_view_biodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiodataItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findChildViewById only searches beneath rootView, never rootView itself, so the root
      // CardView is obtained by casting; a non-CardView root throws ClassCastException before any
      // lookup.
      CardView card = (CardView) rootView;

      // Lookups run in field order, so when several views are missing the error names the first
      // one, e.g. with both llCopy and txtName absent the message cites llCopy.
      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // card and rootView are the same object, passed twice so both getRoot and the public card
      // field expose it.
      return new BiodataItemBinding((CardView) rootView, card, imageView3, ivProfile, llCopy,
          llDelete, llEdit, txtName, view1);
    }
    // Reached only through a break, so id is whatever the last lookup was attempting;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
