// Stand-in for the Facebook Audience Network SDK, which loads its code at run time and never
// fills under the host: only the members this app calls; every load fails with no fill.
package com.facebook.ads;

/** Any ad handed to an AdListener (the banner AdView or the InterstitialAd). */
public interface Ad {
}
