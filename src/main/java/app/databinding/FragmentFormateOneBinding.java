/*
 * Binds the views of the fragment_formate_one layout to typed fields so callers reach them without
 * repeated lookups. An instance comes only from inflate or bind. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the included editData
 * view in a ThemeButtonsBinding and passes everything to the private constructor. If any required
 * child is missing, bind throws a NullPointerException naming that id, so every view field of a
 * returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFormateOneBinding {

  /**
   * Private root of the tree, exposed through getRoot. bind casts the view it receives to
   * NestedScrollView before it is stored here.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout csMain;

  public final LinearLayoutCompat csMainThemeColor;

  /**
   * Nested binding for the included editData layout rather than a view. The views inside that
   * include are reached through its own fields.
   */
  public final ThemeButtonsBinding editData;

  public final RoundedImageView ivFirstImage;

  public final RoundedImageView ivSecondImage;

  public final LinearLayout linearLayout;

  public final RecyclerView recPersonal;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView txtName;

  private FragmentFormateOneBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout csMain, @NonNull LinearLayoutCompat csMainThemeColor,
      @NonNull ThemeButtonsBinding editData, @NonNull RoundedImageView ivFirstImage,
      @NonNull RoundedImageView ivSecondImage, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recPersonal, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.csMain = csMain;
    this.csMainThemeColor = csMainThemeColor;
    this.editData = editData;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.linearLayout = linearLayout;
    this.recPersonal = recPersonal;
    this.tvTitle = tvTitle;
    this.txtName = txtName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormateOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent is
    // still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_formate_one, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormateOneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each lookup stores its id before searching, so a break leaves id holding the
    // first missing view in the order written here.
    missingId: {
      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.csMainThemeColor;
      LinearLayoutCompat csMainThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (csMainThemeColor == null) {
        break missingId;
      }

      id = R.id.editData;
      View editData = ViewBindings.findChildViewById(rootView, id);
      if (editData == null) {
        break missingId;
      }
      ThemeButtonsBinding binding_editData = ThemeButtonsBinding.bind(editData);

      id = R.id.ivFirstImage;
      RoundedImageView ivFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.ivSecondImage;
      RoundedImageView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recPersonal;
      RecyclerView recPersonal = ViewBindings.findChildViewById(rootView, id);
      if (recPersonal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // passed in is not a NestedScrollView.
      return new FragmentFormateOneBinding((NestedScrollView) rootView, csMain, csMainThemeColor,
          binding_editData, ivFirstImage, ivSecondImage, linearLayout, recPersonal, tvTitle,
          txtName);
    }
    // Example: if the layout lacks tvTitle, the earlier lookups pass and id is R.id.tvTitle at the
    // break. The message then ends with its full resource name in package:id/tvTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
