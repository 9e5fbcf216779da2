/*
 * Shows the account tab from fragment_old_account and makes its four text rows clickable, with the
 * fragment itself as the single click listener. onClick tells the rows apart by view id: three
 * rows start their own activities, and the language row hands off to the hosting MainActivity,
 * which shows its language dialog.
 */
package com.example.Bio.biodata.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.Bio.biodata.Contact_us;
import com.example.Bio.biodata.FeedbackForm;
import com.example.Bio.biodata.HelpActivity;
import com.example.Bio.biodata.MainActivity;
import com.radhikatech.biodata.R;

/** Account tab: contact us, feedback, help and the language dialog. */
public class AccountFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected int getTabIndex() {
        // BaseFragment.onResume stores this value in AppPrefs.currentTab, where 2 stands for the
        // Account tab.
        return 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_account, container, false);
        view.findViewById(R.id.txtAccountContact).setOnClickListener(this);
        view.findViewById(R.id.txtAccountFeedback).setOnClickListener(this);
        view.findViewById(R.id.txtAccountHelp).setOnClickListener(this);
        view.findViewById(R.id.txtAccountLanguage).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The language branch casts the host to MainActivity, so this fragment must be hosted by
        // MainActivity or that tap throws ClassCastException. Ids other than the four rows fall
        // through and do nothing.
        int id = v.getId();
        if (id == R.id.txtAccountContact) {
            startActivity(new Intent(requireActivity(), Contact_us.class));
        } else if (id == R.id.txtAccountFeedback) {
            startActivity(new Intent(requireActivity(), FeedbackForm.class));
        } else if (id == R.id.txtAccountHelp) {
            startActivity(new Intent(requireActivity(), HelpActivity.class));
        } else if (id == R.id.txtAccountLanguage) {
            ((MainActivity) requireActivity()).showLanguageDialog();
        }
    }
}
