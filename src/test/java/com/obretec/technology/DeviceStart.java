package com.obretec.technology;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A device starts the content providers that the manifest declares with the process; Robolectric
 * starts none. Tests that reach Firebase start its init provider first, as the device would.
 */
public final class DeviceStart {
    private DeviceStart() {
    }

    public static void providers() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }
}
