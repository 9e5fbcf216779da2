/*
 * Hosts a two-tab screen that swaps one fragment container between an ImageFragment and a
 * PdfFragment. onCreate inflates the view binding, sets the toolbar title, builds the tabs and
 * shows ImageFragment first. After that, each tab selection creates a new fragment and passes it
 * to showFragment, which replaces whatever the container holds.
 */
package com.obretec.technology.activity.download;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.radhikatech.biodata.R;

import app.ui.crop.ImageCropActivity;
import app.databinding.ActivityDownloadBinding;
import app.download.fragments.ImageFragment;
import app.download.fragments.PdfFragment;

public final class DownloadActivity extends ImageCropActivity {
    private ActivityDownloadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.actionbar.toolbar, getResources().getString(R.string.nav_download));
        setupTabs();
        // The listener is attached only after both tabs are added, so the first tab's initial
        // selection never reaches it. This call fills the container to match tab 0.
        showFragment(new ImageFragment());
    }

    private void setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.txt_image)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.txt_pdf)));

        // Tab 0 shows images, tab 1 shows PDFs; any other selection is ignored.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is boxed so a null tab can be carried as null. Both checks below
                // test for null before comparing, so a null value is never unboxed.
                Integer position = tab != null ? tab.getPosition() : null;
                if (position == null || position != 0) {
                    if (position == null || position != 1) {
                        return;
                    }
                    showFragment(new PdfFragment());
                } else {
                    showFragment(new ImageFragment());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes the fragment currently in fragmentLoder, so the container holds one
        // fragment at a time. commit schedules the transaction rather than running it at once.
        ft.replace(R.id.fragmentLoder, fragment);
        ft.commit();
    }
}
