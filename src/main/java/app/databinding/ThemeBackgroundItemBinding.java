/*
 * Binds layout_theme_background, a RelativeLayout row containing a text label and a
 * RoundedImageView. The root is kept twice, as the private rootView behind getRoot and as the
 * public main field, while bind finds the two children by id and refuses to build the holder if
 * either is absent.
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

public final class ThemeBackgroundItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatTextView txtColorNo;

  /**
   * Typed as a RoundedImageView, matching the lookup in bind, so it holds an image view rather
   * than a text view.
   */
  @NonNull
  public final RoundedImageView txtEmoji;

  private ThemeBackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull AppCompatTextView txtColorNo, @NonNull RoundedImageView txtEmoji) {
    this.rootView = rootView;
    this.main = main;
    this.txtColorNo = txtColorNo;
    this.txtEmoji = txtEmoji;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RelativeLayout root is returned; parent, if given, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.layout_theme_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBackgroundItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type throws ClassCastException
      // before any child is searched.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.txtColorNo;
      // Lookup covers only descendants of rootView; txtColorNo is checked before txtEmoji, so if
      // both are missing the message names txtColorNo.
      AppCompatTextView txtColorNo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtColorNo == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      RoundedImageView txtEmoji = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      return new ThemeBackgroundItemBinding((RelativeLayout) rootView, main, txtColorNo, txtEmoji);
    }
    // id holds the last attempted lookup, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
