package com.example.Bio.biodata.fragment;

import androidx.fragment.app.Fragment;

import com.example.Bio.biodata.utils.AppPrefs;

/**
 * A tab of MainActivity; while it shows, AppPrefs.currentTab holds its index so MainActivity
 * restores it after a restart.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getTabIndex();

    @Override
    public void onResume() {
        super.onResume();
        AppPrefs.currentTab = getTabIndex();
    }
}
