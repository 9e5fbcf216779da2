/*
 * Presents six lists of biodata formats and sends the chosen one, with the incoming item id, to
 * CaptureImageActivity. Each list is parsed from its own stored JSON and drives a FormateAdapter
 * with two callbacks: a tap on a free format, which may show an interstitial first, and a tap on a
 * locked one, which offers a rewarded video. Interstitials try AdMob, then Facebook, then none,
 * and every path ends in openCaptureActivity. A rewarded video unlocks formats of types 4 to 6,
 * saves the change back to storage and then opens capture. The ad request built in onCreate is
 * shared by the banner, interstitial and rewarded loads.
 */
package com.obretec.technology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.ui.crop.ImageCropActivity;
import app.databinding.FormateBinding;
import adapter.FormateAdapter;
import app.util.AppLogger;
import app.util.BiodataUtils;
import app.dialogs.ConfirmDialog;
import com.obretec.technology.AppClass;
import com.obretec.technology.model.FormateModel;
import com.radhikatech.biodata.R;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.util.PrefStore;

public final class FormateActivity extends ImageCropActivity {
    /**
     * Must be set before any ad load; getAdRequest throws while it is still null.
     */
    public AdRequest adRequest;

    /**
     * Item id taken from the launching intent and passed unchanged to the capture screen; stays -1
     * when the intent has no "id" extra.
     */
    private int itemId = -1;

    /**
     * Format type n (1 to 6) uses formateList(n-1), formateAdapter(n) and the preference key
     * pref_formate(n-1), so these indices are one lower than the type.
     */
    private ArrayList<FormateModel.FormateModelItem> formateList0;

    private ArrayList<FormateModel.FormateModelItem> formateList1;

    private ArrayList<FormateModel.FormateModelItem> formateList2;

    private ArrayList<FormateModel.FormateModelItem> formateList3;

    private ArrayList<FormateModel.FormateModelItem> formateList4;

    private ArrayList<FormateModel.FormateModelItem> formateList5;

    private FormateAdapter formateAdapter1;

    private FormateAdapter formateAdapter2;

    private FormateAdapter formateAdapter3;

    private FormateAdapter formateAdapter4;

    private FormateAdapter formateAdapter5;

    private FormateAdapter formateAdapter6;

    /**
     * Latest Facebook interstitial; each loadFacebookInterstitial call replaces it, and its load
     * listener shows whichever instance this field holds at that moment.
     */
    private InterstitialAd interstitialAd;

    private RewardedAd rewardedAd;

    /**
     * Set when the user confirms a watch, and cleared before showing, so a rewarded ad that
     * finishes loading is shown at most once per request.
     */
    private boolean pendingRewardShow;

    private FormateBinding binding;

    /**
     * Static accessor that lets AdmobRewardedCallback, which sits outside this class, clear the
     * held rewarded ad.
     */
    public static final void setRewardedAd(FormateActivity activity, RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        binding = FormateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The request is stored before loadBannerAd runs, since the banner load reads it through
        // getAdRequest.
        AdRequest adRequest =
                new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        setAdRequest(adRequest);

        loadBannerAd();
        setupToolbar(binding.actionBar.toolbar, getResources().getString(R.string.txt_seleformate));

        final Intent intent = getIntent();
        // Defaults to -1 when the extra is absent.
        itemId = intent.getIntExtra("id", -1);

        // Each list comes from a stored JSON string; a missing key yields "" for parseFormats, and
        // String.valueOf turns a null stored value into the text "null".
        formateList0 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate0", "")));
        formateList1 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate1", "")));
        formateList2 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate2", "")));
        formateList3 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate3", "")));
        formateList4 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate4", "")));
        formateList5 = BiodataUtils.INSTANCE.parseFormats(String.valueOf(AppClass.Companion.getPref().getString("pref_formate5", "")));

        // Adapter for type 1. The first callback handles a tap on a usable format and the second
        // handles a tap on a locked one.
        formateAdapter1 = new FormateAdapter(this, formateList0, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                // Offline, no progress dialog is shown and capture opens at once; online, the
                // dialog is shown before any ad decision, and openCaptureActivity or an ad
                // callback later dismisses it.
                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    // Only when cycleFacebookInterstitial() returns true does the tap go through
                    // the ad chain; otherwise capture opens directly, which also dismisses the
                    // dialog just shown.
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        showAdThenOpen(formatePosition, 1);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 1);
                return Unit.INSTANCE;

            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                // A locked format first asks the user to confirm watching a video; see
                // showWatchVideoDialog.
                showWatchVideoDialog(formatePosition, 1);
                return Unit.INSTANCE;
            }
        });

        binding.formatList1.setAdapter(formateAdapter1);
        // Same pattern as type 1, for type 2 and the second stored list.
        formateAdapter2 = new FormateAdapter(this, formateList1, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        showAdThenOpen(formatePosition, 2);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 2);
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                showWatchVideoDialog(formatePosition, 2);
                return Unit.INSTANCE;
            }
        });
        binding.formatList2.setAdapter(formateAdapter2);
        // Type 3 follows the same pattern; rewarded unlocks have no effect for types 1 to 3,
        // because unlockFormate returns early for them.
        formateAdapter3 = new FormateAdapter(this, formateList2, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        showAdThenOpen(formatePosition, 3);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 3);
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                showWatchVideoDialog(formatePosition, 3);
                return Unit.INSTANCE;
            }
        });
        binding.formatList3.setAdapter(formateAdapter3);
        // Type 4 follows the same pattern, and its formats can be unlocked by a rewarded video.
        formateAdapter4 = new FormateAdapter(this, formateList3, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        showAdThenOpen(formatePosition, 4);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 4);
                return Unit.INSTANCE;

            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                showWatchVideoDialog(formatePosition, 4);
                return Unit.INSTANCE;

            }

        });
        binding.formatList4.setAdapter(formateAdapter4);
        // Type 5 follows the same pattern, with rewarded unlocks saved under pref_formate4.
        formateAdapter5 = new FormateAdapter(this, formateList4, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        showAdThenOpen(formatePosition, 5);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 5);
                return Unit.INSTANCE;

            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                showWatchVideoDialog(formatePosition, 5);
                return Unit.INSTANCE;
            }
        });
        binding.formatList5.setAdapter(formateAdapter5);
        // Type 6 follows the same pattern, with extra debug log markers that trace which ad branch
        // runs.
        formateAdapter6 = new FormateAdapter(this, formateList5, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {

                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {

                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    AppLogger.log("Time_", "1");
                    if (BiodataUtils.INSTANCE.cycleFacebookInterstitial()) {
                        AppLogger.log("Time_", "3");
                        showAdThenOpen(formatePosition, 6);
                        return Unit.INSTANCE;
                    }
                }
                openCaptureActivity(formatePosition, 6);
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(final Integer formatePosition) {
                showWatchVideoDialog(formatePosition, 6);
                return Unit.INSTANCE;
            }

        });
        binding.formatList6.setAdapter(formateAdapter6);
    }

    /**
     * Kotlin-style lateinit getter: throws UninitializedPropertyAccessException if called before
     * setAdRequest, so the null return below is never reached.
     */
    public final AdRequest getAdRequest() {
        AdRequest adRequest = this.adRequest;
        if (adRequest != null) {
            return adRequest;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adRequest");
        return null;
    }

    public final InterstitialAd getInterstitialAd() {
        return this.interstitialAd;
    }

    /**
     * Unlocks one format, stamps it with the current time, refreshes its row and saves the whole
     * list as JSON. For example, type 5 at position 2 unlocks formateList4.get(2), notifies
     * formateAdapter5, writes pref_formate4 and then opens capture with which_formate 5.
     */
    public final void unlockFormate(final int formatePosition, final int formateType) {
        if (formateType == 6) {
            // formatePosition must be a valid index into the list; get throws
            // IndexOutOfBoundsException otherwise.
            formateList5.get(formatePosition).setLock(false);
            formateList5.get(formatePosition).setTime(System.currentTimeMillis());
            formateAdapter6.notifyItemChanged(formatePosition);
            PrefStore.INSTANCE.putString(AppClass.Companion.getPref(), "pref_formate5", BiodataUtils.INSTANCE.formatsToJson(formateList5));
        } else if (formateType == 5) {
            formateList4.get(formatePosition).setLock(false);
            formateList4.get(formatePosition).setTime(System.currentTimeMillis());
            formateAdapter5.notifyItemChanged(formatePosition);
            PrefStore.INSTANCE.putString(AppClass.Companion.getPref(), "pref_formate4", BiodataUtils.INSTANCE.formatsToJson(formateList4));
        } else if (formateType == 4) {
            formateList3.get(formatePosition).setLock(false);
            formateList3.get(formatePosition).setTime(System.currentTimeMillis());
            formateAdapter4.notifyItemChanged(formatePosition);
            PrefStore.INSTANCE.putString(AppClass.Companion.getPref(), "pref_formate3", BiodataUtils.INSTANCE.formatsToJson(formateList3));
        } else {
            // Types other than 4, 5 and 6 are neither unlocked nor sent to capture.
            return;
        }

        // Capture opens only after the unlocked state has been saved.
        openCaptureActivity(formatePosition, formateType);
    }

    public final void loadBannerAd() {
        // When banners are off, the whole container is hidden instead of loading.
        if (BiodataUtils.INSTANCE.shouldShowBannerAd()) {
            binding.adView.loadAd(getAdRequest());
            binding.adView.setAdListener(new AdListener() {

                @Override
                public void onAdClicked() {
                    // A banner click is counted under the same key as interstitial clicks, and the
                    // banner is destroyed and hidden so it cannot be clicked again on this screen.
                    PrefStore.INSTANCE.putInt(AppClass.Companion.getPref(), "pref_admob_click", AppClass.Companion.getPref().getInt("pref_admob_click", 0) + 1);
                    binding.adView.destroy();
                    binding.adsContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // The advertisement label is hidden whether the banner loads or fails.
                    binding.txtAdvertisement.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    binding.txtAdvertisement.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

            });
            return;

        }
        binding.adsContainer.setVisibility(View.GONE);
    }

    public final void loadAdmobInterstitial(final int formatePosition, final int formateType) {
        AppLogger.log("Time_", "7");
        // Loads a fresh AdMob interstitial for this one tap and shows it as soon as it arrives;
        // nothing is cached for later taps.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.GOOGLE_ANDROID_INTERSTITIAL_ADUNIT_KEY), getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // A failed load drops the progress dialog and then tries Facebook when allowed,
                // otherwise goes straight to capture.
                BiodataUtils.INSTANCE.dismissProgressDialog();
                if (BiodataUtils.INSTANCE.shouldShowFacebookInterstitial()) {
                    loadFacebookInterstitial(formatePosition, formateType);
                } else {
                    openCaptureActivity(formatePosition, formateType);
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                BiodataUtils.INSTANCE.dismissProgressDialog();
                // The callback is attached just after show is called on the same thread, so it is
                // in place for the dismiss and failure events that lead on to capture.
                interstitialAd.show(FormateActivity.this);
                interstitialAd.setFullScreenContentCallback(new AdmobInterstitialCallback(FormateActivity.this, formatePosition, formateType));

            }
        });
    }

    public final void loadFacebookInterstitial(final int formatePosition, final int formateType) {
        AppLogger.log("Time_", "9");
        // A new Facebook interstitial replaces the field on every call.
        interstitialAd = new InterstitialAd(FormateActivity.this, getString(R.string.FACBOOK_INTERSTITIAL_ADUNIT_KEY));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                PrefStore.INSTANCE.putInt(AppClass.Companion.getPref(), "pref_facebook_click", AppClass.Companion.getPref().getInt("pref_facebook_click", 0) + 1);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Shows the ad held in the field, read twice with a null check each time.
                if (FormateActivity.this.getInterstitialAd() != null) {
                    InterstitialAd interstitialAd = FormateActivity.this.getInterstitialAd();
                    if (interstitialAd != null) {
                        interstitialAd.show();
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                BiodataUtils.INSTANCE.dismissProgressDialog();
                // A Facebook load error ends the chain in capture; no further ad network is tried.
                openCaptureActivity(formatePosition, formateType);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                BiodataUtils.INSTANCE.dismissProgressDialog();
                // Closing the Facebook ad dismisses the progress dialog and opens capture for the
                // tapped format.
                openCaptureActivity(formatePosition, formateType);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
            }
        };
        // The field was just assigned, so this branch runs; the listener is attached through the
        // load config builder, and each builder step passes null along if the previous one
        // returned null.
        if (interstitialAd != null) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = interstitialAd.buildLoadAdConfig();
                InterstitialAd.InterstitialAdLoadConfigBuilder adLoadConfigBuilder = configBuilder != null ? configBuilder.withAdListener(interstitialAdListener) : null;
                InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = adLoadConfigBuilder != null ? adLoadConfigBuilder.build() : null;
                interstitialAd.loadAd(interstitialLoadAdConfig);
            }
        }
    }

    public final void openCaptureActivity(final int formatePosition, final int formateType) {
        // Every ad path ends here, so the progress dialog is always dismissed before leaving this
        // screen.
        BiodataUtils.INSTANCE.dismissProgressDialog();
        Intent intent = new Intent(this, CaptureImageActivity.class);
        // The capture screen receives the format type (1 to 6), the item id and the position
        // within that type's list.
        intent.putExtra("which_formate", formateType);
        intent.putExtra("id", itemId);
        intent.putExtra("formate_position", formatePosition);
        startActivity(intent);
    }

    public final void showWatchVideoDialog(final int formatePosition, final int formateType) {
        // The video description, watch label and cancel label are fetched for the confirmation
        // dialog.
        String string = getString(R.string.txtvideodesc);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txtvideodesc)");
        String string2 = getString(R.string.txtwatchvideo);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.txtwatchvideo)");
        String string3 = getString(R.string.str_cancel);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.str_cancel)");
        // The Function0 runs when the user picks the watch option; cancel leaves the format
        // locked.
        new ConfirmDialog(this, string, string2, string3, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showWatchVideo();
                return Unit.INSTANCE;
            }

            final void showWatchVideo() {
                if (BiodataUtils.INSTANCE.isNetworkAvailable(FormateActivity.this)) {
                    BiodataUtils.INSTANCE.showProgressDialog(FormateActivity.this);
                    // The pending flag is set before loading, so onAdLoaded knows to show the ad
                    // at once.
                    FormateActivity.this.pendingRewardShow = true;
                    loadRewardedAd(formatePosition, formateType);
                    return;
                }
                // Offline, only a toast is shown; the format stays locked and no load starts.
                Toast.makeText(FormateActivity.this, FormateActivity.this.getResources().getString(R.string.txt_interneoff), Toast.LENGTH_SHORT).show();
            }

        }).show();
    }

    public final void loadRewardedAd(final int formatePosition, final int formateType) {
        // Loads a rewarded ad with the shared request. A successful load stores it and shows it if
        // a watch is pending; a failure still unlocks the format.
        RewardedAd.load(this, getResources().getString(R.string.GOOGLE_ANDROID_REWARD_KEY), getAdRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                // After a failed load, the format is unlocked as if rewarded; for types 4 to 6
                // this opens capture before the toast that says the video did not load.
                rewardedAd = null;
                unlockFormate(formatePosition, formateType);
                BiodataUtils.INSTANCE.dismissProgressDialog();
                Toast.makeText(FormateActivity.this, getResources().getString(R.string.txt_notvideoload), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                FormateActivity.this.rewardedAd = rewardedAd;
                // The ad is shown only once per confirmed request, because the flag is cleared
                // before showing.
                if (pendingRewardShow) {
                    pendingRewardShow = false;
                    showRewardedAd(formatePosition, formateType);
                }
            }
        });
    }

    /**
     * Rejects null with a NullPointerException from Kotlin's parameter check.
     */
    public final void setAdRequest(AdRequest adRequest) {
        Intrinsics.checkNotNullParameter(adRequest, "<set-?>");
        this.adRequest = adRequest;
    }

    public final void showAdThenOpen(final int formatePosition, final int formateType) {
        AppLogger.log("Time_", "4");
        // The order is AdMob first, then Facebook, then no ad; the shouldShow... checks decide
        // which branch runs.
        if (BiodataUtils.INSTANCE.shouldShowAdmobInterstitial()) {
            AppLogger.log("Time_", "6");
            loadAdmobInterstitial(formatePosition, formateType);
        } else if (BiodataUtils.INSTANCE.shouldShowFacebookInterstitial()) {
            AppLogger.log("Time_", "8");
            loadFacebookInterstitial(formatePosition, formateType);
        } else {
            AppLogger.log("Time_", "10");
            // With both interstitials off, capture opens and dismisses the progress dialog shown
            // by the tap handler.
            openCaptureActivity(formatePosition, formateType);
        }
    }

    public final void showRewardedAd(final int formatePosition, final int formateType) {
        // The progress dialog is dismissed before the video covers the screen.
        BiodataUtils.INSTANCE.dismissProgressDialog();
        if (rewardedAd != null) {
            // If no rewarded ad is held, nothing is shown and the format stays locked.
            rewardedAd.show(this, (RewardItem it) -> {
                Intrinsics.checkNotNullParameter(FormateActivity.this, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                if (rewardedAd != null) {
                    // The dismissal callback is attached once the reward is earned; when the video
                    // then closes, it unlocks the format and clears the held ad.
                    rewardedAd.setFullScreenContentCallback(new AdmobRewardedCallback(FormateActivity.this, formatePosition, formateType));
                }
            });
        }
    }

}
