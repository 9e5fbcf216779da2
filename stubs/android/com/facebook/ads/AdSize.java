// Stand-in for the Facebook Audience Network SDK, which loads its code at run time and never
// fills under the host: only the members this app calls; every load fails with no fill.
package com.facebook.ads;

/** Banner sizes; the app asks for the 50 dp high banner only. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
