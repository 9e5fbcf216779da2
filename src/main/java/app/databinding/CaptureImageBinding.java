/*
 * Binds the capture screen's layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and throws if any is absent, so a
 * returned binding has every field set. The toolbar include is wrapped in its own ToolbarBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.radhikatech.biodata.R;

/**
 * Binding for activity_capture_image: a toolbar include, the format fragment's container and the
 * banner area (container, placeholder text and AdView) under a LinearLayoutCompat root.
 */
public final class CaptureImageBinding {
  /**
   * Kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat adContainer;

  @NonNull
  public final AppCompatTextView adPlaceholder;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ToolbarBinding includeToolbar;

  private CaptureImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adContainer, @NonNull AppCompatTextView adPlaceholder,
      @NonNull AdView adView, @NonNull FrameLayout frameContainer,
      @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adPlaceholder = adPlaceholder;
    this.adView = adView;
    this.frameContainer = frameContainer;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so root is the layout's own root rather than the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of missingId, id still holds the
    // id of the view that was absent.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayoutCompat adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adPlaceholder;
      AppCompatTextView adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is found as a plain View, and its children are bound through
      // ToolbarBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The cast requires the root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new CaptureImageBinding((LinearLayoutCompat) rootView, adContainer, adPlaceholder,
          adView, frameContainer, binding_includeToolbar);
    }
    // For example, a layout without adView ends here with the full resource name of adView in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
