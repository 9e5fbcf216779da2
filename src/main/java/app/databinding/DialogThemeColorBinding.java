/*
 * Gives typed access to the dialog_theme_color layout, rooted in a CardView: two check boxes, a
 * close image, a RecyclerView and a title. bind resolves these five views by id and either wraps
 * them all or throws, naming the first absent one. inflate is a front end that builds the layout
 * first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class DialogThemeColorBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox advanceCheckbox;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatCheckBox onlyFrameCheckbox;

  /**
   * Bound as a bare RecyclerView; nothing here gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogThemeColorBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox advanceCheckbox, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatCheckBox onlyFrameCheckbox, @NonNull RecyclerView rvEmoji,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.advanceCheckbox = advanceCheckbox;
    this.closeButton = closeButton;
    this.onlyFrameCheckbox = onlyFrameCheckbox;
    this.rvEmoji = rvEmoji;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below with addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeColorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up so the code after the block can report it. With
    // onlyFrameCheckbox missing, the first two lookups succeed and the message names the id of
    // onlyFrameCheckbox.
    missingId: {
      id = R.id.advanceCheckbox;
      AppCompatCheckBox advanceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (advanceCheckbox == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.onlyFrameCheckbox;
      AppCompatCheckBox onlyFrameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (onlyFrameCheckbox == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.txttitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogThemeColorBinding((CardView) rootView, advanceCheckbox, closeButton,
          onlyFrameCheckbox, rvEmoji, txtTitle);
    }
    // Only reached after a break; the missing id becomes its resource name, and the failure is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
