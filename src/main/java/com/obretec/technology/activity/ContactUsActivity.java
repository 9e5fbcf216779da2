/*
 * Shows a contact screen with two rows: the call row only pops a short toast with the call-option
 * text, and the email row hands the activity to BiodataUtils to send a feedback email. onCreate
 * inflates the binding and sets up the toolbar before it attaches the listeners, because the
 * listeners read the binding field.
 */
package com.obretec.technology.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.crop.ImageCropActivity;
import com.radhikatech.biodata.R;
import databinding.ContactUsBinding;
import app.util.BiodataUtils;

public final class ContactUsActivity extends ImageCropActivity {

    private ContactUsBinding binding;

    private void setClickListeners() {
        binding.layoutCall.setOnClickListener(view -> showCallOptionToast(ContactUsActivity.this, view));
        binding.layoutEmail.setOnClickListener(view -> launchContactAction(ContactUsActivity.this, view));
    }

    /**
     * The tapped view is ignored, and no call is placed; the row only informs the user through a
     * short toast.
     */
    private static void showCallOptionToast(ContactUsActivity activity, View view) {
        Toast.makeText(activity, activity.getResources().getString(R.string.text_call_option), Toast.LENGTH_SHORT).show();
    }

    private static void launchContactAction(ContactUsActivity activity, View view) {
        BiodataUtils.INSTANCE.sendFeedbackEmail(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbarLayout.toolbar, getResources().getString(R.string.txt_contactUs));
        setClickListeners();
    }
}
