/*
 * Collects text feedback and a star rating and writes them under the user's key in the
 * "Biodata-FeedBack" node, along with the stored messaging token, the app version and a timestamp.
 * The submit handler checks the network, asks for a token if none is stored, validates the input
 * and calls saveFeedback. saveFeedback waits for one read of the node before writing five child
 * values. feedbackText and ratingValue are set before saveFeedback and read later in its callback.
 * requestToken's callback uses feedbackText to decide whether to also write the token.
 */
package com.example.Bio.biodata;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.example.Bio.biodata.utils.AppUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.radhikatech.biodata.R;

import java.text.DateFormat;
import java.util.Date;

public class FeedbackForm extends BaseActivity {

    Button submitButton;
    EditText feedbackEdit;
    private RatingBar ratingBar;

    /**
     * Filled only on a valid submit; feedbackText stays null until then, which requestToken
     * checks.
     */
    String feedbackText,ratingValue;

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback_form);
        FirebaseDatabase.getInstance();
        // Every write in this screen goes through this reference, so it must be set before the
        // submit listener can fire.
        databaseReference = FirebaseDatabase.getInstance().getReference("Biodata-FeedBack");

        setupToolbar();
        setToolbarTitle(
                getResources().getString(R.string.txt_suggetion),
                false);

        submitButton = findViewById(R.id.btnfeedsubmit);
        feedbackEdit = findViewById(R.id.etfeededit);
        ratingBar = findViewById(R.id.ratingBar);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(FeedbackForm.this)) {
                    // The token is stored only inside the callback in requestToken, so this
                    // submit's save may still carry the empty token; the callback then writes
                    // the token to the feedback saved before it came.
                    if (TextUtils.isEmpty(prefs.getFcmToken()))
                        requestToken();

                    if (feedbackEdit.getText().toString().equals("")) {
                        AppUtils.showToast(FeedbackForm.this, getResources().getString(R.string.txt_userfeed));
                    } else if (ratingBar.getRating() == 0.0) {
                        AppUtils.showToast(FeedbackForm.this, getResources().getString(R.string.txt_rating));
                    } else {
                        feedbackText = feedbackEdit.getText().toString();
                        ratingValue = String.valueOf(ratingBar.getRating());
                        saveFeedback();
                        AppUtils.showToast(FeedbackForm.this, getResources().getString(R.string.txt_thnkdfeedback));
                        feedbackEdit.setText("");
                        // Read before the reset below: for example, 3.5 or 4.0 triggers rateApp,
                        // while 3.0 does not.
                        if (ratingBar.getRating() >= 3.5) {
                             rateApp();
                        }
                        ratingBar.setRating(0);
                    }
                } else {
                    AppUtils.showToast(FeedbackForm.this, getResources().getString(R.string.txt_interneoff));
                }
            }
        });
    }

    private void requestToken() {
        if (AppUtils.isNetworkAvailable(this)) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    // On failure nothing is stored, so the next submit, still seeing an empty
                    // token, asks again.
                    if (!task.isSuccessful()) {
                        Log.w("getInstanceId failed", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    prefs.setFcmToken(token);
                    // feedbackText is non-null only after a valid submit in this activity
                    // instance, so only then is the token also written to the user's entry.
                    if (feedbackText != null) {
                        databaseReference.child(prefs.getUserKey()).child("Token").setValue(token);
                    }
                }
            });
        }
    }

    private void saveFeedback() {
        // The snapshot is not used; the single read only defers the writes until the database
        // answers, and each field is then written by its own setValue call.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // With an empty user key nothing is written, although the submit handler has
                // already shown the thank-you toast and reset the form.
                if (!prefs.getUserKey().isEmpty()) {
                    databaseReference.child(prefs.getUserKey())
                            .child("Token")
                            .setValue(prefs.getFcmToken());
                    databaseReference.child(prefs.getUserKey())
                            .child("UserRatting")
                            .setValue(ratingValue + " " + "star");
                    databaseReference.child(prefs.getUserKey())
                            .child("AppVersion")
                            .setValue(getAppVersion());
                    databaseReference.child(prefs.getUserKey())
                            .child("UserFeedback")
                            .setValue(feedbackText);
                    databaseReference.child(prefs.getUserKey())
                            .child("Date")
                            .setValue(String.valueOf(DateFormat.getDateTimeInstance().format(new Date())));
                    feedbackEdit.setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
