/*
 * Binds the views of the fragment_formate_six layout to typed fields. Compared with the first
 * format, it adds top and bottom design images, three RecyclerViews and several included layouts,
 * each held as a nested binding. inflate builds the tree and passes its root to bind. bind checks
 * each required id in a fixed order, wraps each included view in its binding type and builds the
 * instance through the private constructor. The first missing id ends bind with a
 * NullPointerException carrying that id's resource name, so a returned binding has every view
 * field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFormateSixBinding {

  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to NestedScrollView
   * before it is stored here.
   */
  private final NestedScrollView rootView;

  public final ConstraintLayout csMain;

  public final LinearLayoutCompat csMainThemeColor;

  public final ThemeButtonsBinding editData;

  public final AppCompatImageView imgBottomdesign;

  public final AppCompatImageView imgTopdesign;

  /**
   * inFamilyDetail, inOtherDetail and inPersonalDetails share the TitleBinding type. Each wraps a
   * different included view, told apart only by the id it was found under.
   */
  public final TitleBinding inFamilyDetail;

  /**
   * Nested binding for the included inName view, of a different binding type from the three
   * section headers.
   */
  public final FormateValueItemBinding inName;

  public final TitleBinding inOtherDetail;

  public final TitleBinding inPersonalDetails;

  public final RoundedImageView ivFirstImage;

  public final RoundedImageView ivSecondImage;

  public final LinearLayout linearLayout;

  /**
   * recFamily, recOther and recPersonal are separate lists. Each needs its own adapter and layout
   * manager, because none is set up here.
   */
  public final RecyclerView recFamily;

  public final RecyclerView recOther;

  public final RecyclerView recPersonal;

  public final AppCompatTextView tvTitle;

  private FragmentFormateSixBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout csMain, @NonNull LinearLayoutCompat csMainThemeColor,
      @NonNull ThemeButtonsBinding editData, @NonNull AppCompatImageView imgBottomdesign,
      @NonNull AppCompatImageView imgTopdesign, @NonNull TitleBinding inFamilyDetail,
      @NonNull FormateValueItemBinding inName, @NonNull TitleBinding inOtherDetail,
      @NonNull TitleBinding inPersonalDetails, @NonNull RoundedImageView ivFirstImage,
      @NonNull RoundedImageView ivSecondImage, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recFamily, @NonNull RecyclerView recOther,
      @NonNull RecyclerView recPersonal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.csMain = csMain;
    this.csMainThemeColor = csMainThemeColor;
    this.editData = editData;
    this.imgBottomdesign = imgBottomdesign;
    this.imgTopdesign = imgTopdesign;
    this.inFamilyDetail = inFamilyDetail;
    this.inName = inName;
    this.inOtherDetail = inOtherDetail;
    this.inPersonalDetails = inPersonalDetails;
    this.ivFirstImage = ivFirstImage;
    this.ivSecondImage = ivSecondImage;
    this.linearLayout = linearLayout;
    this.recFamily = recFamily;
    this.recOther = recOther;
    this.recPersonal = recPersonal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormateSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below, so inflation never adds the view to
    // the parent on its own.
    View root = inflater.inflate(R.layout.fragment_formate_six, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormateSixBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // assigned before each search, it names the view that was missing.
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
      // The included view is wrapped only after its null check. Passing a missing view to the
      // nested bind would fail there instead of producing the message below.
      ThemeButtonsBinding binding_editData = ThemeButtonsBinding.bind(editData);

      id = R.id.imgBottomdesign;
      AppCompatImageView imgBottomdesign = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomdesign == null) {
        break missingId;
      }

      id = R.id.imgTopdesign;
      AppCompatImageView imgTopdesign = ViewBindings.findChildViewById(rootView, id);
      if (imgTopdesign == null) {
        break missingId;
      }

      id = R.id.inFamilyDetail;
      View inFamilyDetail = ViewBindings.findChildViewById(rootView, id);
      if (inFamilyDetail == null) {
        break missingId;
      }
      // The three TitleBinding wraps run in the order inFamilyDetail, inOtherDetail,
      // inPersonalDetails. If several are missing, the first in that order is reported.
      TitleBinding binding_inFamilyDetail = TitleBinding.bind(inFamilyDetail);

      id = R.id.inName;
      View inName = ViewBindings.findChildViewById(rootView, id);
      if (inName == null) {
        break missingId;
      }
      FormateValueItemBinding binding_inName = FormateValueItemBinding.bind(inName);

      id = R.id.inOtherDetail;
      View inOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (inOtherDetail == null) {
        break missingId;
      }
      TitleBinding binding_inOtherDetail = TitleBinding.bind(inOtherDetail);

      id = R.id.inPersonalDetails;
      View inPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (inPersonalDetails == null) {
        break missingId;
      }
      TitleBinding binding_inPersonalDetails = TitleBinding.bind(inPersonalDetails);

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

      // The three RecyclerView lookups run in alphabetical id order, not in the order they may
      // appear on screen, and that order decides which missing id is reported.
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

      // The seventeen arguments must keep the constructor's order. Swapping two of the same type,
      // such as recFamily and recOther, would still compile but bind the wrong views. The cast
      // fails with ClassCastException if the root is not a NestedScrollView.
      return new FragmentFormateSixBinding((NestedScrollView) rootView, csMain, csMainThemeColor,
          binding_editData, imgBottomdesign, imgTopdesign, binding_inFamilyDetail, binding_inName,
          binding_inOtherDetail, binding_inPersonalDetails, ivFirstImage, ivSecondImage,
          linearLayout, recFamily, recOther, recPersonal, tvTitle);
    }
    // Example: if only recOther is absent, every lookup up to recFamily passes and id is
    // R.id.recOther at the break. The exception then names that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
