/*
 * Gives typed access to the fragment_formate_five layout, rooted in a NestedScrollView. It holds
 * two LinearLayoutCompat containers, four images, three RecyclerViews, two text views, a
 * CoustomTextview and one view wrapped in a ThemeButtonsBinding. bind finds thirteen views by id,
 * and for editData it stores the nested binding rather than the view. inflate builds the layout
 * and hands its root to bind, and any absent view stops bind with an exception naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obretec.technology.componant.CoustomTextview;
import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFormateFiveBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat csMain;

  @NonNull
  public final LinearLayoutCompat csMainThemeColor;

  @NonNull
  public final ThemeButtonsBinding editData;

  @NonNull
  public final AppCompatImageView imagVector1;

  @NonNull
  public final AppCompatImageView imagVector2;

  @NonNull
  public final RoundedImageView ivFirstImage;

  @NonNull
  public final RoundedImageView ivSecondImage;

  @NonNull
  public final RecyclerView recFamily;

  @NonNull
  public final RecyclerView recOther;

  @NonNull
  public final RecyclerView recPersonal;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Typed as CoustomTextview, so a view of another class under the id txtNameHint fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CoustomTextview txtNameHint;

  private FragmentFormateFiveBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat csMain, @NonNull LinearLayoutCompat csMainThemeColor,
      @NonNull ThemeButtonsBinding editData, @NonNull AppCompatImageView imagVector1,
      @NonNull AppCompatImageView imagVector2, @NonNull RoundedImageView ivFirstImage,
      @NonNull RoundedImageView ivSecondImage, @NonNull RecyclerView recFamily,
      @NonNull RecyclerView recOther, @NonNull RecyclerView recPersonal,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtName,
      @NonNull CoustomTextview txtNameHint) {
    this.rootView = rootView;
    this.csMain = csMain;
    this.csMainThemeColor = csMainThemeColor;
    this.editData = editData;
    this.imagVector1 = imagVector1;
    this.imagVector2 = imagVector2;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.recFamily = recFamily;
    this.recOther = recOther;
    this.recPersonal = recPersonal;
    this.tvTitle = tvTitle;
    this.txtName = txtName;
    this.txtNameHint = txtNameHint;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormateFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the NestedScrollView root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormateFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_formate_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormateFiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, after a break, id names the absent view. If
    // ivFirstImage is missing, the first five lookups succeed and ThemeButtonsBinding.bind runs.
    // id then becomes R.id.ivFirstImage, and the seven later views are never searched.
    missingId: {
      id = R.id.csMain;
      LinearLayoutCompat csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.csMainThemeColor;
      LinearLayoutCompat csMainThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (csMainThemeColor == null) {
        break missingId;
      }

      id = R.id.editData;
      // Found as a plain View because the typed object is built from it in the next step.
      View editData = ViewBindings.findChildViewById(rootView, id);
      if (editData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // imagVector1 and the views after it are checked.
      ThemeButtonsBinding binding_editData = ThemeButtonsBinding.bind(editData);

      id = R.id.imagVector1;
      AppCompatImageView imagVector1 = ViewBindings.findChildViewById(rootView, id);
      if (imagVector1 == null) {
        break missingId;
      }

      id = R.id.imagVector2;
      AppCompatImageView imagVector2 = ViewBindings.findChildViewById(rootView, id);
      if (imagVector2 == null) {
        break missingId;
      }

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

      id = R.id.recFamily;
      RecyclerView recFamily = ViewBindings.findChildViewById(rootView, id);
      if (recFamily == null) {
        break missingId;
      }

      id = R.id.recOther;
      RecyclerView recOther = ViewBindings.findChildViewById(rootView, id);
      if (recOther == null) {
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

      id = R.id.txtNameHint;
      CoustomTextview txtNameHint = ViewBindings.findChildViewById(rootView, id);
      if (txtNameHint == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all thirteen lookups, so a wrong root type fails
      // here rather than in the missing-view path.
      return new FragmentFormateFiveBinding((NestedScrollView) rootView, csMain, csMainThemeColor,
          binding_editData, imagVector1, imagVector2, ivFirstImage, ivSecondImage, recFamily,
          recOther, recPersonal, tvTitle, txtName, txtNameHint);
    }
    // Reached only by a break from the block; getResourceName converts the stored id into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
