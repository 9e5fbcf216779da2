// Stand-in for the Facebook Audience Network SDK, which loads its code at run time and never
// fills under the host: only the members this app calls; every load fails with no fill.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
