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

import f8.t_2;

import model.BiodataItem;

import r8.l_2;

import s8.k_2;

import java.util.ArrayList;

/**
 * Lists saved biodata files, forwarding per-row select, rename, share, delete and open taps as
 * item positions.
 */
public final class BiodataAdapter extends RecyclerView.Adapter<BiodataAdapter.BiodataViewHolder> {
    private final Activity activity;
    private final ArrayList<BiodataItem> items;
    private final l_2<Integer, t_2> onSelectBiodata;
    private final l_2<Integer, t_2> onRename;
    private final l_2<Integer, t_2> onShare;
    private final l_2<Integer, t_2> onDelete;
    private final l_2<Integer, t_2> onOpen;

    public BiodataAdapter(Activity activity,
                          ArrayList<BiodataItem> items,
                          l_2<? super Integer, t_2> onSelectBiodata,
                          l_2<? super Integer, t_2> onRename,
                          l_2<? super Integer, t_2> onShare,
                          l_2<? super Integer, t_2> onDelete,
                          l_2<? super Integer, t_2> onOpen) {
        k_2.f(activity, "activity");
        k_2.f(items, "items");
        k_2.f(onSelectBiodata, "onSelectBiodata");
        k_2.f(onRename, "onRename");
        k_2.f(onShare, "onShare");
        k_2.f(onDelete, "onDelete");
        k_2.f(onOpen, "onOpen");
        this.activity = activity;
        // The list is kept by reference, not copied, so later changes to it need the matching
        // notify call before the view reflects them.
        this.items = items;
        // The cast only drops the wildcard; callbacks here are only ever handed Integer positions.
        this.onSelectBiodata = (l_2<Integer, t_2>) onSelectBiodata;
        this.onRename = (l_2<Integer, t_2>) onRename;
        this.onShare = (l_2<Integer, t_2>) onShare;
        this.onDelete = (l_2<Integer, t_2>) onDelete;
        this.onOpen = (l_2<Integer, t_2>) onOpen;
    }

    @Override
    public void onBindViewHolder(BiodataAdapter.BiodataViewHolder holder, int position) {
        k_2.f(holder, "holder");
        // Type 0 items show their own image; all others get the PDF icon.
        if(items.get(position).getFileType() == 0) {
            holder.getBinding().imageThumbnail.setImageURI(Uri.parse(items.get(position).getFilePath()));
        } else {
            holder.getBinding().imageThumbnail.setImageResource(R.drawable.ic_pdffff);
        }
        TextView timeText = holder.getBinding().textInfo;
        BiodataUtils biodataUtils = BiodataUtils.INSTANCE;
        // The timestamp must be a decimal long string; anything else throws NumberFormatException
        // while binding.
        timeText.setText(biodataUtils.formatFileSize(items.get(position).getFilePath()) + "  " + biodataUtils.formatTime(Long.parseLong(items.get(position).getTimestamp())));
        holder.getBinding().textName.setText(items.get(position).getName());

        // Each listener captures the position from bind time, so the list must be rebound after
        // items move for callbacks to receive current indices.
        holder.getBinding().layoutSelect.setOnClickListener((view) -> selectBiodata(BiodataAdapter.this, position, view));
        holder.getBinding().buttonRename.setOnClickListener((view) -> rename(BiodataAdapter.this, position, view));
        holder.getBinding().buttonShare.setOnClickListener((view) -> share(BiodataAdapter.this, position, view));
        holder.getBinding().buttonDelete.setOnClickListener((view) -> delete(BiodataAdapter.this, position, view));
        holder.getBinding().buttonOpen.setOnClickListener((view) -> open(BiodataAdapter.this, position, view));
    }

    /**
     * The clicked view is unused; only the position is forwarded.
     */
    private static final void selectBiodata(BiodataAdapter this$0, int $position, View it) {
        k_2.f(this$0, "this$0");
        this$0.onSelectBiodata.f($position);
    }
    private static final void rename(BiodataAdapter this$0, int $position, View it) {
        k_2.f(this$0, "this$0");
        this$0.onRename.f($position);
    }
    private static final void share(BiodataAdapter this$0, int $position, View it) {
        k_2.f(this$0, "this$0");
        this$0.onShare.f($position);
    }
    private static final void delete(BiodataAdapter this$0, int $position, View it) {
        k_2.f(this$0, "this$0");
        this$0.onDelete.f($position);
    }
    private static final void open(BiodataAdapter this$0, int $position, View it) {
        k_2.f(this$0, "this$0");
        this$0.onOpen.f($position);
    }

    @Override
    public BiodataAdapter.BiodataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.f(parent, "parent");
        DownloadBiodataItemBinding binding;
        // attachToRoot is false because RecyclerView adds item views itself; parent still supplies
        // layout params.
        binding = DownloadBiodataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        k_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BiodataAdapter.BiodataViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public final class BiodataViewHolder extends RecyclerView.ViewHolder {
        private final DownloadBiodataItemBinding binding;

        public BiodataViewHolder(DownloadBiodataItemBinding binding) {
            super(binding.getRoot());
            k_2.f(binding, "binding");
            this.binding = binding;
        }

        public final DownloadBiodataItemBinding getBinding() {
            return binding;
        }
    }
}
