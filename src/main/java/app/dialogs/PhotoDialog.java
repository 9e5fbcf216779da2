/*
 * Previews an image from a path and offers to change or remove it. The constructor stores the path
 * and two callbacks. onCreate parses the path as a Uri for the preview and wires the change and
 * remove texts. Each handler passes the same stored path to its callback and then dismisses, so
 * the caller knows which image the action refers to.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.Objects;

import app.databinding.ImageDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [PhotoDialog] used to show dialog with change and delete photo option.
 *
 */
public final class PhotoDialog extends Dialog {
    private final Function1<String, Unit> onClickChange;
    private final Function1<String, Unit> onRemoveImage;
    private String imagePath;
    private ImageDialogBinding binding;

    /**
     * A parameterized constructor used to the object.
     */
    public PhotoDialog(
            Context context,
            String imagePath,
            Function1<? super String, Unit> onClickChange,
            Function1<? super String, Unit> onRemoveImage) {

        super(context);
        this.imagePath = imagePath;
        this.onClickChange = (Function1<String, Unit>) onClickChange;
        this.onRemoveImage = (Function1<String, Unit>) onRemoveImage;
    }

    /**
     * Invoke when user clicked on a change.
     */
    private static void onChangeClicked(PhotoDialog dialog, View view) {
        dialog.onClickChange.invoke(dialog.imagePath);
        dialog.dismiss();
    }

    /**
     * Invoke when user clicked on a removeImage.
     */
    private static void onRemoveClicked(PhotoDialog dialog, View view) {
        dialog.onRemoveImage.invoke(dialog.imagePath);
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ImageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored path is parsed as a Uri only for the preview; the callbacks receive the same
        // unparsed string.
        binding.imageView.setImageURI(Uri.parse(imagePath));
        binding.txtChange.setOnClickListener(view -> onChangeClicked(this, view));
        binding.txtRemove.setOnClickListener(view -> onRemoveClicked(this, view));
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is cancelable, so closing it by back press or an outside touch runs neither
        // callback.
        setCancelable(true);
    }

}
