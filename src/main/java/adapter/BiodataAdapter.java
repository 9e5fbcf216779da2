/*
 * Shows saved biodata entries in a RecyclerView and hands row actions back to the caller.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills it from the
 * item at that position and wires five click targets. Each click passes only the row's position to
 * the matching callback given at construction, so the caller decides what selecting, renaming,
 * sharing, deleting or opening does. The adapter reads the caller's list directly rather than a
 * copy.
 */
package adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.radhikatech.biodata.R;

import app.databinding.DownloadBiodataItemBinding;
import app.util.BiodataUtils;

import kotlin.Unit;

import model.BiodataItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BiodataAdapter extends RecyclerView.Adapter<BiodataAdapter.BiodataViewHolder> {
    private final Activity activity;
    private final ArrayList<BiodataItem> items;
    /**
     * Each callback receives the adapter position that was bound, not the item, so the caller
     * looks the item up in its own list.
     */
    private final Function1<Integer, Unit> onSelectBiodata;
    private final Function1<Integer, Unit> onRename;
    private final Function1<Integer, Unit> onShare;
    private final Function1<Integer, Unit> onDelete;
    private final Function1<Integer, Unit> onOpen;

    public BiodataAdapter(Activity activity,
                          ArrayList<BiodataItem> items,
                          Function1<? super Integer, Unit> onSelectBiodata,
                          Function1<? super Integer, Unit> onRename,
                          Function1<? super Integer, Unit> onShare,
                          Function1<? super Integer, Unit> onDelete,
                          Function1<? super Integer, Unit> onOpen) {
        // Each check throws on a null argument, so a missing callback fails here at construction
        // rather than later on a click.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onSelectBiodata, "onSelectBiodata");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        this.activity = activity;
        this.items = items;
        // The wildcard types are narrowed by cast; these callbacks are only ever invoked with an
        // Integer position.
        this.onSelectBiodata = (Function1<Integer, Unit>) onSelectBiodata;
        this.onRename = (Function1<Integer, Unit>) onRename;
        this.onShare = (Function1<Integer, Unit>) onShare;
        this.onDelete = (Function1<Integer, Unit>) onDelete;
        this.onOpen = (Function1<Integer, Unit>) onOpen;
    }

    @Override
    public void onBindViewHolder(BiodataAdapter.BiodataViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Type 0 items show their own image; all others get the PDF icon.
        if(items.get(position).getType() == 0) {
            // The item's path is parsed as a URI and loaded straight into the image view.
            holder.getBinding().ivProfile.setImageURI(Uri.parse(items.get(position).getPath()));
        } else {
            holder.getBinding().ivProfile.setImageResource(R.drawable.ic_pdffff);
        }
        TextView timeText = holder.getBinding().txtTime;
        BiodataUtils biodataUtils = BiodataUtils.INSTANCE;
        // lastModified is kept as a string and parsed with Long.parseLong, so a non-numeric value
        // throws NumberFormatException during binding. The row reads as the size text, two spaces,
        // then the time text.
        timeText.setText(biodataUtils.formatFileSize(items.get(position).getPath()) + "  " + biodataUtils.formatTime(Long.parseLong(items.get(position).getLastModified())));
        holder.getBinding().txtName.setText(items.get(position).getName());

        // Listeners are set again on every bind, replacing those left on a recycled view, and each
        // lambda captures the position as it was at bind time.
        holder.getBinding().card.setOnClickListener((view) -> selectBiodata(BiodataAdapter.this, position, view));
        holder.getBinding().llRename.setOnClickListener((view) -> rename(BiodataAdapter.this, position, view));
        holder.getBinding().llShare.setOnClickListener((view) -> share(BiodataAdapter.this, position, view));
        holder.getBinding().llDelete.setOnClickListener((view) -> delete(BiodataAdapter.this, position, view));
        holder.getBinding().llOpen.setOnClickListener((view) -> open(BiodataAdapter.this, position, view));
    }

    /**
     * The clicked view is not passed on; only the position reaches the callback.
     */
    private static final void selectBiodata(BiodataAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onSelectBiodata.invoke(position);
    }
    private static final void rename(BiodataAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onRename.invoke(position);
    }
    private static final void share(BiodataAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onShare.invoke(position);
    }
    private static final void delete(BiodataAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onDelete.invoke(position);
    }
    private static final void open(BiodataAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onOpen.invoke(position);
    }

    @Override
    public BiodataAdapter.BiodataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DownloadBiodataItemBinding binding;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = DownloadBiodataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BiodataAdapter.BiodataViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The count reads the same list the caller passed in, so adding or removing items there
        // changes what the adapter reports.
        return this.items.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public final class BiodataViewHolder extends RecyclerView.ViewHolder {
        private final DownloadBiodataItemBinding binding;

        public BiodataViewHolder(DownloadBiodataItemBinding binding) {
            // The binding's root view becomes the view RecyclerView recycles for this holder.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final DownloadBiodataItemBinding getBinding() {
            return binding;
        }
    }
}
