/*
 * Shows a help screen with a tappable terms link built from an HTML anchor to privacyUrl, and a
 * row that opens a tutorial video. The video opens through an ACTION_VIEW intent pinned to the
 * YouTube app, but only after a network check. Separate toasts cover a missing connection and a
 * failed launch.
 */
package com.obretec.technology.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import app.ui.crop.ImageCropActivity;
import com.radhikatech.biodata.R;
import app.databinding.HelpBinding;
import app.util.BiodataUtils;

public final class HelpActivity extends ImageCropActivity {

    private HelpBinding binding;
    private final String videoUrl = "https://video.example/watch?v=tutorial";
    private final String privacyUrl = "https://policy.example/privacy-policy";

    private void setupTermsText() {
        // The appended terms text becomes the visible link label, pointing at privacyUrl.
        String sourceString = "<a href=\"" + privacyUrl + "\">" + getResources().getString(R.string.text_t_and_c);
        binding.termslink.setText(BiodataUtils.INSTANCE.fromHtml(sourceString));
        // LinkMovementMethod makes the anchor respond to taps; without it the link text would
        // display but do nothing.
        binding.termslink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textclickhere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideo(HelpActivity.this, v);
            }
        });
    }

    private static void openVideo(HelpActivity activity, View view) {
        // Each path that doesn't return assigns toast, so it is shown exactly once at the end.
        Toast toast;

        if (BiodataUtils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.videoUrl));
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pinning the package makes startActivity throw ActivityNotFoundException when
                // that app is not installed, and the catch turns this into the
                // something-went-wrong toast.
                intent.setPackage("com.google.android.youtube");
                activity.startActivity(intent);
                return;
            } catch (Exception e) {
                toast = Toast.makeText(activity, R.string.text_somthingwrong, Toast.LENGTH_SHORT);
            }
        } else {
            toast = Toast.makeText(activity, "Your internet is off", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.actionBar.toolbar, getResources().getString(R.string.txt_help));
        setupTermsText();
    }
}
