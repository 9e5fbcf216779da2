/*
 * Shows the biodata templates in a two-column grid; tapping one stores its position as the chosen
 * template and opens Captureimage, sometimes after an interstitial ad. When an ad is due and the
 * network is up, an ad that is already loaded is shown at once; otherwise adPending is set and a
 * load begins. The ad listener then shows the ad when it loads, opens capture when the ad closes,
 * and opens capture after a failed load only while a tap is waiting.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.adapter.FormatAdapter;
import com.example.Bio.biodata.adapter.RecyclerTouchListener;
import com.example.Bio.biodata.utils.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.radhikatech.biodata.R;

public class Selectformate extends BaseActivity {
  private void launchCaptureActivity() {
    // Reached from three paths: directly when no ad is due, after an ad closes, and after an ad
    // load fails while a tap is waiting.
    captureIntent = new Intent(Selectformate.this, Captureimage.class);
    startActivity(captureIntent);
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

  private Intent captureIntent;

  private FormatAdapter formatAdapter;
  private RecyclerView formatRecycler;

  /**
   * Created with its unit id in onCreate; its listener is attached only by loadInterstitialAd.
   */
  InterstitialAd interstitialAd;
  /**
   * True while a tap is waiting for an ad to load. The load listener shows the ad, and the
   * failure listener opens capture, only in that case.
   */
  boolean adPending = false;

  @Override
  public void onBackKey() {
    onBackPressed();


  }

  void initViews() {
    setupToolbar();
    setToolbarTitle(getResources().getString(R.string.txt_seleformate), false);
    formatRecycler = findViewById(R.id.recyclerdata);
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
    formatRecycler.setLayoutManager(layoutManager);
    formatAdapter = new FormatAdapter(this);
    formatRecycler.setAdapter(formatAdapter);
    formatRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, formatRecycler, new RecyclerTouchListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, final int position) {

        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
          @Override
          public void run() {
            // Stored before any branch, so the choice is saved whichever path later opens capture.
            appPrefs.setTemplate(position);
            if (shouldShowAd() && AppUtils.isNetworkAvailable(Selectformate.this)) {
              AppUtils.showProgressDialog(Selectformate.this);
              // isLoaded can only be true after loadInterstitialAd has run, so the listener that
              // opens capture on close is already in place.
              if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                AppUtils.dismissProgressDialog();
                adPending = false;
              } else {
                adPending = true;
                loadInterstitialAd();
              }

            } else {
              launchCaptureActivity();
            }
          }
        };
        // The work runs 10 ms later on the main thread instead of inside the touch callback.
        handler.postDelayed(runnable, 10);
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    }));
  }
  public void loadInterstitialAd() {
    if (AppUtils.isNetworkAvailable(this)) {
      interstitialAd.loadAd(new AdRequest.Builder().build());
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() {
          super.onAdClosed();
          // Capture opens only after the user closes the ad; the next ad is then preloaded for a
          // later tap.
          launchCaptureActivity();
          if (AppUtils.isNetworkAvailable(Selectformate.this)) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
          }

        }
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
          super.onAdFailedToLoad(error);
          // The wait ends; capture opens only for a tap waiting for this ad, so the tap is not
          // lost and a failed preload for the next tap opens nothing.
          AppUtils.dismissProgressDialog();
          if (adPending) {
            adPending = false;
            launchCaptureActivity();
          }

        }
        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          // A load that finishes with no tap waiting, such as the preload after a close, is kept
          // for the next tap instead of being shown.
          if (adPending) {
            interstitialAd.show();
            adPending = false;
            AppUtils.dismissProgressDialog();
          }
        }
      });

    }
  }
  @Override
  public void onClick(View view) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_selectformate);
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.GOOGLE_ANDROID_INTERSTITIAL_ADUNIT_KEY));
    initViews();


  }

}
