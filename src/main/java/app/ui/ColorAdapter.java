/*
 * Shows a fixed palette of six text colours as numbered swatches. Each bind resolves the colour
 * resource against the activity. A tap sends that resolved int to onColor, not the resource id.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.radhikatech.biodata.R;

import app.databinding.TextColorItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of text colours for ColorPickerSheet; a tap passes the resolved colour int.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Row count and order come from this array; row i shows COLORS[i] labelled i + 1.
     */
    private static final int[] COLORS = {R.color.text_pick_1, R.color.text_pick_2, R.color.text_pick_3,
            R.color.text_pick_4, R.color.text_pick_5, R.color.text_pick_6};

    private final Activity activity;
    private final Function1<Integer, Unit> onColor;

    public ColorAdapter(Activity activity, Function1<? super Integer, Unit> onColor) {
        // A null activity is rejected with an exception.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onColor = (Function1<Integer, Unit>) onColor;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(TextColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // ContextCompat.getColor resolves the resource through the activity, so colour values that
        // vary by configuration apply.
        int color = ContextCompat.getColor(activity, COLORS[position]);
        holder.binding.ivTextColor.setImageDrawable(new ColorDrawable(color));
        holder.binding.txtColorNo.setText(String.valueOf(position + 1));
        // The lambda captures the int resolved for this bind; a tap on row 0 passes text_pick_1's
        // colour.
        holder.binding.main.setOnClickListener(view -> onColor.invoke(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        final TextColorItemBinding binding;

        ColorViewHolder(TextColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
