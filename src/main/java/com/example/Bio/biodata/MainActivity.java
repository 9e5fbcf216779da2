/*
 * Hosts the app's main screen: a bottom navigation bar that swaps three fragments in one
 * container, a toolbar, a banner ad, and dialogs for choosing a language, for an optional or
 * forced update, and for leaving. onCreate wires the views in order and restores the tab kept in
 * the static AppPrefs.currentTab. It then compares the stored remote versions with the installed
 * version code to pick an update dialog. Picking a language stores it, closes the task and starts
 * a fresh MainActivity, whose attachBaseContext applies the stored language. switchFragment keeps
 * one back-stack entry per fragment class.
 */
package com.example.Bio.biodata;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.adapter.LanguageAdapter;
import com.example.Bio.biodata.dialog.ConfirmDialog;
import com.example.Bio.biodata.fragment.AccountFragment;
import com.example.Bio.biodata.fragment.BaseFragment;
import com.example.Bio.biodata.fragment.HomeFragment;
import com.example.Bio.biodata.fragment.ViewBiodataFragment;
import com.example.Bio.biodata.listener.LanguageSelectListener;
import com.example.Bio.biodata.utils.AppPrefs;
import util.LocaleHelper;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.radhikatech.biodata.R;

public class MainActivity extends BaseActivity implements LanguageSelectListener {


  /**
   * Banner view created in loadBannerAd; onDestroy releases it when it is set.
   */
  private AdView adView;
  private BottomNavigationView navigationView;
  /**
   * Kept so that a second showLanguageDialog call while the dialog is open returns instead of
   * stacking another one, and so that onLanguageSelected can close it.
   */
  private Dialog languageDialog;
  /**
   * Shared by the optional and the forced update dialog, so while either is open, both show
   * methods return without showing another.
   */
  private ConfirmDialog updateDialog;

  //This listener method implements functionality to load a fragment when
  //bottom navigation menu  is selected.
  BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
      // Each selection creates a new fragment instance; switchFragment does not add it when an
      // entry for that class is already on the back stack.
      BaseFragment fragment = null;
      switch (menuItem.getItemId()) {
        case R.id.frghome:
          fragment = new HomeFragment();
          break;


        case R.id.frgviewbiodata:
          fragment = new ViewBiodataFragment();
          break;

        case R.id.frgaccount:
          fragment = new AccountFragment();
          break;

        // Returning false for an unknown item leaves the menu selection unchanged.
        default:
          return false;
      }
      switchFragment(fragment);
      return true;
    }
  };


  //This method initialize toolbar.
  private void initToolbar() {
    toolbar = findViewById(R.id.appToolbar);
    toolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
    toolbarIcon = toolbar.findViewById(R.id.ivToolbarIcon);
    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    // appPrefs is first set here; onCreate calls this method before it reads update versions from
    // appPrefs.
    appPrefs = AppPrefs.getInstance(this);
    if (actionBar != null) {
      // The title is drawn by the custom tvToolbarTitle view, so the action bar's own title is
      // hidden.
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(false);

    }
  }




  @Override
  public void onBackKey() {

  }



  @Override
  protected void attachBaseContext(Context newBase) {
    // The stored language is applied before any resources load, so a new instance started by
    // restartActivity shows its strings in the chosen language.
    super.attachBaseContext(
        LocaleHelper.setLocale(newBase,
            AppPrefs.getInstance(newBase).getLanguage()));
  }

  //Intialize botton navigation
  void initBottomNavigation() {
    navigationView = findViewById(R.id.navigation);
    navigationView.setOnNavigationItemSelectedListener(navigationListener);
  }

  //Show language selection dialog.
  public void showLanguageDialog() {
    // The flag is recorded even when the dialog is already open and the call returns early.
    appPrefs.setLanguageDialogShown(true);
    if (languageDialog !=null && languageDialog.isShowing()){
      return;
    }
    languageDialog = new Dialog(this);
    languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    languageDialog.setContentView(R.layout.change_langdialog);
    RecyclerView languageRecycle = languageDialog.findViewById(R.id.reschangelang);
    TextView done = languageDialog.findViewById(R.id.btnyes);
    languageRecycle.setLayoutManager(new LinearLayoutManager(this));
    LanguageAdapter languageAdapter = new LanguageAdapter(this);
    languageRecycle.setAdapter(languageAdapter);
    // This activity receives the pick through onLanguageSelected.
    languageAdapter.setLanguageSelectListener(this);

    done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        languageDialog.dismiss();
      }
    });
    // Widened to the full screen width, with a transparent window background, so only the layout's
    // own drawing shows.
    WindowManager.LayoutParams lp = languageDialog.getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    languageDialog.getWindow().setAttributes(lp);
    languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    languageDialog.show();
  }

  //This method will show update dialog if need.
  public void showUpdateDialog(int newversion) {
    // Shows nothing unless newversion is above the installed version code: 6 against 5 shows the
    // dialog, 5 against 5 does not.
    if (newversion > getAppVersionCode()) {
      if (updateDialog !=null && updateDialog.isShowing()){
        return;
      }
      updateDialog = new ConfirmDialog(this, getResources().getString(R.string.updatetitle), getResources().getString(R.string.updatediscri), getResources().getString(R.string.updateinstall), getResources().getString(R.string.str_cancel)) {
        @Override
        public void onNegativeClick() {
          // Cancel only closes the dialog, and the app stays usable.
          updateDialog.dismiss();

        }

        @Override
        public void onPositiveClick() {
          installUpdate();
        }

      };
      updateDialog.show();
      // Tapping outside the dialog does not dismiss it.
      updateDialog.setCanceledOnTouchOutside(false);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }
  }

  //Restart activity for applying language
  @Override
  public void onLanguageSelected(String code) {
    // An empty code is ignored and the dialog stays open.
    if (!code.equals("")) {
      // Stored before the restart because the new instance reads it in attachBaseContext.
      appPrefs.setLanguage(code);
      languageDialog.dismiss();
      // finishAffinity closes this activity and those below it in the task; restartActivity then
      // starts a fresh MainActivity.
      finishAffinity();
      restartActivity();
    }
  }
  //This method will show update dilaog if  force update has been arrived.
  public void showExitUpdateDialog() {
    // Reads the forced version from prefs instead of taking an argument, so callers pass nothing.
    if (appPrefs.getForceUpdateVersion() > getAppVersionCode()) {
      if (updateDialog !=null && updateDialog.isShowing()){
        return;
      }
      updateDialog = new ConfirmDialog(this, getResources().getString(R.string.updatetitle), getResources().getString(R.string.updatediscri), getResources().getString(R.string.updateinstall), getResources().getString(R.string.txt_exit)) {
        @Override
        public void onNegativeClick() {
          // Declining a forced update closes the activity instead of letting the user continue.
          updateDialog.dismiss();
          finish();
        }

        @Override
        public void onPositiveClick() {
          installUpdate();
        }

      };
      updateDialog.show();
      updateDialog.setCanceledOnTouchOutside(false);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }
  }

  //load Facebook banner adds.
  void loadBannerAd() {
    // The ad is added to the banner_facebookads container in the layout and starts loading at
    // once.
    adView = new AdView(this, getResources().getString(R.string.FACEBOO_BANNER_ADUNIT_KEY), AdSize.BANNER_HEIGHT_50);
    LinearLayout adContainer = findViewById(R.id.banner_facebookads);
    adContainer.addView(adView);
    adView.loadAd();


  }

  @Override
  public void onBackPressed() {
    // Back never pops fragments here; it always asks whether to leave.
    showLeaveDialog();

  }
  @Override
  public void onClick(View v) {

  }


  public void switchFragment(Fragment fragment) {
    String backStackName = fragment.getClass().getName();

    FragmentManager manager = getSupportFragmentManager();
    // With flag 0, everything above the named entry is popped and the entry itself stays. For
    // example, with Home, View and Account on the stack, choosing View pops Account and shows the
    // existing View. It returns false when the tag is absent, and a new entry is added; it also
    // returns false when the entry is already on top, and then nothing is added.
    boolean fragmentPopped = manager.popBackStackImmediate(backStackName, 0);
    int count = manager.getBackStackEntryCount();
    boolean onTop = count > 0 && backStackName.equals(manager.getBackStackEntryAt(count - 1).getName());

    if (!fragmentPopped && !onTop) {
      FragmentTransaction ft = manager.beginTransaction();
      ft.replace(R.id.frame_container, fragment);
      ft.addToBackStack(backStackName);
      ft.commit();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // The navigation view must exist before restoreFragment, which may call setSelectedItemId on
    // it.
    initBottomNavigation();
    initToolbar();
    restoreFragment();
    loadBannerAd();
    // A forced update takes precedence, and the optional check runs only when no forced version is
    // above the installed one. For example, with installed 5, force 7 shows the exit dialog, while
    // force 0 with latest 6 shows the optional one.
    if (appPrefs.getForceUpdateVersion() > getAppVersionCode()) {
      showExitUpdateDialog();
    } else {
      if (appPrefs.getLatestVersion() > getAppVersionCode()) {
        showUpdateDialog(appPrefs.getLatestVersion());
      }
    }
  }

  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  public void showLeaveDialog() {
    ConfirmDialog leaveDialog= new ConfirmDialog(this, getResources().getString(R.string.txt_leave), getResources().getString(R.string.txt_leave_discreption), getResources().getString(R.string.txt_exit), getResources().getString(R.string.str_cancel)) {
      @Override
      public void onNegativeClick() {
        dismiss();

      }

      @Override
      public void onPositiveClick() {
        dismiss();
        // Resets the static tab so that the next MainActivity starts on Home.
        appPrefs.currentTab = 0;
        finish();
      }
    };
    leaveDialog.show();
  }


  //Restart activity for applying language.
  public void restartActivity() {
    // Tab 0 makes the new instance's restoreFragment open Home.
    appPrefs.currentTab = 0;
    startActivity(new Intent(this, MainActivity.class));
  }


  //Show fragment after restart activity.
  public void restoreFragment() {

    // Values other than 0, 1 and 2 load no fragment. setSelectedItemId fires the navigation
    // listener, whose switchFragment call then finds the fragment just added on top instead of
    // adding a duplicate.
    if (AppPrefs.currentTab == 0) {
      switchFragment(new HomeFragment());
    } else if (AppPrefs.currentTab == 1) {
      switchFragment(new ViewBiodataFragment());
      navigationView.setSelectedItemId(R.id.frgviewbiodata);
    } else if (AppPrefs.currentTab == 2) {
      switchFragment(new AccountFragment());
      navigationView.setSelectedItemId(R.id.frgaccount);
    }

  }


}
