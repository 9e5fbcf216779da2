/*
 * Shows the home tab from fragment_old_home; its one button opens CreateBioPage for a new biodata.
 */
package com.example.Bio.biodata.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.Bio.biodata.CreateBioPage;
import com.example.Bio.biodata.utils.AppPrefs;
import com.radhikatech.biodata.R;

/** Home tab: the way to create a new biodata. */
public class HomeFragment extends BaseFragment {

    @Override
    protected int getTabIndex() {
        // Stored in AppPrefs.currentTab by BaseFragment.onResume; 0 is the Home tab.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_home, container, false);
        view.findViewById(R.id.btnCreateBio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the start so CreateBioPage creates a new bio instead of editing
                // the AppPrefs.currentBioId left over from an earlier edit.
                AppPrefs.editMode = false;
                startActivity(new Intent(requireActivity(), CreateBioPage.class));
            }
        });
        return view;
    }
}
