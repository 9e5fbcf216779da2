/*
 * Binds a row of three text views, tvDesign, txtHint and txtValue, under a LinearLayoutCompat
 * root. Only bind is provided, so the caller supplies an already inflated view. bind checks the
 * three ids in that order and throws for the first missing one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.radhikatech.biodata.R;

public final class FormateValueItemBinding {
  /**
   * Kept from bind, though this class exposes no accessor for it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesign;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtValue;

  private FormateValueItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesign, @NonNull AppCompatTextView txtHint,
      @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.tvDesign = tvDesign;
    this.txtHint = txtHint;
    this.txtValue = txtValue;
  }

  /**
   * The root must be a LinearLayoutCompat. The cast happens only after all three lookups succeed,
   * so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static FormateValueItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDesign;
      AppCompatTextView tvDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.txtHint;
      AppCompatTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtValue;
      AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new FormateValueItemBinding((LinearLayoutCompat) rootView, tvDesign, txtHint, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
