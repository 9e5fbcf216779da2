/*
 * Wraps R.layout.activity_feed_back and exposes seven descendants, two of them as nested bindings:
 * the toolbar through ToolbarBinding and another view through NoDataBinding, both built from views
 * that bind finds by id. The inflate overloads inflate the layout and delegate to bind. bind
 * checks each id in a fixed order, fails at the first absent one with a NullPointerException
 * naming it, and otherwise casts the root to ConstraintLayout for the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityFeedBackBinding {
        @androidx.annotation.NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootView;

        @androidx.annotation.NonNull
        public final ToolbarBinding actionbar;
        /**
         * NoDataBinding over the view with id alreadyRattingView, so that view must itself be a
         * ConstraintLayout containing tvNoDataFound.
         */
        @androidx.annotation.NonNull
        public final NoDataBinding alreadyRatingView;
        /**
         * Stored from the id btnSumbit; the field name and the id differ in spelling, so renaming
         * the field leaves the lookup unchanged.
         */
        @androidx.annotation.NonNull
        public final android.widget.Button btnSubmit;
        @androidx.annotation.NonNull
        public final com.google.android.material.textfield.TextInputEditText edtReview;
        /**
         * edtHintReview is looked up under the all-lower-case id edthintreview and is checked
         * after edtReview.
         */
        @androidx.annotation.NonNull
        public final com.google.android.material.textfield.TextInputLayout edtHintReview;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatImageView imageView2;
        @androidx.annotation.NonNull
        public final android.widget.RatingBar ratingBar;

        /**
         * Only stores its arguments; bind has already checked each of them.
         */
        private ActivityFeedBackBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                @androidx.annotation.NonNull ToolbarBinding actionbar,
                @androidx.annotation.NonNull NoDataBinding alreadyRatingView,
                @androidx.annotation.NonNull android.widget.Button btnSubmit,
                @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText edtReview,
                @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout edtHintReview,
                @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imageView2,
                @androidx.annotation.NonNull android.widget.RatingBar ratingBar) {
                this.rootView = rootView;
                this.actionbar = actionbar;
                this.alreadyRatingView = alreadyRatingView;
                this.btnSubmit = btnSubmit;
                this.edtReview = edtReview;
                this.edtHintReview = edtHintReview;
                this.imageView2 = imageView2;
                this.ratingBar = ratingBar;
        }

        @androidx.annotation.NonNull
        public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
                return rootView;
        }

        /**
         * Inflates a new instance of {@link ActivityFeedBackBinding} by inflating <code>R.layout.activity_feed_back</code>.
         * @param inflater The inflater to use.
         * @return A new instance of {@link ActivityFeedBackBinding}.
         * @see #inflate(LayoutInflater, ViewGroup, boolean)
         */
        @androidx.annotation.NonNull
        public static ActivityFeedBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
                // With a null parent the inflater creates no layout params for the root, and
                // nothing is attached.
                return inflate(inflater, null, false);
        }

        /**
         * Inflates a new instance of {@link ActivityFeedBackBinding} by inflating <code>R.layout.activity_feed_back</code>.
         * @param inflater The inflater to use.
         * @param parent The parent to use.
         * @param attachToParent Whether to attach the inflated hierarchy to the provided
         * parent.
         * @return A new instance of {@link ActivityFeedBackBinding}.
         * @throws NullPointerException if the parent is null and attachToParent is true.
         */
        @androidx.annotation.NonNull
        public static ActivityFeedBackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
                // Passing parent with attachToRoot false lets the inflater apply the root's
                // layout_ attributes while leaving attachment to the addView below.
                View root = inflater.inflate(com.radhikatech.biodata.R.layout.activity_feed_back, parent, false);
                if (attachToParent) {
                        parent.addView(root);
                }
                // If bind throws, a root that was just added to parent stays attached.
                return bind(root);
        }

        /**
         * Binds the provided <code>rootView</code> to a new instance of {@link ActivityFeedBackBinding}.
         * @param rootView The root view to bind.
         * @return A new instance of {@link ActivityFeedBackBinding}.
         * @throws NullPointerException if <code>rootView</code> is null or a required view is missing.
         */
        @androidx.annotation.NonNull
        public static ActivityFeedBackBinding bind(@androidx.annotation.NonNull View rootView) {
                // id is set before each lookup so that, after a break, it still names the failing
                // view.
                int id;
                missingId: {
                        id = com.radhikatech.biodata.R.id.actionbar;
                        View actionbar = ViewBindings.findChildViewById(rootView, id);
                        if (actionbar == null) {
                                break missingId;
                        }
                        // ToolbarBinding.bind wraps the toolbar view right away, before any later
                        // id is checked.
                        ToolbarBinding binding_actionbar = ToolbarBinding.bind(actionbar);

                        id = com.radhikatech.biodata.R.id.alreadyRattingView;
                        View alreadyRattingView = ViewBindings.findChildViewById(rootView, id);
                        if (alreadyRattingView == null) {
                                break missingId;
                        }
                        // NoDataBinding.bind casts this view to ConstraintLayout and requires a
                        // tvNoDataFound descendant; if that is missing, its exception names
                        // tvNoDataFound rather than alreadyRattingView, and a view of another
                        // class fails with ClassCastException.
                        NoDataBinding binding_alreadyRattingView = NoDataBinding.bind(alreadyRattingView);

                        id = com.radhikatech.biodata.R.id.btnSumbit;
                        android.widget.Button btnSumbit = ViewBindings.findChildViewById(rootView, id);
                        if (btnSumbit == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.edtReview;
                        com.google.android.material.textfield.TextInputEditText edtReview = ViewBindings.findChildViewById(rootView, id);
                        if (edtReview == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.edthintreview;
                        com.google.android.material.textfield.TextInputLayout edthintreview = ViewBindings.findChildViewById(rootView, id);
                        if (edthintreview == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.imageView2;
                        androidx.appcompat.widget.AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 == null) {
                                break missingId;
                        }

                        id = com.radhikatech.biodata.R.id.ratingBar;
                        android.widget.RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                        if (ratingBar == null) {
                                break missingId;
                        }

                        // The root is cast to ConstraintLayout only here, after all seven lookups
                        // have succeeded; the local names follow the resource ids, and the
                        // constructor maps them onto the differently spelled fields.
                        return new ActivityFeedBackBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_actionbar,
                                binding_alreadyRattingView, btnSumbit, edtReview, edthintreview, imageView2,
                                ratingBar);
                }
                // Example: a layout that lacks ratingBar but has everything before it leaves id at
                // R.id.ratingBar, and the message ends in a name of the form package:id/ratingBar.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
