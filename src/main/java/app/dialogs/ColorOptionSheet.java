/*
 * Bottom sheet that lists drawable colours through DrawableColorAdapter and reports a tap to the
 * caller's four-argument callback, together with the states the advance and only-frame checkboxes
 * have at that moment. onCreateView fills the binding and adapter fields, so getBinding and
 * getAdapter throw if they are called before it runs. The two checkboxes start from
 * ThemePreferences, and each later toggle is written back through it. A sheet built without a
 * callback dismisses itself in onCreateView before inflating anything.
 */
package app.dialogs;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.DialogThemeColorBinding;
import app.ui.DrawableColorAdapter;
import app.util.ThemePreferences;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.radhikatech.biodata.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet listing drawable colours. The callback receives the drawable, its colour int, and
 * the current states of the advance and only-frame checkboxes.
 */
public final class ColorOptionSheet extends BottomSheetDialogFragment {
    /**
     * Serves as the context for DrawableColorAdapter; it stays null after the no-argument
     * constructor, but onCreateView returns before reading it in that case.
     */
    private Activity activity;
    /**
     * Null only when the no-argument constructor built the sheet; onCreateView tests this to
     * decide whether to show anything.
     */
    private final Function4<Drawable, Integer, Boolean, Boolean, Unit> colorCallback;
    public DialogThemeColorBinding binding;
    public DrawableColorAdapter adapter;

    /**
     * The system re-creates a sheet that was showing (after a rotation, say) with this
     * constructor. It then has no callback to call, so it closes at once.
     */
    public ColorOptionSheet() {
        this.colorCallback = null;
    }

    public ColorOptionSheet(Activity activity, Function4<? super Drawable, ? super Integer, ? super Boolean, ? super Boolean, Unit> colorCallback) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(colorCallback, "onColorClick");
        this.activity = activity;
        this.colorCallback = (Function4)colorCallback;
    }

    /**
     * Returns the binding if set; otherwise the Intrinsics call throws, so the trailing return
     * null is never reached.
     */
    public final DialogThemeColorBinding getBinding() {
        DialogThemeColorBinding dialogThemeColorBinding = binding;
        if (dialogThemeColorBinding != null) {
            return dialogThemeColorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Rejects null, so once onCreateView has set the binding, getBinding can no longer throw.
     */
    public final void setBinding(DialogThemeColorBinding dialogThemeColorBinding) {
        Intrinsics.checkNotNullParameter(dialogThemeColorBinding, "<set-?>");
        binding = dialogThemeColorBinding;
    }

    public final DrawableColorAdapter getAdapter() {
        DrawableColorAdapter drawableColorAdapter = adapter;
        if (drawableColorAdapter != null) {
            return drawableColorAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter( DrawableColorAdapter drawableColorAdapter) {
        Intrinsics.checkNotNullParameter(drawableColorAdapter, "<set-?>");
        adapter = drawableColorAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent style is applied here because a dialog fragment reads its style when it
        // builds the dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // dismissAllowingStateLoss is used because a plain dismiss throws if the host's state has
        // already been saved; returning null leaves the sheet without a view.
        if (colorCallback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflated with the fragment's own layout inflater and not attached to the container; the
        // root is returned at the end.
        DialogThemeColorBinding inflated = DialogThemeColorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setBinding(inflated);

        // The saved states are applied before the listeners are attached, so this initial
        // setChecked does not write the same values back to ThemePreferences.
        getBinding().advanceCheckbox.setChecked(ThemePreferences.Companion.isAdvance());
        getBinding().onlyFrameCheckbox.setChecked(ThemePreferences.Companion.isOnlyFrame());

        getBinding().advanceCheckbox.setOnCheckedChangeListener((buttonView, isChecked)->onAdvanceChecked(buttonView, isChecked));
        getBinding().onlyFrameCheckbox.setOnCheckedChangeListener((buttonView, isChecked)->onOnlyFrameChecked(buttonView, isChecked));
        getBinding().closeButton.setOnClickListener((view)->dismissOnClick(this, view) );
        // The adapter receives a two-argument function; each tap reads both checkboxes at that
        // moment, so the callback gets their current states, not the states at creation.
        setAdapter( new DrawableColorAdapter(activity, new Function2() {
            public final void onColorSelected(Drawable drawable, int color) {
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                ColorOptionSheet.getColorCallback(ColorOptionSheet.this).invoke(drawable, color, getBinding().advanceCheckbox.isChecked(),  getBinding().onlyFrameCheckbox.isChecked());
            }

            @Override
            public Object invoke(Object drawable, Object color) {
                onColorSelected((Drawable)drawable, ((Number)(color)).intValue());
                return Unit.INSTANCE;
            }
        }));
        // The list view for the colour items shows whatever the adapter supplies.
        getBinding().rvEmoji.setAdapter(getAdapter());
        return getBinding().getRoot();
    }

    /**
     * Stores the new advance state on each toggle; the button argument is not used.
     */
    private static void onAdvanceChecked(CompoundButton buttonView, boolean isChecked) {
        ThemePreferences.Companion.setAdvance(isChecked);
    }

    private static void onOnlyFrameChecked(CompoundButton buttonView, boolean isChecked) {
        ThemePreferences.Companion.setOnlyFrame(isChecked);
    }

    /**
     * Closes the sheet when the close button is tapped.
     */
    private static void dismissOnClick(ColorOptionSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        sheet.dismiss();
    }

    /**
     * Static accessor through which the anonymous adapter function reaches the private callback.
     */
    public static Function4 getColorCallback(ColorOptionSheet sheet) {
        return sheet.colorCallback;
    }
}
