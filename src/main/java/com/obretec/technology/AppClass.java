/*
 * Sets up process-wide state when the Android application starts. onCreate opens the user DAO, a
 * preferences store named "pref_biodata" and the device's Secure android_id, then initializes the
 * Audience Network SDK and StartupInit. The results are kept in static fields, reached through the
 * static getters or the Companion, so readers must run after onCreate; until then the Companion's
 * pref and device-id getters throw.
 */
package com.obretec.technology;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkAds;
import com.obretec.technology.roomdatabase.RadhikaDatabase;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.util.PrefStore;
import kotlin.jvm.internal.Intrinsics;
import startup.StartupInit;
import app.userdata.UserDao;

public final class AppClass extends Application {
    public static final Companion Companion = new Companion();
    /**
     * Pattern "#0.00" keeps at least one integer digit and exactly two decimals, so 5 becomes
     * "5.00" and 0.456 becomes "0.46".
     */
    private static final NumberFormat decimalFormat = new DecimalFormat("#0.00");
    private static AppClass instance;
    public static SharedPreferences pref;
    public static String sDeviceId;

    public AppClass() {
        // The instance is set here and again in onCreate, so it is non-null once the framework has
        // constructed the application.
        instance = this;
    }

    public static final class Companion {
        private Companion() {
        }

        public final NumberFormat getDecimalFormat() {
            return AppClass.decimalFormat;
        }

        public final SharedPreferences getPref() {
            SharedPreferences sharedPreferences = AppClass.pref;
            if (sharedPreferences != null) {
                return sharedPreferences;
            }
            // throws: the property has not been initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("pref");
            // Never reached, because the call above always throws; the return only satisfies the
            // compiler.
            return null;
        }

        public final String getDeviceId() {
            String deviceId = AppClass.sDeviceId;
            if (deviceId != null) {
                return deviceId;
            }
            // throws: the property has not been initialized yet
            Intrinsics.throwUninitializedPropertyAccessException("sDeviceId");
            return null;
        }

        public final UserDao getDatabaseDao() {
            return AppClass.getDatabaseDao();
        }

        public final void setPref(SharedPreferences sharedPreferences) {
            AppClass.pref = sharedPreferences;
        }

        public final void setDeviceId(String deviceId) {
            AppClass.sDeviceId = deviceId;
        }
    }

    public static final NumberFormat getDecimalFormat() {
        return decimalFormat;
    }

    public static final UserDao getDatabaseDao() {
        return databaseDao;
    }

    private static UserDao databaseDao;

    @Override
    @SuppressLint({"HardwareIds"})
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read later through the static getDatabaseDao, which returns null before this line runs.
        databaseDao = RadhikaDatabase.Companion.getDatabase(getApplicationContext()).userDao();
        Companion companion = Companion;
        companion.setPref(PrefStore.Companion.open(this, "pref_biodata"));
        // Reads through instance, which was assigned a few lines above, so it is non-null here.
        companion.setDeviceId(Settings.Secure.getString(instance.getContentResolver(), "android_id"));
        AudienceNetworkAds.initialize(this);
        StartupInit.init(getApplicationContext());
    }
}
