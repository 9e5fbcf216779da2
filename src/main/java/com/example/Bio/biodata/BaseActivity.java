package com.example.Bio.biodata;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.Bio.biodata.utils.AppPrefs;
import com.example.Bio.biodata.utils.BioProfile;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.radhikatech.biodata.R;

/**
 * Base of the biodata screens: the toolbar (layout app_toolbar: appToolbar, tvToolbarTitle,
 * ivToolbarIcon, tvToolbarRight), prefs, version and store helpers, the storage permission and the
 * interstitial. The toolbar icon goes back through goBack; each screen overrides one of goBack,
 * navigateBack and onBackKey, which by default hand on to the next.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /** Minutes between two rewarded videos. */
    private static final int VIDEO_WAIT_MINUTES = 11;
    private static final int STORAGE_PERMISSION_REQUEST = 101;

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ImageView toolbarIcon;
    /** The toolbar's right-hand action (tvToolbarRight). */
    public View actionButton;
    public ActionBar actionBar;
    public AppPrefs appPrefs;
    public AppPrefs prefs;
    public DatabaseReference database;
    public DatabaseReference databaseReference;
    public FirebaseRemoteConfig remoteConfig;
    /** The biodata picked in FieldSelection. */
    public BioProfile biodata;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPrefs = AppPrefs.getInstance(this);
        prefs = appPrefs;
        biodata = BioProfile.getInstance();
    }

    @Override
    public abstract void onClick(View view);

    /** Binds the toolbar of the layout and makes it the action bar with no title of its own. */
    public void setupToolbar() {
        toolbar = findViewById(R.id.appToolbar);
        toolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        toolbarIcon = toolbar.findViewById(R.id.ivToolbarIcon);
        actionButton = toolbar.findViewById(R.id.tvToolbarRight);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /** Sets the toolbar title; showAction shows the right-hand action. */
    public void setToolbarTitle(String title, boolean showAction) {
        toolbarTitle.setText(title);
        actionButton.setVisibility(showAction ? View.VISIBLE : View.GONE);
    }

    public void goBack() {
        navigateBack();
    }

    public void navigateBack() {
        onBackKey();
    }

    public void onBackKey() {
    }

    public int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Opens this app's store page (the update). */
    public void installUpdate() {
        openStorePage();
    }

    /** Opens this app's store page to rate it. */
    public void rateApp() {
        openStorePage();
    }

    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** True when storage may be written; otherwise asks for it (answer in onRequestPermissionsResult). */
    public boolean checkStoragePermission() {
        // asked only from API 23 through 31, as ImageCropActivity asks; elsewhere nothing to ask
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT > Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        return false;
    }

    /** After a final refusal: offers the app's settings page to grant the permission there. */
    public void showPermissionSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.txt_repermission))
                .setPositiveButton(activity.getString(R.string.txt_settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(activity.getString(R.string.str_cancel), null)
                .show();
    }

    /** Ads are offered on every format pick. */
    public boolean shouldShowAd() {
        return true;
    }

    /** True when an interstitial has loaded; the first call starts loading one. */
    public boolean isAdReady() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.GOOGLE_ANDROID_INTERSTITIAL_ADUNIT_KEY));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        return interstitialAd.isLoaded();
    }

    /** Shows the loaded interstitial, if any; tag names the screen that asks. */
    public void showInterstitial(Activity activity, String tag) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /** A rewarded video may be watched again VIDEO_WAIT_MINUTES after the last one. */
    public boolean isVideoAllowed() {
        long now = System.currentTimeMillis();
        return getTimeDifference(Long.parseLong(prefs.getLastVideoTime()), now) >= VIDEO_WAIT_MINUTES;
    }

    /** Whole minutes from fromMs to toMs. */
    public int getTimeDifference(long fromMs, long toMs) {
        return (int) Math.min(Integer.MAX_VALUE, (toMs - fromMs) / 60000L);
    }

    /** Leaves the screen on back. */
    public void performBackAction(Activity activity) {
        activity.finish();
    }
}
