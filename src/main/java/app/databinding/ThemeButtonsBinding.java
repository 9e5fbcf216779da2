/*
 * Collects five MaterialButtons from a LinearLayoutCompat container. Unlike most bindings here it
 * offers only bind, with no inflate and no getRoot, so callers supply a view tree inflated
 * elsewhere. The root is kept only in the private rootView field, which nothing in this class
 * reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.radhikatech.biodata.R;

public final class ThemeButtonsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAddImage;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btntextcolor;

  @NonNull
  public final MaterialButton btntextsize;

  @NonNull
  public final MaterialButton btnthmecolor;

  private ThemeButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAddImage, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btntextcolor, @NonNull MaterialButton btntextsize,
      @NonNull MaterialButton btnthmecolor) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnSave = btnSave;
    this.btntextcolor = btntextcolor;
    this.btntextsize = btntextsize;
    this.btnthmecolor = btnthmecolor;
  }

  @NonNull
  public static ThemeButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Buttons are checked in the order btnAddImage, btnSave, btntextcolor, btntextsize,
    // btnthmecolor; the first missing one is reported and later ones are not searched.
    missingId: {
      id = R.id.btnAddImage;
      // The explicit cast matches the generic return type; a view that is not a MaterialButton
      // under this id throws ClassCastException.
      MaterialButton btnAddImage = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btntextcolor;
      MaterialButton btntextcolor = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btntextcolor == null) {
        break missingId;
      }

      id = R.id.btntextsize;
      MaterialButton btntextsize = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btntextsize == null) {
        break missingId;
      }

      id = R.id.btnthmecolor;
      MaterialButton btnthmecolor = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnthmecolor == null) {
        break missingId;
      }

      // The root cast happens last, after all five buttons are found, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than with the missing-view
      // error.
      return new ThemeButtonsBinding((LinearLayoutCompat) rootView, btnAddImage, btnSave,
          btntextcolor, btntextsize, btnthmecolor);
    }
    // Builds the message from the resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
