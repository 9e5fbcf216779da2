/*
 * Holds typed references to the activity_tutorial layout: a ConstraintLayout root with a
 * ViewPager, a TabLayout, a next image, done and skip texts, and an inner ConstraintLayout. Both
 * inflate overloads end in bind, which finds all six children by id and builds the holder only if
 * each is present. getRoot then returns the root ConstraintLayout, and the one-argument inflate
 * yields that root detached, with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.radhikatech.biodata.R;
import androidx.viewbinding.ViewBindings;

public final class TutorialActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final ViewPager ivViewPager;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textDone;

  @NonNull
  public final AppCompatTextView textSkip;

  private TutorialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull ViewPager ivViewPager,
      @NonNull ConstraintLayout llView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textDone, @NonNull AppCompatTextView textSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivViewPager = ivViewPager;
    this.llView = llView;
    this.tabLayout = tabLayout;
    this.textDone = textDone;
    this.textSkip = textSkip;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with its XML layout_ attributes
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ConstraintLayout root that bind expects;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in field order, so the first absent id among btnNext, ivViewPager, llView,
    // tab_layout, textDone, textSkip is reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivViewPager;
      ViewPager ivViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPager == null) {
        break missingId;
      }

      id = R.id.llView;
      ConstraintLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout, so the error message for this
      // view shows the tab_layout name.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDone;
      AppCompatTextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.textSkip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TutorialActivityBinding((ConstraintLayout) rootView, btnNext, ivViewPager, llView,
          tabLayout, textDone, textSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
