/*
 * Lists the saved biodata in a RecyclerView and shows a no-biodata text when the list is empty.
 * The adapter is rebuilt from DatabaseHelper on each resume, and a tap hands the bio id to
 * FieldSelection through AppPrefs.currentBioId.
 */
package com.example.Bio.biodata.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.FieldSelection;
import com.example.Bio.biodata.adapter.BioListAdapter;
import com.example.Bio.biodata.database.DatabaseHelper;
import com.example.Bio.biodata.utils.AppPrefs;
import com.radhikatech.biodata.R;

/** View biodata tab: the saved biodata; a tap opens it in FieldSelection. */
public class ViewBiodataFragment extends BaseFragment implements BioListAdapter.OnBioClickListener {
    private RecyclerView bioList;
    private TextView emptyText;

    @Override
    protected int getTabIndex() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_viewbiodata, container, false);
        bioList = view.findViewById(R.id.recyclerBioList);
        emptyText = view.findViewById(R.id.txtNoBiodata);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so bios added, edited or deleted in other screens show when the
        // user returns; bioList is already set because onCreateView runs before onResume.
        BioListAdapter adapter = new BioListAdapter(new DatabaseHelper(requireContext()), this);
        bioList.setAdapter(adapter);
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBioClick(int bioId) {
        // Set before starting the activity because FieldSelection reads the id from this static
        // field, not from the intent.
        AppPrefs.currentBioId = bioId;
        startActivity(new Intent(requireActivity(), FieldSelection.class));
    }
}
