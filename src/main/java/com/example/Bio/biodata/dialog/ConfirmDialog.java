/*
 * Builds a dialog with no window title from the dialog_old_confirm layout, fills its title,
 * message and two button labels from the constructor arguments, and routes each button tap to the
 * matching abstract method. Neither tap closes the dialog, so a subclass calls dismiss() itself
 * when it wants the dialog gone.
 */
package com.example.Bio.biodata.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.radhikatech.biodata.R;

/**
 * A title, a message and two buttons. Callers subclass it and get the taps in onPositiveClick and
 * onNegativeClick; the dialog stays open until they dismiss it.
 */
public abstract class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText) {
        super(context);
        // Must run before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_old_confirm);
        ((TextView) findViewById(R.id.txtConfirmTitle)).setText(title);
        ((TextView) findViewById(R.id.txtConfirmMessage)).setText(message);
        TextView positive = findViewById(R.id.btnConfirmPositive);
        TextView negative = findViewById(R.id.btnConfirmNegative);
        positive.setText(positiveText);
        negative.setText(negativeText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveClick();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeClick();
            }
        });
    }

    /**
     * Called on every tap of the positive button, including repeated taps while the dialog is
     * still showing.
     */
    public abstract void onPositiveClick();

    public abstract void onNegativeClick();
}
