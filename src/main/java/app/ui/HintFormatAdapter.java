/*
 * Shows HintData entries read-only as hint and value text pairs. Every row uses one of two
 * layouts, chosen by the layoutType given at construction. Both layouts are expected to contain
 * txtHint and txtValue views. The holder looks these up once, and binding fills them from the
 * list.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obretec.technology.model.HintData;
import com.radhikatech.biodata.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HintFormatAdapter extends RecyclerView.Adapter<HintFormatAdapter.HintTextViewHolder> {
    private final Activity activity;
    private final List<HintData> hints;
    private final int layoutType;


    public HintFormatAdapter(Activity activity, List<HintData> items, int layoutType) {
        this.activity = activity;
        this.hints = items;
        this.layoutType = layoutType;
    }

    @Override
    public void onBindViewHolder(HintFormatAdapter.HintTextViewHolder holder, final int i) {
        holder.getHintView().setText(this.hints.get(i).getHint_text());
        holder.getValueView().setText(this.hints.get(i).getValue_text());
    }

    @Override
    public int getItemCount() {
        return this.hints.size();
    }

    @Override
    public HintFormatAdapter.HintTextViewHolder onCreateViewHolder(ViewGroup parent, int i /* viewType */) {
        View view = null;
        // layoutType 1 selects the first-format row and 2 the five-format row; the choice is fixed
        // per adapter, so viewType plays no part.
        switch (this.layoutType) {
            case 1:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_first_formate_item, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_formate_five_item, parent, false);
                break;
            default:
                // keep null if no match
                break;
        }

        // Any other layoutType leaves view null, and checkNotNull then throws a
        // NullPointerException as soon as the first row is created.
        Intrinsics.checkNotNull(view);
        return new HintFormatAdapter.HintTextViewHolder(view);
    }


    public static final class HintTextViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView hintView;
        private AppCompatTextView valueView;

        public HintTextViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null if the inflated layout lacks these ids, and that would
            // only fail later in onBindViewHolder.
            this.hintView = itemView.findViewById(R.id.txtHint);

            this.valueView = itemView.findViewById(R.id.txtValue);
        }

        public AppCompatTextView getHintView() {
            return this.hintView;
        }

        public AppCompatTextView getValueView() {
            return this.valueView;
        }
    }
}
