/*
 * Wraps a view tree whose root is a ConstraintLayout holding a tvNoDataFound descendant; bind
 * casts the root, requires that one view, and throws a NullPointerException naming its id when it
 * is absent. This class has no inflate method, so callers bind a root obtained elsewhere, as
 * ActivityFeedBackBinding does.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

public final class NoDataBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Same object as the root; bind passes the one cast reference for both.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoDataFound;

    private NoDataBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvNoDataFound) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.tvNoDataFound = tvNoDataFound;
    }

    @androidx.annotation.NonNull
    public static NoDataBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // The cast comes before the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view message.
            androidx.constraintlayout.widget.ConstraintLayout contentView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            id = com.radhikatech.biodata.R.id.tvNoDataFound;
            androidx.appcompat.widget.AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataFound == null) {
                break missingId;
            }
            return new NoDataBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentView,
                    tvNoDataFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
