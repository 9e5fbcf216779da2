/*
 * Binds the views of one downloaded-biodata list entry, whose root is a CardView, into typed final
 * fields. Callers either inflate the entry layout through inflate, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order. It builds the object only when every lookup succeeds, and otherwise throws
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

public final class DownloadBiodataItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the private root, because bind passes the cast root for both.
   */
  @NonNull
  public final CardView card;

  /**
   * Filled from the child with id imageView3, not from an id named imageView.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View view1;

  /**
   * Stores references only. It is reached solely through bind, which has already checked that none
   * is null.
   */
  private DownloadBiodataItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imageView, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llOpen, @NonNull LinearLayout llRename,
      @NonNull LinearLayout llShare, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtTime, @NonNull View view1) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.ivProfile = ivProfile;
    this.llDelete = llDelete;
    this.llOpen = llOpen;
    this.llRename = llRename;
    this.llShare = llShare;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.view1 = view1;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the entry root itself rather than
   * parent, while parent, when given, still supplies layout params. When attachToParent is true
   * the root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static DownloadBiodataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_download_biodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBiodataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the code after the block reports exactly which view was absent.
    missingId: {
      // The root itself must be a CardView, or this cast throws ClassCastException before any
      // lookup runs.
      CardView card = (CardView) rootView;

      id = R.id.imageView3;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llOpen;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.llRename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DownloadBiodataItemBinding((CardView) rootView, card, imageView, ivProfile,
          llDelete, llOpen, llRename, llShare, txtName, txtTime, view1);
    }
    // Example: if only llOpen is absent, imageView3 through llDelete are found, id equals
    // R.id.llOpen, and the message ends with its full resource name in package:id/llOpen form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
