/*
 * Handles the full-screen events of the rewarded video that unlocks a locked format in
 * FormateActivity. FormateActivity attaches it from the reward listener in showRewardedAd,
 * carrying the format position and type to unlock. Only dismissal changes state: the format is
 * unlocked and the activity's held rewarded ad is cleared.
 */
package com.obretec.technology.activity;

import app.util.PrefStore;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obretec.technology.AppClass;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobRewardedCallback extends FullScreenContentCallback {
    final int formatePosition;

    final int formateType;

    final FormateActivity activity;


    AdmobRewardedCallback(FormateActivity activity, final int formatePosition, final int formateType) {
        this.activity = activity;
        this.formatePosition = formatePosition;
        this.formateType = formateType;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        PrefStore.INSTANCE.putInt(AppClass.Companion.getPref(), "pref_admob_click", AppClass.Companion.getPref().getInt("pref_admob_click", 0) + 1);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The unlock runs on dismissal, not on the reward, so the capture screen that
        // unlockFormate opens comes after the video closes.
        this.activity.unlockFormate(this.formatePosition, this.formateType);
        // Clearing the held ad means the next watch request loads a fresh rewarded ad.
        FormateActivity.setRewardedAd(this.activity, null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A rewarded ad that fails to show leaves the format locked and takes no further action.
        Intrinsics.checkNotNullParameter(adError, "adError");
    }
}
