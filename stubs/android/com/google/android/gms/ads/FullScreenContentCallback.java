// Stand-in for Google Mobile Ads (both the pre-20 and the current API generations the code calls),
// which is not served in a form that holds both: only the members this app calls; no ad ever fills,
// every load reports a no-fill failure on the main looper, and nothing is shown, rewarded or paid.
package com.google.android.gms.ads;

/** Events of a shown interstitial or rewarded ad; never called, since none is ever shown. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
