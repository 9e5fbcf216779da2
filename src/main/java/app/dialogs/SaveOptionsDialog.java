/*
 * Offers saving as an image or as a PDF, plus a close icon. onCreate wires the three controls.
 * Each save handler runs its callback and then dismisses, and the close handler only dismisses.
 * The dialog is cancelable, so it can also close by back press or an outside touch without running
 * any callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.Objects;

import app.databinding.DialogSaveBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * [SaveOptionsDialog] used to show dialog with save option.
 *
 */
public final class SaveOptionsDialog extends Dialog {
    private final Function0<Unit> onSaveImage;
    private final Function0<Unit> onSavePdf;
    private DialogSaveBinding binding;

    /**
     * A parameterized constructor used to the object.
     */
    public SaveOptionsDialog(
            Context context,
            Function0<Unit> onSaveImage,
            Function0<Unit> onSavePdf) {

        super(context);
        this.onSaveImage = onSaveImage;
        this.onSavePdf = onSavePdf;
    }

    /**
     * Invoke when user clicked on a relPdf.
     */
    private static void onSavePdfClicked(SaveOptionsDialog dialog, View view) {
        // Each save choice closes the dialog after its callback returns, so the callback runs
        // before the dialog goes away.
        dialog.onSavePdf.invoke();
        dialog.dismiss();
    }

    /**
     * Invoke when user clicked on a relSaveImage.
     */
    private static void onSaveImageClicked(SaveOptionsDialog dialog, View view) {
        dialog.onSaveImage.invoke();
        dialog.dismiss();
    }

    /**
     * Invoke when user clicked on the close button.
     */
    private static void onCancelClicked(SaveOptionsDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is requested before setContentView, as Android requires, so the window has no title
        // bar above the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.relPdf.setOnClickListener(view -> onSavePdfClicked(this, view));
        binding.relSaveImage.setOnClickListener(view -> onSaveImageClicked(this, view));
        binding.ivClose.setOnClickListener(view -> onCancelClicked(this, view));
        // A transparent window background means only the layout's own drawing shows, without the
        // default dialog background.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
    }
}
