/*
 * Copies each edit in a HintEditAdapter row's value box into the HintData at the holder's current
 * adapter position, so the adapter's list follows the text as it is typed; only onTextChanged does
 * any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class HintTextWatcher implements TextWatcher {

    final HintEditAdapter adapter;
    final HintEditAdapter.HintViewHolder holder;

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        HintEditAdapter.getHints(this.adapter).get(this.holder.getAdapterPosition()).setValue_text(String.valueOf(s));
    }

    HintTextWatcher(HintEditAdapter adapter, HintEditAdapter.HintViewHolder holder) {
        super();

        this.adapter = adapter;
        this.holder = holder;
    }
}
