/*
 * Binds layout_tutorial_item, a RelativeLayout containing one image view, imagechange. inflate
 * builds the item and bind checks for that child before constructing the holder, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.radhikatech.biodata.R;
import androidx.viewbinding.ViewBindings;

public final class TutorialItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imagechange;

  private TutorialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imagechange) {
    this.rootView = rootView;
    this.imagechange = imagechange;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root is returned; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, breaks out with its id.
    int id;
    // The labeled block is kept even with one child, giving the same break-to-error path as the
    // larger bindings.
    missingId: {
      id = R.id.imagechange;
      AppCompatImageView imagechange = ViewBindings.findChildViewById(rootView, id);
      if (imagechange == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new TutorialItemBinding((RelativeLayout) rootView, imagechange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
