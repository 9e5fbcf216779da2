// Stand-in for Google Mobile Ads (both the pre-20 and the current API generations the code calls),
// which is not served in a form that holds both: only the members this app calls; no ad ever fills,
// every load reports a no-fill failure on the main looper, and nothing is shown, rewarded or paid.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
