/*
 * Shows a yes/no confirmation with a title and button labels given by the caller. The callback
 * runs only when the yes button is pressed. The constructor just stores the texts and the
 * callback. onCreate inflates the layout, fills it and wires both buttons, and each button handler
 * dismisses the dialog after it acts. Because the dialog is not cancelable, the buttons are the
 * way to close it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.util.Objects;

import app.databinding.AlertDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * [ConfirmDialog] used to show a confirmation dialog.
 *
 */

public final class ConfirmDialog extends Dialog {
    private final String title;
    private final String btnYes;
    private final String btnNo;
    private final Function0<Unit> onYesClick;
    private AlertDialogBinding binding;

    /**
     * A parameterized constructor used to the object.
     */
    public ConfirmDialog(
            Context context,
            String title,
            String btnYes,
            String btnNo,
            Function0<Unit> onYesClick) {

        super(context);
        this.title = title;
        this.btnYes = btnYes;
        this.btnNo = btnNo;
        this.onYesClick = onYesClick;
    }

    /**
     * Invoke when user clicked on a btnYes.
     */
    private static void onYesClicked(ConfirmDialog dialog, View view) {
        // The callback runs before dismiss, while the dialog is still showing; the no button skips
        // this step entirely.
        dialog.onYesClick.invoke();
        dialog.dismiss();
    }

    /**
     * Invoke when user clicked on a btnNo.
     */
    private static void onNoClicked(ConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(title);
        binding.btnYes.setText(btnYes);
        binding.btnNo.setText(btnNo);
        // An empty or null label hides the no button, which turns the dialog into a single-button
        // notice.
        if (TextUtils.isEmpty(btnNo)) {
            binding.btnNo.setVisibility(View.GONE);
        }
        binding.btnYes.setOnClickListener(view -> onYesClicked(this, view));
        binding.btnNo.setOnClickListener(view -> onNoClicked(this, view));
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches are ignored, so only the buttons close it.
        setCancelable(false);
    }
}
