/*
 * Gives typed access to the fragment_formate_four layout, rooted in a NestedScrollView. bind finds
 * thirteen views by id. Three of them, editData, inFamilyDetail and inOtherDetail, are wrapped in
 * nested bindings (one ThemeButtonsBinding and two TitleLineBindings) as soon as they are found,
 * so those fields hold bindings, not views. inflate builds the layout and passes its root to bind,
 * and the first absent view ends bind with an exception naming its id.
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

public final class FragmentFormateFourBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed ConstraintLayout here, whereas FragmentFormateFiveBinding types the view with the same
   * id as LinearLayoutCompat, so code shared between the two cannot assume one class.
   */
  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final LinearLayoutCompat csMainThemeColor;

  @NonNull
  public final ThemeButtonsBinding editData;

  /**
   * inFamilyDetail and inOtherDetail share the TitleLineBinding type but are built over two
   * different views found under separate ids.
   */
  @NonNull
  public final TitleLineBinding inFamilyDetail;

  @NonNull
  public final TitleLineBinding inOtherDetail;

  @NonNull
  public final RoundedImageView ivFirstImage;

  @NonNull
  public final RoundedImageView ivSecondImage;

  @NonNull
  public final LinearLayout linearLayout;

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

  private FragmentFormateFourBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout csMain, @NonNull LinearLayoutCompat csMainThemeColor,
      @NonNull ThemeButtonsBinding editData, @NonNull TitleLineBinding inFamilyDetail,
      @NonNull TitleLineBinding inOtherDetail, @NonNull RoundedImageView ivFirstImage,
      @NonNull RoundedImageView ivSecondImage, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recFamily, @NonNull RecyclerView recOther,
      @NonNull RecyclerView recPersonal, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.csMain = csMain;
    this.csMainThemeColor = csMainThemeColor;
    this.editData = editData;
    this.inFamilyDetail = inFamilyDetail;
    this.inOtherDetail = inOtherDetail;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.linearLayout = linearLayout;
    this.recFamily = recFamily;
    this.recOther = recOther;
    this.recPersonal = recPersonal;
    this.tvTitle = tvTitle;
    this.txtName = txtName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormateFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormateFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_formate_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormateFourBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the code after the block reports the view that
    // broke the chain. If linearLayout were missing, the seven lookups and three nested binds
    // before it would already have run. id would be R.id.linearLayout, and the five later views
    // would go unsearched.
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
      // Nested binds run in the middle of the lookup chain, so a failure inside one surfaces
      // before the views after it are checked.
      ThemeButtonsBinding binding_editData = ThemeButtonsBinding.bind(editData);

      id = R.id.inFamilyDetail;
      View inFamilyDetail = ViewBindings.findChildViewById(rootView, id);
      if (inFamilyDetail == null) {
        break missingId;
      }
      TitleLineBinding binding_inFamilyDetail = TitleLineBinding.bind(inFamilyDetail);

      id = R.id.inOtherDetail;
      View inOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (inOtherDetail == null) {
        break missingId;
      }
      TitleLineBinding binding_inOtherDetail = TitleLineBinding.bind(inOtherDetail);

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

      // The NestedScrollView cast happens only after every lookup has succeeded, so a wrong root
      // type gives a ClassCastException here.
      return new FragmentFormateFourBinding((NestedScrollView) rootView, csMain, csMainThemeColor,
          binding_editData, binding_inFamilyDetail, binding_inOtherDetail, ivFirstImage,
          ivSecondImage, linearLayout, recFamily, recOther, recPersonal, tvTitle, txtName);
    }
    // getResourceName gives a readable name for the id left by the break, and that name is used in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
