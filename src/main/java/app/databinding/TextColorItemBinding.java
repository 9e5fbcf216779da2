/*
 * Holds the views of the layout_text_color_item layout, whose root is a RelativeLayout with a
 * rounded image and a text label. inflate builds the row and bind resolves the two children; the
 * root is exposed both by getRoot and by the public main field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

public final class TextColorItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivTextColor;

  /**
   * Same object as rootView; the root is taken by cast in bind because child lookup never matches
   * the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView txtColorNo;

  private TextColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivTextColor, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView txtColorNo) {
    this.rootView = rootView;
    this.ivTextColor = ivTextColor;
    this.main = main;
    this.txtColorNo = txtColorNo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater so it returns the row root; addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivTextColor;
      // The explicit cast repeats what the generic return already gives; a view of another type
      // under this id throws ClassCastException.
      RoundedImageView ivTextColor = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTextColor == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after ivTextColor has been found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.txtColorNo;
      AppCompatTextView txtColorNo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtColorNo == null) {
        break missingId;
      }

      // rootView and main are the same RelativeLayout.
      return new TextColorItemBinding((RelativeLayout) rootView, ivTextColor, main, txtColorNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
