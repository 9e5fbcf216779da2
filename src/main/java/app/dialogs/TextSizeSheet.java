/*
 * Bottom sheet with a seek bar that sets the text size. It starts from the stored "pref_text_size"
 * value, default 14, and on every progress change it updates the label, stores the new value and
 * passes it to the caller's callback. The binding is set in onCreateView and getBinding throws
 * before that. A sheet built without a callback dismisses itself without inflating.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.util.PrefStore;

import app.databinding.DialogTextSizeBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obretec.technology.AppClass;
import com.radhikatech.biodata.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSizeSheet extends BottomSheetDialogFragment {
    private Activity activity;
    /**
     * Receives each new size; it is null only after the no-argument constructor, a case
     * onCreateView handles by closing.
     */
    private final Function1<Integer,Unit> sizeCallback;
    public DialogTextSizeBinding binding;

    /**
     * The system re-creates a sheet that was showing (after a rotation, say) with this
     * constructor. It then has no callback to call, so it closes at once.
     */
    public TextSizeSheet() {
        this.sizeCallback = null;
    }

    public TextSizeSheet(Activity activity, Function1<? super Integer, Unit> onSizeListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(onSizeListener, "onSizeListener");
        this.activity = activity;
        this.sizeCallback = (Function1)onSizeListener;
    }

    /**
     * Returns the binding or throws through Intrinsics; the final return null is unreachable.
     */
    public final DialogTextSizeBinding getBinding() {
        DialogTextSizeBinding dialogTextSizeBinding = this.binding;
        if (dialogTextSizeBinding != null) {
            return dialogTextSizeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogTextSizeBinding dialogTextSizeBinding) {
        Intrinsics.checkNotNullParameter(dialogTextSizeBinding, "<set-?>");
        this.binding = dialogTextSizeBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.TransparentDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With no listener to notify, the sheet closes without a state-loss check and returns no
        // view.
        if (sizeCallback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        DialogTextSizeBinding inflated = DialogTextSizeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setBinding(inflated);
        this.getBinding().closeButton.setOnClickListener(view -> {
            TextSizeSheet.dismissOnClick(TextSizeSheet.this, view);
        });
        // Reads the saved size, or 14 if none is saved; SeekBar clamps the value to its range, so
        // an out-of-range stored value shows as the nearest end.
        this.getBinding().seekbarTextSize.setProgress(AppClass.Companion.getPref().getInt("pref_text_size", 14));
        // The label repeats the stored value with a leading " = ", e.g. " = 14" when nothing is
        // saved.
        this.getBinding().txtDissize.setText(" = " + AppClass.Companion.getPref().getInt("pref_text_size", 14));

        // The listener is attached after setProgress, so setting the starting value neither saves
        // it again nor calls the callback.
        this.getBinding().seekbarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                getBinding().txtDissize.setText(" = " + progress);
                PrefStore.INSTANCE.setInt(AppClass.Companion.getPref(), "pref_text_size", progress);
                // The size is stored before the callback runs, so the callback can already read
                // the new value from the preferences.
                TextSizeSheet.this.sizeCallback.invoke(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        return this.getBinding().getRoot();
    }

    /**
     * Closes the sheet when the close button is tapped.
     */
    private static final void dismissOnClick(TextSizeSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        sheet.dismiss();
    }

    public static final Function1 getSizeCallback(TextSizeSheet sheet) {
        return sheet.sizeCallback;
    }
}
