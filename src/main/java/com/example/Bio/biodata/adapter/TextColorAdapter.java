package com.example.Bio.biodata.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.listener.ThemeListener;
import com.radhikatech.biodata.R;

/**
 * Text colour swatches for the capture screen. A tap hands the colour to the listener, which
 * paints the biodata text with it.
 */
public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.ColorHolder> {

    private static final int[] TEXT_COLORS = {
            R.color.text_color_1, R.color.text_color_2, R.color.text_color_3, R.color.text_color_4,
            R.color.text_color_5, R.color.text_color_6
    };

    private final Activity activity;
    private ThemeListener listener;

    public TextColorAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ThemeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(activity).inflate(R.layout.item_old_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        final int color = ContextCompat.getColor(activity, TEXT_COLORS[position]);
        holder.swatch.setBackgroundColor(color);
        holder.swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.applyTextColor(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return TEXT_COLORS.length;
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        final View swatch;

        ColorHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.viewcolor);
        }
    }
}
