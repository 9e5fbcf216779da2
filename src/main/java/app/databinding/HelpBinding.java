/*
 * Binds the help screen: an included toolbar wrapped as a ToolbarBinding and three text views
 * named termslink, textclickhere and txtshowvideo, under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind resolves the ids in order and either returns the full binding
 * or throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.radhikatech.biodata.R;

public final class HelpBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the view with id actionbar, then bound as its own ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final AppCompatTextView termslink;

  @NonNull
  public final AppCompatTextView textclickhere;

  @NonNull
  public final AppCompatTextView txtshowvideo;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull AppCompatTextView termslink, @NonNull AppCompatTextView textclickhere,
      @NonNull AppCompatTextView txtshowvideo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.termslink = termslink;
    this.textclickhere = textclickhere;
    this.txtshowvideo = txtshowvideo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result's root is detached.
   */
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs before the three text lookups, so anything thrown by ToolbarBinding.bind leaves them
      // unchecked.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.termslink;
      AppCompatTextView termslink = ViewBindings.findChildViewById(rootView, id);
      if (termslink == null) {
        break missingId;
      }

      id = R.id.textclickhere;
      AppCompatTextView textclickhere = ViewBindings.findChildViewById(rootView, id);
      if (textclickhere == null) {
        break missingId;
      }

      id = R.id.txtshowvideo;
      AppCompatTextView txtshowvideo = ViewBindings.findChildViewById(rootView, id);
      if (txtshowvideo == null) {
        break missingId;
      }

      return new HelpBinding((LinearLayout) rootView, binding_actionBar, termslink, textclickhere,
          txtshowvideo);
    }
    // Reached only through a break. id then holds the one lookup that returned null, for example
    // R.id.txtshowvideo if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
