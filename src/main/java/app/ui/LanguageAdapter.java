/*
 * Lists the offered languages with a tick on the current one. names and codes are parallel
 * resource arrays read by the same index. Each bind compares the row's code with the stored
 * preference, so once a new choice is saved, rebinding the rows moves the tick.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import com.obretec.technology.AppClass;
import com.radhikatech.biodata.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the languages the app offers (names and codes from arrays language_names and
 * language_codes) and ticks the one stored as "pref_code". A tap hands the row's code back.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final String[] names;
    private final String[] codes;
    private final Function1<String, Unit> onSelect;

    public LanguageAdapter(Context context, Function1<? super String, Unit> onSelect) {
        // names must have at least as many entries as codes, which sets the row count.
        this.names = context.getResources().getStringArray(R.array.language_names);
        this.codes = context.getResources().getStringArray(R.array.language_codes);
        this.onSelect = (Function1<String, Unit>) onSelect;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        String code = codes[position];
        holder.binding.tvlanname.setText(names[position]);
        // When pref_code is unset, the row whose code is "en" gets the tick.
        boolean current = code.equals(AppClass.Companion.getPref().getString("pref_code", "en"));
        // INVISIBLE rather than GONE keeps the tick's space in the row.
        holder.binding.imgcurrect.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        // No divider under the last row.
        holder.binding.viewLineLng.setVisibility(position == codes.length - 1 ? View.GONE : View.VISIBLE);
        // Passes the code captured at bind; the adapter stores nothing, and the tick moves only
        // when the rows are rebound.
        holder.binding.getRoot().setOnClickListener(view -> onSelect.invoke(code));
    }

    @Override
    public int getItemCount() {
        return codes.length;
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        final LanguageItemBinding binding;

        LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
