package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Start-up work that needs the preferences and device id AppClass has already stored.
 */
public final class StartupInit {
    private StartupInit() {
    }

    public static void init(Context context) {
        MobileAds.initialize(context);
    }
}
