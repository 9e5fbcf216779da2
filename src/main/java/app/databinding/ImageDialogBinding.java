/*
 * Binds the dialog_image_layout layout, a CardView holding an image, two text views and two
 * further views, one of them a CardView. Creation follows one path: inflate builds the tree, bind
 * looks up each child under the root by id, and only when all five are present does the private
 * constructor store them in final fields. A missing child raises NullPointerException naming the
 * id, so a layout that drops or renames one of these ids fails at bind time rather than at first
 * use.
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

import com.radhikatech.biodata.R;
import androidx.viewbinding.ViewBindings;

public final class ImageDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtRemove;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; view2, by contrast, must
   * be a CardView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final CardView view2;

  private ImageDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView txtChange, @NonNull AppCompatTextView txtRemove,
      @NonNull View view1, @NonNull CardView view2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtChange = txtChange;
    this.txtRemove = txtRemove;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the card root; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Each lookup sets id first, so on a break the error path reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtChange;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      AppCompatTextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the root view to be a CardView.
      return new ImageDialogBinding((CardView) rootView, imageView, txtChange, txtRemove, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
