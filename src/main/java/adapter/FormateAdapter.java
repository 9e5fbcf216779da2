/*
 * Shows one group's format items as a list of thumbnails. onBindViewHolder finds each thumbnail by
 * the item's screen_name and shows the lock badge from isLock. It also sets a click listener that
 * reads the item again at tap time to choose between onOpen and onLocked. The adapter keeps the
 * caller's own list, so changes to it show once the caller notifies the adapter.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.model.FormateModel;

import java.util.ArrayList;

import app.databinding.FormateBiodataItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One group of formats. Each row shows the format's thumbnail (the drawable named by screen_name)
 * with a lock over it while isLock is set; a tap forwards the position to onOpen, or to onLocked
 * for a locked item.
 */
public final class FormateAdapter extends RecyclerView.Adapter<FormateAdapter.FormateViewHolder> {
    private final Activity activity;
    private final ArrayList<FormateModel.FormateModelItem> items;
    private final Function1<Integer, Unit> onOpen;
    private final Function1<Integer, Unit> onLocked;

    public FormateAdapter(Activity activity,
                          ArrayList<FormateModel.FormateModelItem> items,
                          Function1<? super Integer, Unit> onOpen,
                          Function1<? super Integer, Unit> onLocked) {
        // checkNotNullParameter rejects a null activity or items with an exception before any
        // field is set.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "items");
        this.activity = activity;
        this.items = items;
        // The unchecked cast holds by erasure: a function that accepts any supertype of Integer
        // accepts every Integer passed to invoke.
        this.onOpen = (Function1<Integer, Unit>) onOpen;
        this.onLocked = (Function1<Integer, Unit>) onLocked;
    }

    @Override
    public FormateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params but not attached, since RecyclerView adds the row
        // itself.
        return new FormateViewHolder(FormateBiodataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FormateViewHolder holder, int position) {
        FormateModel.FormateModelItem item = items.get(position);
        // getIdentifier returns 0 when no drawable has this name.
        int thumbnail = activity.getResources().getIdentifier(item.getScreen_name(), "drawable", activity.getPackageName());
        holder.binding.ivFormate.setImageResource(thumbnail);
        holder.binding.ivLock.setVisibility(item.isLock() ? View.VISIBLE : View.GONE);
        holder.binding.layoutItem.setOnClickListener(view -> {
            // Position and lock are read when tapped, not when bound, so a row that moved or was
            // unlocked since binding reports its current index and state.
            int current = holder.getBindingAdapterPosition();
            if (items.get(current).isLock()) {
                onLocked.invoke(current);
            } else {
                onOpen.invoke(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FormateViewHolder extends RecyclerView.ViewHolder {
        final FormateBiodataItemBinding binding;

        FormateViewHolder(FormateBiodataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
