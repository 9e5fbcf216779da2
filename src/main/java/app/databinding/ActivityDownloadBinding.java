/*
 * Wraps R.layout.activity_download: the inflate overloads inflate the layout and pass the root to
 * bind, which requires three descendants and casts the root to ConstraintLayout. The toolbar
 * descendant is not stored as a plain view; it is handed to ToolbarBinding.bind, and the actionbar
 * field holds that nested binding. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Nested binding built from the view under R.id.actionbar, not the view itself.
     */
    @androidx.annotation.NonNull
    public final ToolbarBinding actionbar;
    /**
     * Filled from the id fragmentLoder; the field name and the id are spelled differently, so
     * renaming one does not change the other.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentLoader;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    private ActivityDownloadBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull ToolbarBinding actionbar,
            @androidx.annotation.NonNull android.widget.FrameLayout fragmentLoader,
            @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.fragmentLoader = fragmentLoader;
        this.tabLayout = tabLayout;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityDownloadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityDownloadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching happens on the
        // next line when asked, and a null parent with attachToParent true throws there.
        android.view.View root = inflater.inflate(com.radhikatech.biodata.R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityDownloadBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            id = com.radhikatech.biodata.R.id.actionbar;
            android.view.View actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before the remaining lookups, so any failure it raises
            // surfaces ahead of a missing fragment or tab view.
            ToolbarBinding binding_actionbar = ToolbarBinding.bind(actionbar);
            id = com.radhikatech.biodata.R.id.fragmentLoder;
            android.widget.FrameLayout fragmentLoader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLoader == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ActivityDownloadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    binding_actionbar, fragmentLoader, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
