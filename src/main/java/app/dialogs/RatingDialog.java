/*
 * Asks the user to rate with a star bar and reports either the chosen rating or a choice to rate
 * later. As the rating changes, onRatingChanged swaps the emoji image, the message, the
 * submit-button label and the thanks text to match the value. Submitting with no stars shows a
 * toast and leaves the dialog open; otherwise the current rating goes to onRateAppClick and the
 * dialog dismisses. The later button runs onLaterClick and dismisses. The dialog cannot be
 * cancelled, so one of these buttons is needed to close it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import com.radhikatech.biodata.R;

import java.util.Objects;

import app.databinding.DialogRatingAppBinding;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * [RatingDialog] used to show dialog with user rating.
 *
 */
public final class RatingDialog extends Dialog {
    private final Function1<Float, Unit> onRateAppClick;
    private final Function0<Unit> onLaterClick;
    private DialogRatingAppBinding binding;

    /**
     * A parameterized constructor used to the object.
     */
    public RatingDialog(
            Context context,
            Function1<? super Float, Unit> onRateAppClick,
            Function0<Unit> onLaterClick) {

        super(context);
        // The cast narrows the wildcard so that the stored callback can be invoked with the Float
        // rating.
        this.onRateAppClick = (Function1<Float, Unit>) onRateAppClick;
        this.onLaterClick = onLaterClick;
    }

    /**
     * Invoke when user clicked on a btnLater.
     */
    private static void onLaterClicked(RatingDialog dialog, View view) {
        dialog.onLaterClick.invoke();
        dialog.dismiss();
    }

    /**
     * Invoke when rating is set.
     */
    private static void onRatingChanged(RatingDialog dialog, RatingBar ratingBar, float rating, boolean isFromUser) {
        // Exact float comparison picks a branch only for the whole values 1 through 5; any other
        // value, such as 0 or 2.5, falls to the last branch.
        if (rating == 1.0f) {
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.one_star));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.msg_one_star));
            // Ratings from 1 to 3 relabel the submit button with the suggestion text and hide the
            // thanks line.
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txt_suggetion));
            dialog.binding.tvThanks.setVisibility(View.GONE);
        } else if (rating == 2.0f) {
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.two_star));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.msg_two_star));
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txt_suggetion));
            dialog.binding.tvThanks.setVisibility(View.GONE);
        } else if (rating == 3.0f) {
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.three_star));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.msg_two_star));
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txt_suggetion));
            dialog.binding.tvThanks.setVisibility(View.GONE);
        } else if (rating == 4.0f) {
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.four_star));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.txt_ratting_msg));
            // Ratings of 4 and 5 switch the button to the txt_rate_on_play label and show the
            // thanks line.
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txt_rate_on_play));
            dialog.binding.tvThanks.setVisibility(View.VISIBLE);
        } else if (rating == 5.0f) {
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.five_star));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.txt_ratting_msg));
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txt_rate_on_play));
            dialog.binding.tvThanks.setVisibility(View.VISIBLE);
        } else {
            // The fallback sets the neutral emoji and the no-rating message, for example after the
            // bar is moved back to 0.
            dialog.binding.ivEmoji.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.excitement_emoji));
            dialog.binding.tvRating.setText(dialog.getContext().getResources().getString(R.string.msg_without_ratting));
            dialog.binding.btnRateApp.setText(dialog.getContext().getResources().getString(R.string.txtrating));
            dialog.binding.tvThanks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Invoke when user clicked on a btnRateApp.
     */
    private static void onSubmitClicked(RatingDialog dialog, View view) {
        // A rating of zero counts as no choice: the dialog stays open and nothing is reported.
        if (dialog.binding.ratingBar.getRating() == 0) {
            // Toast with the default duration
            ToastUtils.showToast(dialog.getContext(), dialog.getContext().getResources().getString(R.string.txt_rating));
        } else {
            // The bar is read again here instead of taking the value from the last change event,
            // so the value sent is whatever the bar shows when submit is pressed.
            dialog.onRateAppClick.invoke(dialog.binding.ratingBar.getRating());
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogRatingAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnLater.setOnClickListener(view -> onLaterClicked(this, view));

        // The isFromUser flag is passed along but never checked, so rating changes set from code
        // also update the texts.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, isFromUser) -> onRatingChanged(this, ratingBar, rating, isFromUser));

        binding.btnRateApp.setOnClickListener(view -> onSubmitClicked(this, view));

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }
}
