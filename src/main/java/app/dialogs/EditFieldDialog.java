/*
 * Lets the user edit a single text value, filled in from the constructor, and then either submit
 * it or delete the field. onCreate fills the input, the button labels and the optional title, and
 * wires the two buttons. Submitting goes through validateInput, which blocks an empty value by
 * showing an error on the field and keeping the dialog open. A valid value is passed to
 * onAddOrChange as a String before the dialog dismisses. Delete calls onDeleteClick and dismisses
 * without checking the text. The dialog is cancelable, so it can also close with no callback run.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.textfield.TextInputEditText;
import com.radhikatech.biodata.R;

import java.util.Objects;

import app.databinding.FieldDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * [EditFieldDialog] used to show dialog with edit edit text.
 *
 */
public final class EditFieldDialog extends Dialog {
    private final String message;
    private final String valuesName;
    private final String btnChangeOrAdd;
    private final String btnDeleteField;
    private final Function0<Unit> onDeleteClick;
    private final Function1<String, Unit> onAddOrChange;
    private FieldDialogBinding binding;

    /**
     * A parameterized constructor used to the object.
     */
    public EditFieldDialog(
            Context context,
            String message,
            String valuesName,
            String btnChangeOrAdd,
            String btnDeleteField,
            Function0<Unit> onDeleteClick,
            Function1<? super String, Unit> onAddOrChange) {

        super(context);
        this.message = message;
        this.valuesName = valuesName;
        this.btnChangeOrAdd = btnChangeOrAdd;
        this.btnDeleteField = btnDeleteField;
        this.onDeleteClick = onDeleteClick;
        // The cast narrows the wildcard type so that invoke can be called with a String; any
        // Function1 that accepts a supertype of String also accepts a String.
        this.onAddOrChange = (Function1<String, Unit>) onAddOrChange;
    }

    /**
     * Invoke when user clicked on the change or add button.
     */
    private static void onAddClicked(EditFieldDialog dialog, View view) {
        // On failure nothing is invoked, and the dialog stays up with the error showing.
        if (dialog.validateInput(dialog.binding.editValue)) {
            dialog.onAddOrChange.invoke(String.valueOf(dialog.binding.editValue.getText()));
            dialog.dismiss();
        }
    }

    /**
     * Invoke when user clicked on the delete field button.
     */
    private static void onDeleteClicked(EditFieldDialog dialog, View view) {
        dialog.onDeleteClick.invoke();
        dialog.dismiss();
    }

    /**
     * Checks that the field value is not empty.
     */
    private boolean validateInput(TextInputEditText editText) {
        // Only an exactly empty text fails; a value of spaces such as "  " passes and is submitted
        // as typed.
        if (Objects.equals(String.valueOf(editText.getText()), "")) {
            editText.setError(getContext().getResources().getString(R.string.plz_enter_field));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FieldDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.editValue.setText(valuesName);
        binding.btnChangeOrAdd.setText(btnChangeOrAdd);
        binding.btnDeleteField.setText(btnDeleteField);
        // The title view is shown only when a message is given; otherwise it keeps the visibility
        // set in the layout.
        if (!TextUtils.isEmpty(message)) {
            binding.tvtitle.setText(message);
            binding.tvtitle.setVisibility(View.VISIBLE);
        }
        // The delete icon is added only when the label matches the delete-field string resource,
        // so the same button can carry another label without the icon.
        if (btnDeleteField.equals(getContext().getResources().getString(R.string.txt_delete_field))) {
            binding.btnDeleteField.setIcon(getContext().getDrawable(R.drawable.ic_delete));
        }

        binding.btnChangeOrAdd.setOnClickListener(view -> onAddClicked(this, view));
        binding.btnDeleteField.setOnClickListener(view -> onDeleteClicked(this, view));
        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        // Setting the width to match the parent stretches the dialog across the full screen width
        // instead of the narrower default.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setAttributes(layoutParams);
        setCancelable(true);
    }
}
