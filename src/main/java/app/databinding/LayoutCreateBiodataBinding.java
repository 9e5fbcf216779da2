/*
 * Wraps R.layout.layout_create_biodata, whose root is a ConstraintLayout, and exposes four
 * descendants plus the root again as contentView. bind casts the root before any lookup, then
 * finds each required view by id in a fixed order and throws a NullPointerException naming the
 * first one absent. This class offers only the three-argument inflate, so callers always state a
 * parent and whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or the three-argument inflate, because the constructor is private.
 */
public final class LayoutCreateBiodataBinding {
        @androidx.annotation.NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootView;

        /**
         * contentView is the same object as the root, not a child; bind passes the cast root as
         * both arguments.
         */
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout contentView;
        @androidx.annotation.NonNull
        public final com.google.android.material.textfield.TextInputEditText editValue;
        /**
         * edtName is the TextInputLayout and editValue the TextInputEditText; bind checks
         * editValue first.
         */
        @androidx.annotation.NonNull
        public final com.google.android.material.textfield.TextInputLayout edtName;
        /**
         * ivEdit and ivUpDown are image views found by id; the binding attaches no listeners to
         * them.
         */
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivEdit;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivUpDown;

        /**
         * Stores both root references; rootView and contentView are always the same view.
         */
        private LayoutCreateBiodataBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentView,
                @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText editValue,
                @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout edtName,
                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivEdit,
                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivUpDown) {
                this.rootView = rootView;
                this.contentView = contentView;
                this.editValue = editValue;
                this.edtName = edtName;
                this.ivEdit = ivEdit;
                this.ivUpDown = ivUpDown;
        }

        @androidx.annotation.NonNull
        public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
                return rootView;
        }

        /**
         * Inflates a new instance of {@link LayoutCreateBiodataBinding} by inflating <code>R.layout.layout_create_biodata</code>.
         * @param inflater The inflater to use.
         * @param parent The parent to use.
         * @param attachToParent Whether to attach the inflated hierarchy to the provided
         * parent.
         * @return A new instance of {@link LayoutCreateBiodataBinding}.
         * @throws NullPointerException if the parent is null and attachToParent is true.
         */
        @androidx.annotation.NonNull
        public static LayoutCreateBiodataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
                // attachToRoot is false, so parent only supplies layout params; a null parent
                // leaves the root without them.
                View root = inflater.inflate(com.radhikatech.biodata.R.layout.layout_create_biodata, parent, false);
                if (attachToParent) {
                        // addView comes before bind, so a root that lacks a required view is left
                        // attached to parent when bind throws.
                        parent.addView(root);
                }
                return bind(root);
        }

        /**
         * Binds the provided <code>rootView</code> to a new instance of {@link LayoutCreateBiodataBinding}.
         * @param rootView The root view to bind.
         * @return A new instance of {@link LayoutCreateBiodataBinding}.
         * @throws NullPointerException if <code>rootView</code> is null or a required view is missing.
         */
        @androidx.annotation.NonNull
        public static LayoutCreateBiodataBinding bind(@androidx.annotation.NonNull View rootView) {
                // This cast runs before the labeled block, so a root that is not a
                // ConstraintLayout throws ClassCastException before any id is checked, unlike
                // bindings that cast only after their lookups.
                androidx.constraintlayout.widget.ConstraintLayout contentView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

                // id is assigned before each lookup, so after a break it names the missing view.
                int id;
                missingId: {
                        id = com.radhikatech.biodata.R.id.editValue;
                        com.google.android.material.textfield.TextInputEditText editValue = ViewBindings.findChildViewById(rootView, id);
                        if (editValue == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.edtName;
                        com.google.android.material.textfield.TextInputLayout edtName = ViewBindings.findChildViewById(rootView, id);
                        if (edtName == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.ivEdit;
                        androidx.appcompat.widget.AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
                        if (ivEdit == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.ivUpDown;
                        androidx.appcompat.widget.AppCompatImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
                        if (ivUpDown == null) {
                                break missingId;
                        }

                        // The root is cast a second time here; it is the same object as
                        // contentView.
                        return new LayoutCreateBiodataBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                contentView, editValue, edtName, ivEdit, ivUpDown);
                }
                // Example: with editValue and edtName present but ivEdit absent, id is R.id.ivEdit
                // and ivUpDown is never looked up.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
