// Stand-in for the Facebook Audience Network SDK, which loads its code at run time and never
// fills under the host: only the members this app calls; every load fails with no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts the no-fill error to a listener on the main looper, as the SDK reports a failed load. */
final class NoFill {
    static final int NO_FILL_ERROR_CODE = 1001;

    private NoFill() {
    }

    static void report(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, new AdError(NO_FILL_ERROR_CODE, "No fill"));
            }
        });
    }
}
