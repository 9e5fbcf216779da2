/*
 * Shows the help screen, with a terms link built from HTML that opens the privacy page and a tap
 * target that opens a help video when the device has a network connection.
 */
package com.example.Bio.biodata;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.Bio.biodata.utils.AppUtils;
import com.radhikatech.biodata.R;

public class HelpActivity extends BaseActivity {

    TextView clickHereText;
    TextView termsLinkText;
    /**
     * Video address opened by the tap handler.
     */
    String videoUrl = "https://youtu.be/HELP_VIDEO_ID";
    /**
     * Used as the href of the terms anchor.
     */
    String privacyUrl = "https://biodata-app.example/privacy-policy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_help);
        setupToolbar();
        setToolbarTitle(getResources().getString(R.string.txt_help), false);


        clickHereText = findViewById(R.id.textclickhere);
        termsLinkText = findViewById(R.id.termslink);

        // fromHtml turns the anchor into a link span, and LinkMovementMethod is what makes that
        // span respond to taps. Without it the text shows, but tapping does nothing.
        String terms = "<a href=\"" + privacyUrl + "\">" + getResources().getString(R.string.text_t_and_c);
        termsLinkText.setText(AppUtils.fromHtml(terms));
        termsLinkText.setMovementMethod(LinkMovementMethod.getInstance());

        clickHereText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The connection is checked before any launch. The intent is limited to the
                // YouTube app package, or any app for the link when that one is not installed,
                // and NEW_TASK starts it in its own task.
                if (AppUtils.isNetworkAvailable(HelpActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // setPackage returns the intent itself, so the fallback sends the same
                        // intent with no package restriction.
                        startActivity(intent.setPackage(null));
                    }
                } else {
                    Toast.makeText(HelpActivity.this, "Your internet is off", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void navigateBack() {
        // Goes back with no custom transition.
        onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}
