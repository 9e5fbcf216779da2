// Stand-in for the Facebook Audience Network SDK, which loads its code at run time and never
// fills under the host: only the members this app calls; every load fails with no fill.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** Marks a device as a test device; with no ad ever served there is nothing to mark. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
