/*
 * Wraps R.layout.fragment_two, whose root is a NestedScrollView, and exposes thirteen descendants
 * as final fields. Three of them are nested bindings: bind passes the view for editData to
 * ThemeButtonsBinding.bind and the views for inFamilyDetail and inOtherDetail to
 * TitleLineBinding.bind, and stores the resulting objects. The inflate overloads inflate the
 * layout and delegate to bind, which checks ids in a fixed order and throws a NullPointerException
 * naming the first one absent. The root is cast to NestedScrollView only after every lookup has
 * succeeded.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the one way to create an instance.
 */
public final class FragmentTwoBinding {
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    /**
     * csMain and csMainThemeColor are separate lookups and both must be present; csMain is the
     * first id bind checks.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout csMain;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat csMainThemeColor;
    /**
     * Holds the ThemeButtonsBinding built from the view under R.id.editData, not that view itself.
     */
    @androidx.annotation.NonNull
    public final ThemeButtonsBinding editData;
    /**
     * inFamilyDetail and inOtherDetail are two distinct TitleLineBinding instances, each built
     * from a different view found under its own id.
     */
    @androidx.annotation.NonNull
    public final TitleLineBinding inFamilyDetail;
    @androidx.annotation.NonNull
    public final TitleLineBinding inOtherDetail;
    /**
     * The two images are RoundedImageView from the roundedimageview library; the binding only
     * finds them and loads nothing into them.
     */
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivFirstImage;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivSecondImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    /**
     * recFamily, recOther and recPersonal get no adapter or layout manager here; that setup is
     * left to the caller.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recFamily;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recOther;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recPersonal;
    /**
     * tvTitle and txtName are the last two lookups, checked in that order.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;

    /**
     * Stores its arguments unchanged; every non-null guarantee comes from the checks in bind.
     */
    private FragmentTwoBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout csMain,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat csMainThemeColor,
            @androidx.annotation.NonNull ThemeButtonsBinding editData,
            @androidx.annotation.NonNull TitleLineBinding inFamilyDetail,
            @androidx.annotation.NonNull TitleLineBinding inOtherDetail,
            @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivFirstImage,
            @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView ivSecondImage,
            @androidx.annotation.NonNull android.widget.LinearLayout linearLayout,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recFamily,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recOther,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recPersonal,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtName) {
        this.rootView = rootView;
        this.csMain = csMain;
        this.csMainThemeColor = csMainThemeColor;
        this.editData = editData;
        this.inFamilyDetail = inFamilyDetail;
        this.inOtherDetail = inOtherDetail;
        this.ivFirstImage = ivFirstImage;
        this.ivSecondImage = ivSecondImage;
        this.linearLayout = linearLayout;
        this.recFamily = recFamily;
        this.recOther = recOther;
        this.recPersonal = recPersonal;
        this.tvTitle = tvTitle;
        this.txtName = txtName;
    }

    /**
     * Returns the NestedScrollView that bind received and cast.
     */
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentTwoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent supplies only layout params, and the addView
        // below attaches when asked, throwing if parent is null.
        android.view.View root = inflater.inflate(com.radhikatech.biodata.R.layout.fragment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentTwoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id tracks the lookup in progress, so the message after the block can name the one that
        // failed.
        int id;
        missingId:
        {
            id = com.radhikatech.biodata.R.id.csMain;
            androidx.constraintlayout.widget.ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
            if (csMain == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.csMainThemeColor;
            androidx.appcompat.widget.LinearLayoutCompat csMainThemeColor = ViewBindings.findChildViewById(rootView, id);
            if (csMainThemeColor == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.editData;
            // Kept as a plain View because the field stores the ThemeButtonsBinding built from it
            // on the next line; any failure inside that call propagates from there, not through
            // this block's message.
            android.view.View editData = ViewBindings.findChildViewById(rootView, id);
            if (editData == null) {
                break missingId;
            }
            ThemeButtonsBinding binding_editData = ThemeButtonsBinding.bind(editData);
            id = com.radhikatech.biodata.R.id.inFamilyDetail;
            android.view.View inFamilyDetail = ViewBindings.findChildViewById(rootView, id);
            if (inFamilyDetail == null) {
                break missingId;
            }
            // Each view is wrapped right after its lookup, so a fault in the family title view
            // surfaces before the other title view is even looked up.
            TitleLineBinding binding_inFamilyDetail = TitleLineBinding.bind(inFamilyDetail);
            id = com.radhikatech.biodata.R.id.inOtherDetail;
            android.view.View inOtherDetail = ViewBindings.findChildViewById(rootView, id);
            if (inOtherDetail == null) {
                break missingId;
            }
            TitleLineBinding binding_inOtherDetail = TitleLineBinding.bind(inOtherDetail);
            id = com.radhikatech.biodata.R.id.ivFirstImage;
            com.makeramen.roundedimageview.RoundedImageView ivFirstImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstImage == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.ivSecondImage;
            com.makeramen.roundedimageview.RoundedImageView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondImage == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.linearLayout;
            android.widget.LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.recFamily;
            androidx.recyclerview.widget.RecyclerView recFamily = ViewBindings.findChildViewById(rootView, id);
            if (recFamily == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.recOther;
            androidx.recyclerview.widget.RecyclerView recOther = ViewBindings.findChildViewById(rootView, id);
            if (recOther == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.recPersonal;
            androidx.recyclerview.widget.RecyclerView recPersonal = ViewBindings.findChildViewById(rootView, id);
            if (recPersonal == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.tvTitle;
            androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = com.radhikatech.biodata.R.id.txtName;
            androidx.appcompat.widget.AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }
            // Only this line casts the root, so a root of another class still passes all lookups
            // and then fails with ClassCastException.
            return new FragmentTwoBinding((androidx.core.widget.NestedScrollView) rootView, csMain,
                    csMainThemeColor, binding_editData, binding_inFamilyDetail, binding_inOtherDetail, ivFirstImage,
                    ivSecondImage, linearLayout, recFamily, recOther, recPersonal, tvTitle, txtName);
        }
        // Example: when every id up to recOther resolves but recPersonal does not, id is
        // R.id.recPersonal and the message ends in a name of the form package:id/recPersonal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
