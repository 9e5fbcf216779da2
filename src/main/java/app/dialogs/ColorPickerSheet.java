/*
 * Bottom sheet that reuses the theme-colour layout to offer plain colours through ColorAdapter and
 * passes each tapped colour int to a one-argument callback. It retitles the sheet and hides both
 * checkboxes, so the callback gets only the colour. onCreateView fills the binding and adapter
 * fields; their getters throw before that. With no callback, as after re-creation by the system,
 * the sheet dismisses itself without a view.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DialogThemeColorBinding;
import app.ui.ColorAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.radhikatech.biodata.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerSheet extends BottomSheetDialogFragment {
    /**
     * Used for the title string and as the adapter's context; it stays null after the no-argument
     * constructor, but onCreateView returns before reading it then.
     */
    private Activity activity;
    private final Function1<Integer, Unit> colorCallback;
    public DialogThemeColorBinding binding;
    public ColorAdapter adapter;

    /**
     * The system re-creates a sheet that was showing (after a rotation, say) with this
     * constructor. It then has no callback to call, so it closes at once.
     */
    public ColorPickerSheet() {
        this.colorCallback = null;
    }

    public ColorPickerSheet(Activity activity, Function1<? super Integer, Unit> colorCallback) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(colorCallback, "onColorClick");
        this.activity = activity;
        this.colorCallback = (Function1)colorCallback;
    }

    /**
     * Returns the binding or throws through Intrinsics; the final return null is unreachable.
     */
    public final DialogThemeColorBinding getBinding() {
        DialogThemeColorBinding dialogThemeColorBinding = binding;
        if (dialogThemeColorBinding != null) {
            return dialogThemeColorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogThemeColorBinding dialogThemeColorBinding) {
        Intrinsics.checkNotNullParameter(dialogThemeColorBinding, "<set-?>");
        binding = dialogThemeColorBinding;
    }

    /**
     * Same rule as getBinding: it throws until onCreateView has set the adapter.
     */
    public final ColorAdapter getAdapter() {
        ColorAdapter colorAdapter = adapter;
        if (colorAdapter != null) {
            return colorAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(ColorAdapter colorAdapter) {
        Intrinsics.checkNotNullParameter(colorAdapter, "<set-?>");
        adapter = colorAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With no callback there is nothing to report, so the sheet closes without a state-loss
        // check and shows no view.
        if (colorCallback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        DialogThemeColorBinding inflated = DialogThemeColorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setBinding(inflated);
        // The shared layout has its own title; it is replaced with the colour label from
        // resources.
        this.getBinding().txtTitle.setText(activity.getResources().getString(R.string.text_color));
        // The checkboxes mean nothing for a plain colour choice, so both are removed from the
        // layout with GONE, not just hidden.
        this.getBinding().advanceCheckbox.setVisibility(View.GONE);
        this.getBinding().onlyFrameCheckbox.setVisibility(View.GONE);
        this.getBinding().closeButton.setOnClickListener((view) -> {
            dismissOnClick(this, view);
        });
        // The function handed to the adapter forwards each tapped colour straight to the caller's
        // callback.
        this.setAdapter(new ColorAdapter(activity, new Function1() {

            public final void onColorSelected(int color) {
                ColorPickerSheet.getColorCallback(ColorPickerSheet.this).invoke(color);
            }

            @Override
            public Object invoke(Object o) {
                onColorSelected(((Number)o).intValue());
                return Unit.INSTANCE;
            }
        }));
        getBinding().rvEmoji.setAdapter(getAdapter());
        return getBinding().getRoot();
    }

    /**
     * Closes the sheet when the close button is tapped.
     */
    private static void dismissOnClick(ColorPickerSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        sheet.dismiss();
    }

    /**
     * Static accessor through which the anonymous function reaches the private callback.
     */
    public static Function1 getColorCallback(ColorPickerSheet sheet) {
        return sheet.colorCallback;
    }
}
