/*
 * Gives typed access to the dialog_field layout: a CardView with a title, a TextInputLayout, a
 * TextInputEditText and two MaterialButtons. Either inflate overload builds the layout and
 * delegates to bind, which resolves all five children by id before any field is set, so a binding
 * is either complete or not created at all. The fields are final and public, letting callers read
 * and wire the views directly, while getRoot returns the card itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.radhikatech.biodata.R;
import androidx.viewbinding.ViewBindings;

public final class FieldDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnChangeOrAdd;

  @NonNull
  public final MaterialButton btnDeleteField;

  @NonNull
  public final TextInputEditText editValue;

  /**
   * edtName is typed as the TextInputLayout wrapper, not an edit field; the TextInputEditText is
   * held separately in editValue.
   */
  @NonNull
  public final TextInputLayout edtName;

  @NonNull
  public final AppCompatTextView tvtitle;

  private FieldDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnChangeOrAdd, @NonNull MaterialButton btnDeleteField,
      @NonNull TextInputEditText editValue, @NonNull TextInputLayout edtName,
      @NonNull AppCompatTextView tvtitle) {
    this.rootView = rootView;
    this.btnChangeOrAdd = btnChangeOrAdd;
    this.btnDeleteField = btnDeleteField;
    this.editValue = editValue;
    this.edtName = edtName;
    this.tvtitle = tvtitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card, which bind needs; the
    // manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // A missing view breaks out of this block, skipping the constructor; the first absent id in
    // the order btnChangeOrAdd, btnDeleteField, editValue, edtName, tvtitle is the one reported.
    missingId: {
      id = R.id.btnChangeOrAdd;
      MaterialButton btnChangeOrAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrAdd == null) {
        break missingId;
      }

      id = R.id.btnDeleteField;
      MaterialButton btnDeleteField = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteField == null) {
        break missingId;
      }

      id = R.id.editValue;
      TextInputEditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputLayout edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException even though all
      // children were found.
      return new FieldDialogBinding((CardView) rootView, btnChangeOrAdd, btnDeleteField, editValue,
          edtName, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
