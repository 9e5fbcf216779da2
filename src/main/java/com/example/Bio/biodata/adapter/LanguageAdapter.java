/*
 * Reads two parallel string arrays from resources once, names for display and codes for reporting,
 * and pairs them by index: row i shows names[i] and a tap sends codes[i]. The count is the shorter
 * array's length, so an extra entry in either array is not shown. Taps made before a listener is
 * set do nothing.
 */
package com.example.Bio.biodata.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.listener.LanguageSelectListener;
import com.radhikatech.biodata.R;

/**
 * The languages the app offers (names and codes from the language_names / language_codes
 * arrays); a tap reports the code to the LanguageSelectListener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private final String[] names;
    private final String[] codes;
    private LanguageSelectListener languageSelectListener;

    public LanguageAdapter(Activity activity) {
        names = activity.getResources().getStringArray(R.array.language_names);
        codes = activity.getResources().getStringArray(R.array.language_codes);
    }

    public void setLanguageSelectListener(LanguageSelectListener languageSelectListener) {
        this.languageSelectListener = languageSelectListener;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, final int position) {
        holder.name.setText(names[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (languageSelectListener != null) {
                    languageSelectListener.onLanguageSelected(codes[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 5 names and 4 codes give 4 rows, so codes[position] never runs past the end
        // of its array.
        return Math.min(names.length, codes.length);
    }

    static class LanguageHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LanguageHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtLanguageName);
        }
    }
}
