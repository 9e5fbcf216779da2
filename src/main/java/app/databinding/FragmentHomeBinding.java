/*
 * Binds the three views of the fragment_home layout, a create button, a floating action button and
 * a RecyclerView, under a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind. bind finds each view by id and throws a NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.radhikatech.biodata.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton btnCreateBio;

  /**
   * The field is named createBioFab, but bind looks it up under R.id.createbiodata. The id must be
   * changed in the layout and in bind together.
   */
  public final FloatingActionButton createBioFab;

  public final RecyclerView recBiodata;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateBio, @NonNull FloatingActionButton createBioFab,
      @NonNull RecyclerView recBiodata) {
    this.rootView = rootView;
    this.btnCreateBio = btnCreateBio;
    this.createBioFab = createBioFab;
    this.recBiodata = recBiodata;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateBio;
      AppCompatButton btnCreateBio = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBio == null) {
        break missingId;
      }

      // The id here differs from the field name. Renaming the field alone leaves this lookup
      // unchanged.
      id = R.id.createbiodata;
      FloatingActionButton createBioFab = ViewBindings.findChildViewById(rootView, id);
      if (createBioFab == null) {
        break missingId;
      }

      id = R.id.recBiodata;
      RecyclerView recBiodata = ViewBindings.findChildViewById(rootView, id);
      if (recBiodata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCreateBio, createBioFab,
          recBiodata);
    }
    // id still holds the lookup that failed, so for example a missing recBiodata yields a message
    // ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
