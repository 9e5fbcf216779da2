/*
 * Keeps the caller's list by reference and binds the item at each position to one row of name and
 * value text; no clicks are wired. Changes to that list appear only after the adapter is notified,
 * and getItemCount follows the list's current size.
 */
package com.example.Bio.biodata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.model.FieldItem;
import com.radhikatech.biodata.R;

import java.util.List;

/**
 * Read-only rows of a biodata's custom fields in the capture preview: the field's name and its
 * value.
 */
public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.FieldHolder> {

    private final List<FieldItem> fields;
    private final Context context;

    public FieldAdapter(List<FieldItem> fields, Context context) {
        this.fields = fields;
        this.context = context;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the context given to the constructor, not with the parent's
        // context.
        return new FieldHolder(LayoutInflater.from(context).inflate(R.layout.item_old_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        FieldItem item = fields.get(position);
        holder.name.setText(item.getName());
        // A null value leaves the TextView empty, because setText treats null as empty text.
        holder.value.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    static class FieldHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        FieldHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtfieldname);
            value = itemView.findViewById(R.id.txtfieldvalue);
        }
    }
}
