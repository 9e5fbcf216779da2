/*
 * Wraps the view tree of R.layout.activity_create_biodata and exposes 26 of its descendant views
 * as final fields, so callers do no lookups of their own. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every required view by id in a fixed order,
 * stops at the first one absent and throws a NullPointerException naming that id. Only when all
 * lookups succeed does bind cast the root to RelativeLayout and pass everything to the private
 * constructor, so each instance holds non-null references that never change.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and the inflate
 * overloads reach it through bind; all fields are final, so none can be replaced later.
 */
public final class ActivityCreateBiodataBinding {
    /**
     * Root of the bound tree; kept private and reached through getRoot.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Container found by the very first lookup in bind, so a layout without it fails before any
     * other view is checked.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bannerFacebookAds;
    /**
     * Button under R.id.btnCreateBio; like every field here it is non-null once bind returns, so
     * callers need no null checks.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnCreateBio;
    /**
     * edtHintName is the TextInputLayout and edtNameValue the TextInputEditText; bind looks them
     * up separately, so either one missing on its own aborts binding.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout edtHintName;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNameValue;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fbAds;
    /**
     * The two Guidelines are ConstraintLayout helpers; findChildViewById searches each child's
     * whole subtree, so they are found even though the root is a RelativeLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * ivCamera1 and ivCamera2 are separate lookups checked in that order, so when both are absent
     * only ivCamera1 is named in the exception.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCamera1;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCamera2;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSecondImage;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relImage1;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relImage2;
    /**
     * The binding only finds these three RecyclerViews and sets no adapter or layout manager on
     * them, so whoever uses them must do that.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView resFamily;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView resOthers;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView resPersonal;
    /**
     * The four title views are checked after the RecyclerViews in the order Biodata, Family,
     * Other, Personal, which is also the order in which the first missing one is reported.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBiodataTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFamilyTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOtherTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPersonalTitle;
    /**
     * txtAdvertisement's id matches its field name exactly, unlike the three fields that follow.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAdvertisement;
    /**
     * These three fields are read from ids spelled all in lower case, for example
     * txtaddfamilydetail, so renaming a field leaves the lookup untouched, while renaming an id in
     * the layout requires changing bind.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAddFamilyDetail;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAddOtherDetail;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAddPersoDetail;
    /**
     * view2 and view3 are the last two lookups, so either is reported as missing only after every
     * earlier view has been found.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView view2;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView view3;

    /**
     * Only stores its arguments; all checking happens in bind before this is called, which is what
     * makes the NonNull annotations hold.
     */
    private ActivityCreateBiodataBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.LinearLayout bannerFacebookAds,
            @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnCreateBio,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout edtHintName,
            @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText edtNameValue,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat fbAds,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guidelineEnd,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guidelineStart,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imageView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivCamera1,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivCamera2,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView ivSecondImage,
            @androidx.annotation.NonNull android.widget.RelativeLayout relImage1,
            @androidx.annotation.NonNull android.widget.RelativeLayout relImage2,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView resFamily,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView resOthers,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView resPersonal,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvBiodataTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvFamilyTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvOtherTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPersonalTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtAdvertisement,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtAddFamilyDetail,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtAddOtherDetail,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtAddPersoDetail,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView view2,
            @androidx.annotation.NonNull androidx.cardview.widget.CardView view3) {
        this.rootView = rootView;
        this.bannerFacebookAds = bannerFacebookAds;
        this.btnCreateBio = btnCreateBio;
        this.edtHintName = edtHintName;
        this.edtNameValue = edtNameValue;
        this.fbAds = fbAds;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageView = imageView;
        this.ivCamera1 = ivCamera1;
        this.ivCamera2 = ivCamera2;
        this.ivSecondImage = ivSecondImage;
        this.relImage1 = relImage1;
        this.relImage2 = relImage2;
        this.resFamily = resFamily;
        this.resOthers = resOthers;
        this.resPersonal = resPersonal;
        this.tvBiodataTitle = tvBiodataTitle;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvOtherTitle = tvOtherTitle;
        this.tvPersonalTitle = tvPersonalTitle;
        this.txtAdvertisement = txtAdvertisement;
        this.txtAddFamilyDetail = txtAddFamilyDetail;
        this.txtAddOtherDetail = txtAddOtherDetail;
        this.txtAddPersoDetail = txtAddPersoDetail;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Returns the root passed to bind, already cast to RelativeLayout; it is the same object that
     * inflate produced or that the caller supplied.
     */
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the inflater has no container to
     * build layout params for the root, and nothing is attached.
     */
    @androidx.annotation.NonNull
    public static ActivityCreateBiodataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that a non-null parent still supplies layout params for
     * the root's layout_ attributes, then attaches by hand with addView only when asked; if
     * attachToParent is true and parent is null, addView throws a NullPointerException after
     * inflation.
     */
    @androidx.annotation.NonNull
    public static ActivityCreateBiodataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.radhikatech.biodata.R.layout.activity_create_biodata, parent, false);
        if (attachToParent) {
            // addView uses the layout params the inflater built from parent, so the root keeps its
            // layout_ sizes.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown while the
        // root is already in parent, and it stays there.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateBiodataBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // The label shares its name with the String declared after the block; Java keeps labels in
        // a separate namespace, so the two do not clash.
        missingId:
        {
            id = com.radhikatech.biodata.R.id.bannerFacebookads;
            // findChildViewById returns a generic type inferred from the declared type of the
            // local, so a view of another class under this id fails here with ClassCastException
            // rather than the missing-view exception; if rootView is not a ViewGroup, this first
            // lookup returns null and bind reports this id as missing.
            android.widget.LinearLayout bannerFacebookAds = ViewBindings.findChildViewById(rootView, id);
            if (bannerFacebookAds == null) {
                // break skips every later lookup and the constructor call and lands on the code
                // after the block.
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.btnCreateBio;
            com.google.android.material.button.MaterialButton btnCreateBio = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateBio == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.edtHintName;
            com.google.android.material.textfield.TextInputLayout edtHintName = ViewBindings.findChildViewById(rootView, id);
            if (edtHintName == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.edtNameValue;
            com.google.android.material.textfield.TextInputEditText edtNameValue = ViewBindings.findChildViewById(rootView, id);
            if (edtNameValue == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.fbAds;
            androidx.appcompat.widget.LinearLayoutCompat fbAds = ViewBindings.findChildViewById(rootView, id);
            if (fbAds == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.guidelineEnd;
            androidx.constraintlayout.widget.Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.guidelineStart;
            androidx.constraintlayout.widget.Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.imageView;
            androidx.appcompat.widget.AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.ivCamera1;
            androidx.appcompat.widget.AppCompatImageView ivCamera1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera1 == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.ivCamera2;
            androidx.appcompat.widget.AppCompatImageView ivCamera2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera2 == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.ivSecondImage;
            androidx.appcompat.widget.AppCompatImageView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondImage == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.relImage1;
            android.widget.RelativeLayout relImage1 = ViewBindings.findChildViewById(rootView, id);
            if (relImage1 == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.relImage2;
            android.widget.RelativeLayout relImage2 = ViewBindings.findChildViewById(rootView, id);
            if (relImage2 == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.resFamily;
            androidx.recyclerview.widget.RecyclerView resFamily = ViewBindings.findChildViewById(rootView, id);
            if (resFamily == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.resOthers;
            androidx.recyclerview.widget.RecyclerView resOthers = ViewBindings.findChildViewById(rootView, id);
            if (resOthers == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.resPersonal;
            androidx.recyclerview.widget.RecyclerView resPersonal = ViewBindings.findChildViewById(rootView, id);
            if (resPersonal == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tvBiodataTitle;
            androidx.appcompat.widget.AppCompatTextView tvBiodataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBiodataTitle == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tvFamilyTitle;
            androidx.appcompat.widget.AppCompatTextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyTitle == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tvOtherTitle;
            androidx.appcompat.widget.AppCompatTextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherTitle == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tvPersonalTitle;
            androidx.appcompat.widget.AppCompatTextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalTitle == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.txtAdvertisement;
            androidx.appcompat.widget.AppCompatTextView txtAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (txtAdvertisement == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.txtaddfamilydetail;
            androidx.appcompat.widget.AppCompatTextView txtAddFamilyDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtAddFamilyDetail == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.txtaddotherdetail;
            androidx.appcompat.widget.AppCompatTextView txtAddOtherDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtAddOtherDetail == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.txtaddpersodetail;
            androidx.appcompat.widget.AppCompatTextView txtAddPersoDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtAddPersoDetail == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.view2;
            androidx.cardview.widget.CardView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.view3;
            androidx.cardview.widget.CardView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            // The cast runs only after all 26 lookups have succeeded; a root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-view exception.
            return new ActivityCreateBiodataBinding((android.widget.RelativeLayout) rootView, bannerFacebookAds,
                    btnCreateBio, edtHintName, edtNameValue, fbAds, guidelineEnd, guidelineStart, imageView, ivCamera1,
                    ivCamera2, ivSecondImage, relImage1, relImage2, resFamily, resOthers, resPersonal, tvBiodataTitle,
                    tvFamilyTitle, tvOtherTitle, tvPersonalTitle, txtAdvertisement, txtAddFamilyDetail, txtAddOtherDetail,
                    txtAddPersoDetail, view2, view3);
        }
        // Reached only through a break. Example: if every view up to ivCamera1 is present but
        // ivCamera2 is not, id is R.id.ivCamera2, getResourceName yields a name of the form
        // package:id/ivCamera2, and that name ends the message; getResourceName itself throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path; bind never produces a partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
