/*
 * Collects a star rating and a review, validates them, and posts them as JSON to the feedback API
 * through an asynchronous Retrofit call. A reply with status 1 stores pref_given_feedback, so
 * onResume shows the already-rated view and hides the submit button on later visits. A rating of
 * 3.5 or more leads to the rate-app flow while the prep_israte flag is still set; otherwise the
 * user is thanked and the screen closes. validateFeedback gates submission by returning an empty
 * string only when every check passes.
 */
package com.obretec.technology.activity;

import android.os.Bundle;
import android.view.View;

import api.ApiClient;
import app.ui.crop.ImageCropActivity;
import com.obretec.technology.AppClass;
import com.radhikatech.biodata.R;
import app.databinding.ActivityFeedBackBinding;
import kotlin.text.StringsKt;
import model.FeedbackResponse;
import org.json.JSONObject;
import app.util.PrefStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.BiodataUtils;
import app.util.ToastUtils;

public final class FeedBackActivity extends ImageCropActivity {

    private ActivityFeedBackBinding binding;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        // Generics are erased at runtime, so x itself is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...) as a terminating statement.
        throw (T) x;
    }

    private void submitFeedback() {
        // The dialog opened here is dismissed in both onResponse and onFailure.
        BiodataUtils.INSTANCE.showProgressDialog(this);

        JSONObject jsonObject = new JSONObject();
        try {
            AppClass.Companion companion = AppClass.Companion;
            jsonObject.put("user_id", companion.getDeviceId());
            jsonObject.put("fcm_token", companion.getPref().getString("pref_fcm_token", ""));
            // The rating is sent as text, so 4.5 stars becomes "4.5".
            jsonObject.put("rating", String.valueOf(binding.ratingBar.getRating()));
            // Only surrounding whitespace is removed here, while validation checked the untrimmed
            // length, so a review of only spaces is sent as an empty string.
            jsonObject.put("review_message", StringsKt.trim(String.valueOf(binding.edtReview.getText())).toString());
            jsonObject.put("user_token", BiodataUtils.INSTANCE.generateRandomId());

            Call<FeedbackResponse> call = ApiClient.companion.getClient(this)
                    .getApi()
                    .sendFeedback(ApiClient.companion.buildBody(jsonObject));
            // enqueue runs the request off the main thread, and on Android Retrofit delivers both
            // callbacks on the main thread, so they can touch views and toasts.
            call.enqueue(new Callback<FeedbackResponse>() {
                @Override
                public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                    BiodataUtils.INSTANCE.dismissProgressDialog();
                    String errorMessage;
                    if (response.isSuccessful()) {
                        FeedbackResponse feedbackResponse = response.body();
                        // Only a parsed body with status 1 counts as success; a null body or any
                        // other status falls through to show the server's message.
                        if (feedbackResponse != null && feedbackResponse.getStatus() == 1) {
                            PrefStore.INSTANCE.put(AppClass.Companion.getPref(), "pref_given_feedback", true);
                            // prep_israte defaults to true when unset, so the first successful 4.0
                            // rating calls rateApp and leaves this screen open, while a 3.0 rating
                            // goes on to the thank-you toast and closes.
                            if (binding.ratingBar.getRating() >= 3.5f && AppClass.Companion.getPref().getBoolean("prep_israte", true)) {
                                PrefStore.INSTANCE.put(AppClass.Companion.getPref(), "prep_israte", false);
                                BiodataUtils.INSTANCE.rateApp(FeedBackActivity.this);
                                return;
                            }
                            // The flag is cleared on low ratings too, so after any successful
                            // submission the rate prompt never appears from here again.
                            PrefStore.INSTANCE.put(AppClass.Companion.getPref(), "prep_israte", false);
                            String toastMessage = getResources().getString(R.string.txt_thnkdfeedback);
                            ToastUtils.showToast(FeedBackActivity.this, toastMessage);
                            getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                        // With a null body, String.valueOf turns the null into the text "null",
                        // and that is what the toast shows.
                        errorMessage = String.valueOf(feedbackResponse != null ? feedbackResponse.getMessage() : null);
                    } else {
                        // Any HTTP status outside the 2xx range gets this fixed text, whatever the
                        // server returned.
                        errorMessage = "User does not exist";
                    }
                    ToastUtils.showToast(FeedBackActivity.this, errorMessage);
                }

                @Override
                public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                    BiodataUtils.INSTANCE.dismissProgressDialog();
                    ToastUtils.showToast(FeedBackActivity.this, "Something Went Wrong...");
                }
            });
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    private static void onSubmitClick(FeedBackActivity activity, View view) {
        // An empty result means every check passed; otherwise validateFeedback runs again to get
        // the message, which repeats the focus request for an empty review.
        if (activity.validateFeedback().equals("")) {
            activity.submitFeedback();
            return;
        }
        ToastUtils.showToast(activity, activity.validateFeedback());
    }

    private String validateFeedback() {
        String message = "";

        // Checks stop at the first failure, in the order rating, review, network; for example, a
        // rated form with an empty review reports only the review message and moves focus to the
        // review field.
        if (binding.ratingBar.getRating() == 0.0f) {
            message = getResources().getString(R.string.txt_rating);
        } else if (String.valueOf(binding.edtReview.getText()).length() == 0) {
            message = getResources().getString(R.string.txt_userfeed);
            binding.edtReview.requestFocus();
        } else if (!BiodataUtils.INSTANCE.isNetworkAvailable(this)) {
            message = getResources().getString(R.string.txt_interneoff);
        }
        return message;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.actionbar.toolbar, getResources().getString(R.string.txt_suggetion));
        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(FeedBackActivity.this, view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on every resume, so coming back after a successful submission swaps the
        // button for the already-rated view; the value defaults to false when the key has never
        // been written.
        boolean hasGivenFeedback = AppClass.Companion.getPref().getBoolean("pref_given_feedback", false);
        if (hasGivenFeedback) {
            binding.alreadyRatingView.contentView.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);
        } else {
            binding.alreadyRatingView.contentView.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }
}
