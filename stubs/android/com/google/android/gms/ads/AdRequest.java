// Stand-in for Google Mobile Ads (both the pre-20 and the current API generations the code calls),
// which is not served in a form that holds both: only the members this app calls; no ad ever fills,
// every load reports a no-fill failure on the main looper, and nothing is shown, rewarded or paid.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no request is ever sent. */
public class AdRequest {
    /** The code every load failure carries: the ad server had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
