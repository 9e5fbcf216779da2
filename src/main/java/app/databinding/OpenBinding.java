/*
 * Binds the screen that shows a single biodata under a ConstraintLayout root. It holds a
 * MaterialToolbar, a preview image, name and path texts, open and share buttons, an ads frame and
 * a content layout. inflate builds the tree and hands it to bind. bind looks up the eight ids in
 * declaration order and throws for the first missing one. Unlike the other screens here, the
 * toolbar is kept as a view, not as a nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

public final class OpenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final RoundedImageView ivBiodata;

  @NonNull
  public final LinearLayoutCompat llView;

  /**
   * A direct MaterialToolbar reference, found by id toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPath;

  /**
   * Each argument is stored as given, and bind has already checked that none is null.
   */
  private OpenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsView,
      @NonNull Button btnOpen, @NonNull Button btnShare, @NonNull RoundedImageView ivBiodata,
      @NonNull LinearLayoutCompat llView, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPath) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnOpen = btnOpen;
    this.btnShare = btnShare;
    this.ivBiodata = ivBiodata;
    this.llView = llView;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtPath = txtPath;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static OpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root. It then adds that root
   * to parent itself when asked, so parent must be non-null in that case.
   */
  @NonNull
  public static OpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result exits the block with that id still set.
    missingId: {
      id = R.id.adsView;
      FrameLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      // The btnOpen view must be a Button or a subclass; any other class throws ClassCastException
      // on this assignment.
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivBiodata;
      RoundedImageView ivBiodata = ViewBindings.findChildViewById(rootView, id);
      if (ivBiodata == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPath;
      AppCompatTextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast runs only after all children were found.
      return new OpenBinding((ConstraintLayout) rootView, adsView, btnOpen, btnShare, ivBiodata,
          llView, toolbar, txtName, txtPath);
    }
    // Example: if only txtPath is missing, the lookups through txtName succeed, id is R.id.txtPath
    // and the message ends with id/txtPath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
