/*
 * Backs an editable, reorderable list of HintData fields. Each row shows the hint as its label and
 * the value in an edit box. A HintTextWatcher per row writes typed text back into the entry at the
 * holder's current adapter position, so hints stays the source of data. The up/down handle starts
 * a drag through HintFocusListener.onStartDrag. As an ItemDragListener, the adapter reorders the
 * list in moveItem and tints or clears the dragged row.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutCreateBiodataBinding;
import app.util.ItemDragCallbacks;

import com.obretec.technology.model.HintData;
import com.radhikatech.biodata.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import listener.HintFocusListener;

public final class HintEditAdapter extends RecyclerView.Adapter<HintEditAdapter.HintViewHolder> implements ItemDragCallbacks.ItemDragListener {

    private final Activity activity;
    private final ArrayList<HintData> hints;
    private final HintFocusListener listener;
    private Function1<? super Integer, Unit> onUpdateField;
    /**
     * -1 means no row should take focus; any negative value has the same effect in bind.
     */
    private int focusedPosition;


    public HintEditAdapter(
            Activity activity,
            ArrayList<HintData> items,
            HintFocusListener listener,
            Function1<? super Integer, Unit> updateNewField
    ) {
        this.activity = activity;
        this.hints = items;
        this.listener = listener;
        this.onUpdateField = updateNewField;
        this.focusedPosition = -1;
    }

    /**
     * Takes effect only when rows are next bound; it does not notify the adapter.
     */
    public final void setFocusedPosition(int position) {
        this.focusedPosition = position;
    }

    @Override
    public void onBindViewHolder(HintViewHolder holder, final int i) {
        HintData hint = hints.get(i);

        holder.bind(hint, holder, i);
    }

    @Override
    public int getItemCount() {
        return hints.size();
    }

    @Override
    public HintEditAdapter.HintViewHolder onCreateViewHolder(ViewGroup parent, int i /* viewType */) {
        LayoutCreateBiodataBinding binding =
                LayoutCreateBiodataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new HintViewHolder(binding);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // Swapping neighbours one step at a time shifts every row in between by one: from 1 to 3
        // swaps (1,2) then (2,3), so the item at 1 ends at 3 and those at 2 and 3 move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(this.hints, i, i + 1);
            }
        } else if (fromPosition > toPosition) {
            // Moving up mirrors this: from 3 to 1 swaps (3,2) then (2,1).
            for (int j = fromPosition; j >= toPosition + 1; j--) {
                Collections.swap(this.hints, j, j - 1);
            }
        }
        this.notifyItemMoved(fromPosition, toPosition);
        this.notifyItemRangeChanged(fromPosition, toPosition);
    }

    @Override
    public void clearSelection(HintEditAdapter.HintViewHolder holder) {
        if (holder != null) {
            View rootView = holder.getRootView();
            if (rootView != null) {
                // Fully transparent, which clears the drag highlight.
                rootView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void highlightItem(HintEditAdapter.HintViewHolder holder) {
        if (holder != null) {
            View rootView = holder.getRootView();

            if (rootView != null) {
                rootView.setBackgroundColor(activity.getResources().getColor(R.color.littleblack));
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public final class HintViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private final LayoutCreateBiodataBinding binding;

        public HintViewHolder(LayoutCreateBiodataBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
            // One watcher per row view; it writes to whichever position the holder is bound to.
            binding.editValue.addTextChangedListener(new HintTextWatcher(HintEditAdapter.this, this));
        }

        /**
         * Reports the row's current adapter position to the owner, then moves focus into that
         * row's value field.
         */
        private static void onFocusClick(HintEditAdapter adapter, HintViewHolder holder, View clickView) {
            adapter.onUpdateField.invoke(holder.getAdapterPosition());
            holder.binding.editValue.requestFocus();
        }
        /**
         * Acts only on ACTION_DOWN on the handle, focusing the value box and asking the listener
         * to start a drag; returning false leaves the event to normal view handling.
         */
        private static boolean onFocusTouch(HintViewHolder viewHolder, HintEditAdapter adapter, HintViewHolder holder, View touchView, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                viewHolder.binding.editValue.requestFocus();

                HintFocusListener focusListener = getListener(adapter);
                if (focusListener != null) {
                    focusListener.onStartDrag(holder);
                }
            }
            return false;
        }

        public void bind(HintData hint, HintViewHolder holder, final int position) {
            // Set here rather than in the constructor, so getRootView returns null for a holder
            // never bound, a case the drag callbacks check for.
            rootView = binding.getRoot();

            binding.edtName.setHint(hint.getHint_text());
            // setText also fires this row's HintTextWatcher.
            binding.editValue.setText(hint.getValue_text());

            if (getFocusedPosition(HintEditAdapter.this) >= 0
                    && getFocusedPosition(HintEditAdapter.this) == position){
                binding.editValue.requestFocus();
            }

            // Listeners are replaced on every bind, so a recycled holder keeps no handlers from
            // its previous row.
            binding.ivEdit.setOnClickListener(view -> onFocusClick(HintEditAdapter.this, this, view));
            binding.ivUpDown.setOnTouchListener((view, event) ->
                    onFocusTouch(this, HintEditAdapter.this, holder, view, event)
            );
        }

        public final View getRootView() {
            return this.rootView;
        }
    }


    /**
     * These static accessors let HintTextWatcher and the nested holder reach the adapter's private
     * state.
     */
    public static final ArrayList<HintData> getHints(HintEditAdapter adapter) {
        return adapter.hints;
    }

    public static final HintFocusListener getListener(HintEditAdapter adapter) {
        return adapter.listener;
    }

    public static final int getFocusedPosition(HintEditAdapter adapter) {
        return adapter.focusedPosition;
    }

    public static final Function1<? super Integer, Unit> getUpdateField(HintEditAdapter adapter) {
        return adapter.onUpdateField;
    }
}
