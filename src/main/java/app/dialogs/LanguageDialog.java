/*
 * Shows a vertical list of languages and reports the one picked. LanguageAdapter gets a callback
 * that passes the chosen language id to onChangeLanguage and then dismisses the dialog. The close
 * icon only dismisses. The dialog is cancelable, so it can close without reporting any language.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.LanguageDialogBinding;
import app.ui.LanguageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [LanguageDialog] used to show dialog with language selection.
 *
 */
public final class LanguageDialog extends Dialog {
    private final Function1<String, Unit> onChangeLanguage;
    private LanguageDialogBinding binding;
    private LanguageAdapter languageAdapter;

    /**
     * A parameterized constructor used to the object.
     */
    public LanguageDialog(
            Context context,
            Function1<? super String, Unit> onChangeLanguage) {

        super(context);
        this.onChangeLanguage = (Function1<String, Unit>) onChangeLanguage;
    }

    /**
     * Invoke when user clicked on btnClose.
     */
    private static void onCloseClicked(LanguageDialog dialog, View view) {
        dialog.dismiss();
    }

    public final Function1<String, Unit> getOnChangeLanguage() {
        return onChangeLanguage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = LanguageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The RecyclerView needs a layout manager to place its rows; this one stacks them top to
        // bottom, not reversed.
        binding.reschangelang.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The lambda returns Unit.INSTANCE because the adapter takes a Kotlin function type whose
        // result must be Unit.
        languageAdapter = new LanguageAdapter(getContext(), (languageId) -> {
            // The caller's callback runs first and then the dialog closes, so a single selection
            // ends the dialog.
            getOnChangeLanguage().invoke(languageId);
            dismiss();
            return Unit.INSTANCE;
        });

        binding.ivClose.setOnClickListener(view -> onCloseClicked(this, view));

        binding.reschangelang.setAdapter(languageAdapter);

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
    }
}
