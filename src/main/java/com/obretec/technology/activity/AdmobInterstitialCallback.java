/*
 * Routes what happens after an AdMob interstitial that FormateActivity loaded and showed for a
 * tapped format. The activity and the format's position and type are held so that each ending of
 * the ad can resume the same flow. Closing the ad opens the capture screen, and a failure to show
 * falls back to a Facebook interstitial or goes straight to capture.
 */
package com.obretec.technology.activity;

import app.util.PrefStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obretec.technology.AppClass;

import app.util.BiodataUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobInterstitialCallback extends FullScreenContentCallback {
    final int formatePosition;

    final int formateType;

    final FormateActivity activity;


    AdmobInterstitialCallback(FormateActivity activity, final int formatePosition, final int formateType) {
        this.activity = activity;
        this.formatePosition = formatePosition;
        this.formateType = formateType;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Adds one to the stored AdMob click count, starting from 0 when the key is absent.
        PrefStore.INSTANCE.putInt(AppClass.Companion.getPref(), "pref_admob_click", AppClass.Companion.getPref().getInt("pref_admob_click", 0) + 1);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.openCaptureActivity(this.formatePosition, this.formateType);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // If the ad cannot be shown, a Facebook interstitial is tried for the same format when
        // allowed, so the user still reaches capture either through that ad or directly.
        if (BiodataUtils.INSTANCE.shouldShowFacebookInterstitial()) {
            this.activity.loadFacebookInterstitial(this.formatePosition, this.formateType);
        } else {
            this.activity.openCaptureActivity(this.formatePosition, this.formateType);
        }
    }
}
