/*
 * Shows the splash layout for 2.5 seconds while background setup starts, then opens the tutorial
 * on first launch or MainActivity otherwise. Setup saves a default token once, fetches remote
 * config into AppPrefs when online, and fetches the messaging token when none is stored. The
 * remote calls finish asynchronously, so values that arrive after MainActivity's onCreate has read
 * them take effect only when MainActivity is next created.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.Bio.biodata.utils.AppPrefs;
import com.example.Bio.biodata.utils.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.radhikatech.biodata.R;

public class Splashscreen extends BaseActivity {

  public AppPrefs prefs;

  @Override
  public void onBackKey() {
  }

  @Override
  public void onClick(View view) {
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splashscreen);

    FirebaseDatabase.getInstance();
    // Assigns the inherited database field to the "Biodata" node.
    database = FirebaseDatabase.getInstance().getReference("Biodata");
    prefs = AppPrefs.getInstance(this);

    saveDefaultToken();

    fetchRemoteConfig();

    // Skipped when a token is already stored, for example one saved by
    // Notificationservice.onNewToken.
    if (TextUtils.isEmpty(prefs.getFcmToken())) {
      fetchFcmToken();
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        if (prefs.isFirstLaunch()) {
          // The tutorial intent clears the task, which removes this splash as well, so this branch
          // makes no finish call.
          openTutorial();
        } else {
          //open main activity
          Intent i = new Intent(Splashscreen.this, MainActivity.class);
          startActivity(i);
          // Finishing keeps back from MainActivity from returning to the splash.
          finish();
        }
      }
    };
    handler.postDelayed(runnable, 2500);
  }

  /**
   * Open Tutorial if it's the first time
   */
  private void openTutorial() {
    Intent i = new Intent(this, TutorialScreen.class);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(i);
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }

  /**
   * Save a default token if none is stored yet
   */
  private void saveDefaultToken() {
    // A token is generated only when none is stored, so the first one persists across launches.
    if (TextUtils.isEmpty(prefs.getDefaultToken()))
      prefs.setDefaultToken(AppUtils.createDefaultToken());
  }

  /**
   * Fetch FCM token
   */
  private void fetchFcmToken() {
    if (AppUtils.isNetworkAvailable(this))
      FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
        @Override
        public void onComplete(Task<InstanceIdResult> task) {
          if (!task.isSuccessful()) {
            return;
          }
          String newToken = task.getResult().getToken();
          prefs.setFcmToken(newToken);
        }
      });
  }

  /**
   * Fetch remote config settings
   */
  private void fetchRemoteConfig() {
    if (AppUtils.isNetworkAvailable(this)) {
      remoteConfig = FirebaseRemoteConfig.getInstance();

      FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
      configBuilder.setMinimumFetchIntervalInSeconds(3600);
      remoteConfig.setConfigSettingsAsync(configBuilder.build());

      // Passing 0 requests fresh values on every launch instead of reusing values cached within
      // the 3600-second interval set above.
      remoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {

          if (task.isSuccessful()) {
            remoteConfig.activate();
            // getDouble values are cast to int, which drops the fraction: 7.9 becomes 7.
            // MainActivity compares these numbers with the installed version code.
            prefs.setForceUpdateVersion((int) remoteConfig.getDouble("latest_app_version_force_update"));
            prefs.setLatestVersion((int) remoteConfig.getDouble("latest_app_version_avilable"));
          } else
            Toast.makeText(getApplicationContext(), "Someting went wrong please try again", Toast.LENGTH_SHORT).show();
        }
      });
    }
  }
}
