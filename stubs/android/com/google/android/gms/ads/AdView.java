// Stand-in for Google Mobile Ads (both the pre-20 and the current API generations the code calls),
// which is not served in a form that holds both: only the members this app calls; no ad ever fills,
// every load reports a no-fill failure on the main looper, and nothing is shown, rewarded or paid.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner view, usable from XML layouts; it stays empty, since no ad ever fills. */
public class AdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The failure goes to the listener set when it is delivered, so one set just after loadAd hears it. */
    public void loadAd(AdRequest adRequest) {
        LoadAdError.postNoFill(() -> destroyed ? null : adListener);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
