/*
 * Binds the home screen, all under a LinearLayout root. It covers an included toolbar as a nested
 * ToolbarBinding, a bottom navigation bar, a frame container, a banner RecyclerView, two layouts
 * named for ads and an advertisement label. inflate builds the view tree and hands it to bind.
 * bind checks the ids in a fixed order, from actionbar through txtAdvertisement, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.radhikatech.biodata.R;

public final class HomeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id actionbar by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final LinearLayout bannerFacebookads;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout fbAds;

  /**
   * Taken from the view with id frame_container.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recBanner;

  @NonNull
  public final AppCompatTextView txtAdvertisement;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private HomeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull LinearLayout bannerFacebookads, @NonNull BottomNavigationView bottomNavigation,
      @NonNull RelativeLayout fbAds, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView recBanner, @NonNull AppCompatTextView txtAdvertisement) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerFacebookads = bannerFacebookads;
    this.bottomNavigation = bottomNavigation;
    this.fbAds = fbAds;
    this.frameContainer = frameContainer;
    this.recBanner = recBanner;
    this.txtAdvertisement = txtAdvertisement;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. addView on parent follows only when attachToParent is true,
   * so a null parent is allowed only with false.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup. id is updated before each lookup,
    // so it names the view being searched for whenever the block is left early.
    missingId: {
      id = R.id.actionbar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.bannerFacebookads;
      LinearLayout bannerFacebookads = ViewBindings.findChildViewById(rootView, id);
      if (bannerFacebookads == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      // Assigning the generic lookup result to this type casts it. An id bound to another view
      // class therefore fails with ClassCastException here rather than later.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fbAds;
      RelativeLayout fbAds = ViewBindings.findChildViewById(rootView, id);
      if (fbAds == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.recBanner;
      RecyclerView recBanner = ViewBindings.findChildViewById(rootView, id);
      if (recBanner == null) {
        break missingId;
      }

      id = R.id.txtAdvertisement;
      AppCompatTextView txtAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertisement == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayout) rootView, binding_actionBar, bannerFacebookads,
          bottomNavigation, fbAds, frameContainer, recBanner, txtAdvertisement);
    }
    // Example: if every view but recBanner is present, id stays R.id.recBanner and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
