/*
 * Lists a fixed set of template thumbnails, one row per array entry, with the array length as the
 * item count. Each row's label is its 1-based position formatted into the txt_format_item string.
 * No click listener is set here; RecyclerTouchListener in this package can turn row taps into
 * positions.
 */
package com.example.Bio.biodata.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.radhikatech.biodata.R;

/**
 * The six templates of the capture screen (layouts captureimage1..6), one thumbnail each. The
 * position of a row is the template number Captureimage reads.
 */
public class FormatAdapter extends RecyclerView.Adapter<FormatAdapter.FormatHolder> {

    /**
     * Order matters: index i is the template at row position i, and adding a drawable adds a row.
     */
    private static final int[] THUMBNAILS = {
            R.drawable.format_thumb1, R.drawable.format_thumb2, R.drawable.format_thumb3,
            R.drawable.format_thumb4, R.drawable.format_thumb5, R.drawable.format_thumb6
    };

    private final Activity activity;

    public FormatAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public FormatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FormatHolder(LayoutInflater.from(activity).inflate(R.layout.item_old_format, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FormatHolder holder, int position) {
        holder.thumbnail.setImageResource(THUMBNAILS[position]);
        // Position 0 is labelled as 1, so position 2 formats the string with 3.
        holder.name.setText(activity.getString(R.string.txt_format_item, position + 1));
    }

    @Override
    public int getItemCount() {
        return THUMBNAILS.length;
    }

    static class FormatHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        FormatHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imgformate);
            name = itemView.findViewById(R.id.txtformate);
        }
    }
}
