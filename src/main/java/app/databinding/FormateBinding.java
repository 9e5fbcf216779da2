/*
 * Binds the format-selection screen's layout: an included toolbar held as a nested binding, an ad
 * view and its container, six RecyclerViews with six matching title texts, and an advertisement
 * label. inflate builds the view tree and hands the root to bind. bind resolves each id in the
 * order shown and either returns a fully populated instance or throws for the first missing id.
 * The root must be a LinearLayoutCompat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.radhikatech.biodata.R;

public final class FormateBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the included toolbar layout. It is resolved from the view with id actionbar and bound
   * through ToolbarBinding.bind, so its own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final AdView adView;

  /**
   * Taken from the view with id llAdsView.
   */
  @NonNull
  public final LinearLayoutCompat adsContainer;

  /**
   * The six lists map in order to recFormate1 through recFormate6.
   */
  @NonNull
  public final RecyclerView formatList1;

  @NonNull
  public final RecyclerView formatList2;

  @NonNull
  public final RecyclerView formatList3;

  @NonNull
  public final RecyclerView formatList4;

  @NonNull
  public final RecyclerView formatList5;

  @NonNull
  public final RecyclerView formatList6;

  @NonNull
  public final AppCompatTextView txtAdvertisement;

  /**
   * formateTitle1 through formateTitle6 come from txtFormateTitle1 through txtFormateTitle6
   * respectively.
   */
  @NonNull
  public final AppCompatTextView formateTitle1;

  @NonNull
  public final AppCompatTextView formateTitle2;

  @NonNull
  public final AppCompatTextView formateTitle3;

  @NonNull
  public final AppCompatTextView formateTitle4;

  @NonNull
  public final AppCompatTextView formateTitle5;

  @NonNull
  public final AppCompatTextView formateTitle6;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private FormateBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding actionBar,
      @NonNull AdView adView, @NonNull LinearLayoutCompat adsContainer,
      @NonNull RecyclerView formatList1, @NonNull RecyclerView formatList2,
      @NonNull RecyclerView formatList3, @NonNull RecyclerView formatList4,
      @NonNull RecyclerView formatList5, @NonNull RecyclerView formatList6,
      @NonNull AppCompatTextView txtAdvertisement, @NonNull AppCompatTextView formateTitle1,
      @NonNull AppCompatTextView formateTitle2, @NonNull AppCompatTextView formateTitle3,
      @NonNull AppCompatTextView formateTitle4, @NonNull AppCompatTextView formateTitle5,
      @NonNull AppCompatTextView formateTitle6) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adView = adView;
    this.adsContainer = adsContainer;
    this.formatList1 = formatList1;
    this.formatList2 = formatList2;
    this.formatList3 = formatList3;
    this.formatList4 = formatList4;
    this.formatList5 = formatList5;
    this.formatList6 = formatList6;
    this.txtAdvertisement = txtAdvertisement;
    this.formateTitle1 = formateTitle1;
    this.formateTitle2 = formateTitle2;
    this.formateTitle3 = formateTitle3;
    this.formateTitle4 = formateTitle4;
    this.formateTitle5 = formateTitle5;
    this.formateTitle6 = formateTitle6;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root is created without a parent, so no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static FormateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true the root is added afterwards
   * with addView, which needs a non-null parent. Either way bind receives the layout root itself.
   */
  @NonNull
  public static FormateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_formate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. The id left in id then names that view
    // for the error below.
    missingId: {
      id = R.id.actionbar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates from here, before adView and the later ids
      // are checked.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.llAdsView;
      LinearLayoutCompat adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.recFormate1;
      RecyclerView formatList1 = ViewBindings.findChildViewById(rootView, id);
      if (formatList1 == null) {
        break missingId;
      }

      id = R.id.recFormate2;
      RecyclerView formatList2 = ViewBindings.findChildViewById(rootView, id);
      if (formatList2 == null) {
        break missingId;
      }

      id = R.id.recFormate3;
      RecyclerView formatList3 = ViewBindings.findChildViewById(rootView, id);
      if (formatList3 == null) {
        break missingId;
      }

      id = R.id.recFormate4;
      RecyclerView formatList4 = ViewBindings.findChildViewById(rootView, id);
      if (formatList4 == null) {
        break missingId;
      }

      id = R.id.recFormate5;
      RecyclerView formatList5 = ViewBindings.findChildViewById(rootView, id);
      if (formatList5 == null) {
        break missingId;
      }

      id = R.id.recFormate6;
      RecyclerView formatList6 = ViewBindings.findChildViewById(rootView, id);
      if (formatList6 == null) {
        break missingId;
      }

      id = R.id.txtAdvertisement;
      AppCompatTextView txtAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertisement == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle1;
      AppCompatTextView formateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle1 == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle2;
      AppCompatTextView formateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle2 == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle3;
      AppCompatTextView formateTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle3 == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle4;
      AppCompatTextView formateTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle4 == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle5;
      AppCompatTextView formateTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle5 == null) {
        break missingId;
      }

      id = R.id.txtFormateTitle6;
      AppCompatTextView formateTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (formateTitle6 == null) {
        break missingId;
      }

      // Only rootView is cast here. The children were typed when the generic lookup result was
      // assigned, and that assignment would already have thrown ClassCastException if an id
      // pointed at a view of another class.
      return new FormateBinding((LinearLayoutCompat) rootView, binding_actionBar, adView,
          adsContainer, formatList1, formatList2, formatList3, formatList4, formatList5,
          formatList6, txtAdvertisement, formateTitle1, formateTitle2, formateTitle3, formateTitle4,
          formateTitle5, formateTitle6);
    }
    // getResourceName returns the full package:type/entry form. For example, the message ends in
    // id/recFormate4 when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
