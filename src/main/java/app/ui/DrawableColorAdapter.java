/*
 * Shows six numbered themes, each a background drawable framed in its paired colour. The two
 * arrays are read by the same index. A tap sends onPick a newly loaded, mutated copy of that
 * drawable together with the resolved colour int.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.radhikatech.biodata.R;

import app.databinding.ThemeBackgroundItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of theme choices for ColorOptionSheet. Each theme is a page background drawable with its
 * frame colour; a tap passes a fresh copy of the drawable and the resolved colour int.
 */
public final class DrawableColorAdapter extends RecyclerView.Adapter<DrawableColorAdapter.ThemeViewHolder> {
    /**
     * BACKGROUNDS and COLORS are parallel, so theme_bg_1 pairs with theme_pick_1 and so on.
     * getItemCount reads BACKGROUNDS, so COLORS needs at least as many entries.
     */
    private static final int[] BACKGROUNDS = {R.drawable.theme_bg_1, R.drawable.theme_bg_2, R.drawable.theme_bg_3,
            R.drawable.theme_bg_4, R.drawable.theme_bg_5, R.drawable.theme_bg_6};
    private static final int[] COLORS = {R.color.theme_pick_1, R.color.theme_pick_2, R.color.theme_pick_3,
            R.color.theme_pick_4, R.color.theme_pick_5, R.color.theme_pick_6};

    private final Activity activity;
    private final Function2<Drawable, Integer, Unit> onPick;

    public DrawableColorAdapter(Activity activity, Function2<? super Drawable, ? super Integer, Unit> onPick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onPick = (Function2<Drawable, Integer, Unit>) onPick;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(ThemeBackgroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // Resolved once per bind and used both for the thumbnail frame and for the tap.
        int color = ContextCompat.getColor(activity, COLORS[position]);
        holder.binding.txtEmoji.setImageDrawable(ContextCompat.getDrawable(activity, BACKGROUNDS[position]));
        holder.binding.txtEmoji.setBorderColor(color);
        holder.binding.txtColorNo.setText(String.valueOf(position + 1));
        // A fresh drawable is loaded and mutated, so the receiver can change its state without
        // touching the thumbnail or other drawables from the same resource. Capturing position is
        // sound because the arrays are fixed.
        holder.binding.main.setOnClickListener(view -> onPick.invoke(
                ContextCompat.getDrawable(activity, BACKGROUNDS[position]).mutate(), color));
    }

    @Override
    public int getItemCount() {
        return BACKGROUNDS.length;
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        final ThemeBackgroundItemBinding binding;

        ThemeViewHolder(ThemeBackgroundItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
