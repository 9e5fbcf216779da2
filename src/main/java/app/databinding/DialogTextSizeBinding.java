/*
 * Gives typed access to the five child views of the dialog_text_size layout, rooted in a CardView:
 * a close image, a seek bar, two text views and a LinearLayout. inflate builds the layout and
 * passes the root to bind. bind resolves each view by id in order and throws, naming the first one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTextSizeBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatSeekBar seekbarTextSize;

  @NonNull
  public final AppCompatTextView txtDissize;

  @NonNull
  public final LinearLayout txtSixw;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogTextSizeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatSeekBar seekbarTextSize, @NonNull AppCompatTextView txtDissize,
      @NonNull LinearLayout txtSixw, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.seekbarTextSize = seekbarTextSize;
    this.txtDissize = txtDissize;
    this.txtSixw = txtSixw;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first. If seekbarTextSize is absent,
    // closeButton is found, id holds R.id.seekbarTextSize at the break, and the three later views
    // are not searched.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.seekbarTextSize;
      AppCompatSeekBar seekbarTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextSize == null) {
        break missingId;
      }

      // These fields differ in case from their ids: txtDissize, txtSixw and txtTitle come from
      // txtdissize, txtsixw and txttitle.
      id = R.id.txtdissize;
      AppCompatTextView txtDissize = ViewBindings.findChildViewById(rootView, id);
      if (txtDissize == null) {
        break missingId;
      }

      id = R.id.txtsixw;
      LinearLayout txtSixw = ViewBindings.findChildViewById(rootView, id);
      if (txtSixw == null) {
        break missingId;
      }

      id = R.id.txttitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after all five lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new DialogTextSizeBinding((CardView) rootView, closeButton, seekbarTextSize,
          txtDissize, txtSixw, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
