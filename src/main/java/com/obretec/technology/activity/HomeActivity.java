/*
 * Hosts the main screen. The bottom bar swaps the home and settings fragments into one container
 * and retitles the toolbar. A Facebook Audience Network banner loads beneath an advertisement
 * label. A download menu item opens DownloadActivity when checkStoragePermission(10) passes, and
 * observeDownloads also opens it whenever the LiveData from getPermissionResult emits that same
 * code 10. onCreate shows HomeFragment directly, because the selection listener fires only when
 * the user taps an item.
 */
package com.obretec.technology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import app.ui.crop.ImageCropActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.obretec.technology.AppClass;
import com.obretec.technology.activity.download.DownloadActivity;
import com.radhikatech.biodata.R;
import app.databinding.HomeBinding;
import app.biodata.home.HomeFragment;
import fragment.SettingsFragment;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import app.util.PrefStore;
import app.util.BiodataUtils;

public final class HomeActivity extends ImageCropActivity {

    private HomeBinding binding;
    private AdView adView;
    private ScheduledExecutorService executor;
    private ArrayList<Object> items = new ArrayList<>();

    private void setupBottomNav() {
        binding.bottomNavigation.setOnItemSelectedListener(item -> onNavItemSelected(HomeActivity.this, item));
    }

    private static boolean onNavItemSelected(HomeActivity activity, MenuItem item) {
        // Returning true makes the bottom bar mark the tapped item as selected; an unknown id
        // returns false and leaves the selection as it was.
        switch (item.getItemId()) {
            case R.id.nav_home:
                activity.showFragment(new HomeFragment());
                String home = activity.getResources().getString(R.string.nav_home);
                activity.setupToolbarWithTitle(activity.binding.actionBar.toolbar, home);
                return true;
            case R.id.nav_settings:
                activity.showFragment(new SettingsFragment());
                String settings = activity.getResources().getString(R.string.txtsetting);
                activity.setupToolbarWithTitle(activity.binding.actionBar.toolbar, settings);
                return true;
        }
        return false;
    }

    private void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever fragment sits in frame_container, so every tab switch builds a
        // new fragment instance; nothing is added to the back stack, so back does not step through
        // tabs.
        ft.replace(R.id.frame_container, fragment);
        ft.commit();
    }

    public void loadAdBanner() {
        BiodataUtils.INSTANCE.dismissProgressDialog();
        binding.recBanner.setVisibility(View.GONE);
        // The label shows only while the request is pending, because onError and onAdLoaded both
        // hide it.
        binding.txtAdvertisement.setVisibility(View.VISIBLE);

        adView = new AdView(this, getResources().getString(R.string.FACEBOO_BANNER_ADUNIT_KEY), AdSize.BANNER_HEIGHT_50);
        // Each call adds another AdView to bannerFacebookads, so calling this twice stacks two banners.
        binding.bannerFacebookads.addView(adView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.txtAdvertisement.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.txtAdvertisement.setVisibility(View.GONE);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Each ad click increments a persisted counter, for example from 2 to 3, starting
                // from 0 when the key is absent.
                PrefStore.INSTANCE.put(AppClass.Companion.getPref(), "pref_facebook_click", AppClass.Companion.getPref().getInt("pref_facebook_click", 0) + 1);
            }
        };

        // Request an ad
        if (adView != null) {
            // adView was assigned by a constructor just above, so the null check always passes
            // here.
            AdView.AdViewLoadConfig config = adView.buildLoadAdConfig().withAdListener(adListener).build();
            adView.loadAd(config);
        }
    }

    public void observeDownloads() {
        LiveData<Integer> liveData = getPermissionResult();
        // Because this activity is the lifecycle owner, values are delivered only while it is at
        // least started, and the observer is removed when it is destroyed.
        liveData.observe(this, value -> {
            // 10 matches the request code that onOptionsItemSelected passes to
            // checkStoragePermission; null and any other value are ignored.
            if (value != null && value.intValue() == 10) {
                Intent intent = new Intent(HomeActivity.this, DownloadActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTheme(false);
        String title = getResources().getString(R.string.nav_home);
        setupToolbarWithTitle(binding.actionBar.toolbar, title);
        setupBottomNav();
        showFragment(new HomeFragment());
        loadAdBanner();
        observeDownloads();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.download_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (executor != null) {
            executor.shutdown();
        }
        // Destroying the AdView releases the banner's resources before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_download) {
            // When permission is missing, nothing happens here beyond consuming the item by
            // returning true.
            if (!checkStoragePermission(10)) {

            } else {
                Intent intent = new Intent(HomeActivity.this, DownloadActivity.class);
                startActivity(intent);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (executor != null) {
            executor.shutdown();
        }
        super.onPause();
    }
}
