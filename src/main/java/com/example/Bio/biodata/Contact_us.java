/*
 * Shows a contact screen with two tappable rows: the mail row opens a prefilled mail draft in one
 * specific mail app, and the call row only shows a toast. onCreate sets the layout, then initViews
 * binds both rows, and onClick picks the action from the tapped view's id.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.example.Bio.biodata.utils.AppUtils;
import com.radhikatech.biodata.R;

public class Contact_us extends BaseActivity {
    LinearLayout mailLayout,callLayout;

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * Both rows share this activity as their listener, so onClick must tell them apart by id; this
     * must run after setContentView, or findViewById finds nothing.
     */
    void initViews(){
        mailLayout = findViewById(R.id.llMail);
        callLayout = findViewById(R.id.llCall);

        mailLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
    }

    public void sendEmail() {

        //Create the intent
        Uri uri = Uri.parse("mailto:support@mail.example?subject=Request to Admin&body=Hello sir");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package limits the intent to that one app instead of letting the system
        // offer a chooser.
        intent.setPackage("com.google.android.gm");
        // resolveActivity returns null when that package is absent or cannot handle mailto, so the
        // toast stands in for a startActivity call that would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            AppUtils.showToast(this,getResources().getString(R.string.msg_google_mail_app_not_installed));
        }


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMail:
               sendEmail();
                break;
            case R.id.llCall:
                AppUtils.showToast(this,getResources().getString(R.string.text_call_option));
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_contact_us);

        initViews();
        setupToolbar();

        setToolbarTitle(
                getResources().getString(R.string.txt_contactUs),
                false);
    }
}
