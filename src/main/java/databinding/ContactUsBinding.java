/*
 * Both inflate overloads end in bind, which looks up each required child of an already inflated
 * root by id. The nested toolbar include gets its own ToolbarBinding, bound from the view found
 * under the actionbar id. bind stops at the first child it cannot find and throws with that
 * child's resource name, so a layout change that drops or renames an id fails at bind time, not
 * later on first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarBinding;
import com.radhikatech.biodata.R;

/**
 * Typed references to the views of activity_contact_us: the toolbar include and the call and
 * email rows.
 */
public final class ContactUsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCall,
      @NonNull LinearLayout layoutEmail, @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.layoutCall = layoutCall;
    this.layoutEmail = layoutEmail;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing; the checks run in the order call row, email row, toolbar.
    missingId: {
      id = R.id.layoutCall;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.actionbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ContactUsBinding((LinearLayout) rootView, layoutCall, layoutEmail,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
