/*
 * Edits one of three shared static field lists in AppPrefs in place. The constructor picks the
 * list by listType, and any value other than 0 or 1 selects the family list. Each bound row's
 * EditText writes every change straight into its FieldItem through a TextWatcher, so the adapter
 * has no save step. Because holders are recycled, the old watcher is detached before the new text
 * is set.
 */
package com.example.Bio.biodata.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.model.FieldItem;
import com.example.Bio.biodata.utils.AppPrefs;
import com.radhikatech.biodata.R;

import java.util.List;

/**
 * The custom fields of one section of CreateBioPage (0 other, 1 personal, 2 family, read from the
 * AppPrefs lists): each row shows the field name and lets the user type its value into the item.
 * focusNew puts the cursor into the last row, the field just added.
 */
public class FieldAdapter2 extends RecyclerView.Adapter<FieldAdapter2.FieldHolder> {
    private final List<FieldItem> fields;
    private final boolean focusNew;

    public FieldAdapter2(RecyclerView recyclerView, int listType, Activity activity, boolean focusNew) {
        if (listType == 0) {
            fields = AppPrefs.otherFields;
        } else if (listType == 1) {
            fields = AppPrefs.personalFields;
        } else {
            fields = AppPrefs.familyFields;
        }
        this.focusNew = focusNew;
    }

    @Override
    public FieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_field_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final FieldHolder holder, int position) {
        final FieldItem item = fields.get(position);
        // This must come before setText, which fires afterTextChanged. A watcher left from an
        // earlier bind would copy this item's value into the previous item.
        holder.value.removeTextChangedListener(holder.watcher);
        holder.name.setText(item.getName());
        holder.value.setHint(item.getName());
        holder.value.setText(item.getValue());
        // A new watcher is made on each bind and captures this row's item. The holder keeps it so
        // the next bind can remove it.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
            }
        };
        holder.value.addTextChangedListener(holder.watcher);
        // Only the last position takes focus, for example index 4 of 5 fields, and only when the
        // adapter was built with focusNew.
        if (focusNew && position == fields.size() - 1) {
            holder.value.requestFocus();
        }
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    static class FieldHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final EditText value;
        TextWatcher watcher;

        FieldHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtFieldName);
            value = itemView.findViewById(R.id.edtFieldValue);
        }
    }
}
