/*
 * Shows a fixed palette of colour resources as tappable swatches. Each bind resolves the resource
 * to a colour int, paints the swatch with it, and on a tap calls pick if a listener is set. pick
 * is the one point a subclass overrides to decide what the colour does; here it wraps the colour
 * in a ColorDrawable for applyBackground. The package-private constructor lets a subclass supply
 * its own palette.
 */
package com.example.Bio.biodata.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.listener.ThemeListener;
import com.radhikatech.biodata.R;

/**
 * Theme colour swatches for the capture screen. A tap hands the colour to the listener as the new
 * background of the biodata page; TextColorAdapter shows other swatches and picks otherwise.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    /**
     * These are resource ids, not colour values; onBindViewHolder resolves each one with
     * ContextCompat.getColor.
     */
    static final int[] THEME_COLORS = {
            R.color.theme_1, R.color.theme_2, R.color.theme_3, R.color.theme_4,
            R.color.theme_5, R.color.theme_6, R.color.theme_7, R.color.theme_8
    };

    private final Activity activity;
    private final int[] colors;
    /**
     * Package-private so a subclass's pick can use it. It is null until setListener is called, and
     * taps are ignored while it is null.
     */
    ThemeListener listener;

    public ColorAdapter(Activity activity) {
        this(activity, THEME_COLORS);
    }

    ColorAdapter(Activity activity, int[] colors) {
        this.activity = activity;
        this.colors = colors;
    }

    /** Hands the tapped colour to the listener. */
    void pick(int color) {
        listener.applyBackground(new ColorDrawable(color), color);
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
        // The colour is resolved once per bind and captured, so the tap hands over exactly the
        // colour shown.
        final int color = ContextCompat.getColor(activity, colors[position]);
        holder.swatch.setBackgroundColor(color);
        holder.swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    pick(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        final View swatch;

        ColorHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.viewcolor);
        }
    }
}
