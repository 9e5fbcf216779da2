/*
 * Shows UserData records as cards in a RecyclerView. Each row shows the full name and a profile
 * picture taken from the first image path that exists on disk. If that fails it falls back to the
 * second path, then to a bundled placeholder. Clicks on edit, copy, delete and the card go to the
 * four callbacks given at construction. Edit and select pass the record's uid, copy passes the
 * record, and delete passes its list position.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BiodataItemBinding;
import app.userdata.UserData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.radhikatech.biodata.R;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BiodataAdapter extends RecyclerView.Adapter<BiodataAdapter.BiodataViewHolder> {

    private final Activity activity;
    private final ArrayList<UserData> items;
    private final Function1<Integer, Unit> onEditClick;
    private final Function1<UserData, Unit> onCopyClick;
    private final Function1<Integer, Unit> onDeleteClick;
    private final Function1<Integer, Unit> onSelectClick;


    public BiodataAdapter(
            Activity activity,
            ArrayList<UserData> items,
            Function1<? super Integer, Unit> onClickEdit,
            Function1<? super UserData, Unit> onClickCopy,
            Function1<? super Integer, Unit> onClickDelete,
            Function1<? super Integer, Unit> onSelectBiodata
    ) {
        this.activity = activity;
        this.items = items;
        // The unchecked casts drop the ? super bounds; a function taking a supertype of Integer or
        // UserData also accepts those values, so invoke works unchanged.
        this.onEditClick = (Function1<Integer, Unit>) onClickEdit;
        this.onCopyClick = (Function1<UserData, Unit>) onClickCopy;
        this.onDeleteClick = (Function1<Integer, Unit>) onClickDelete;
        this.onSelectClick = (Function1<Integer, Unit>) onSelectBiodata;
    }

    @Override
    public void onBindViewHolder(BiodataViewHolder holder, final int i) {
        RoundedImageView imageView = holder.getBinding().ivProfile;

        // A path is used only if it is non-empty and a file exists there; for example, a first
        // image deleted from storage falls through to the second.
        if (!items.get(i).getFirstImage().equals("") && imageExists(items.get(i).getFirstImage())) {
            imageView.setImageURI(Uri.parse(items.get(i).getFirstImage()));
        } else if (!items.get(i).getSecondImage().equals("") && imageExists(items.get(i).getSecondImage())) {
            imageView.setImageURI(Uri.parse(items.get(i).getSecondImage()));
        } else {
            imageView.setImageResource(R.drawable.ic_user_profile);
        }

        holder.getBinding().txtName.setText(items.get(i).getFullNameValue());

        // The lambdas capture i as bound; the list is read again at click time, so they act on
        // whatever record then sits at that index.
        holder.getBinding().llEdit.setOnClickListener(view -> handleEdit(this, i, view));
        holder.getBinding().llCopy.setOnClickListener(view -> handleCopy(this, i, view));
        holder.getBinding().llDelete.setOnClickListener(view -> handleDelete(this, i, view));
        holder.getBinding().card.setOnClickListener(view -> handleSelect(this, i, view));
    }

    private static void handleEdit(BiodataAdapter adapter, int i, View view) {
        adapter.onEditClick.invoke(adapter.items.get(i).getUid());
    }

    private static void handleCopy(BiodataAdapter adapter, int i, View view) {
        adapter.onCopyClick.invoke(adapter.items.get(i));
    }

    private static void handleDelete(BiodataAdapter adapter, int i, View view) {
        // Unlike the other handlers this passes the position, not a uid, so the receiver must map
        // it back to its own list.
        adapter.onDeleteClick.invoke(i);
    }

    private static void handleSelect(BiodataAdapter adapter, int i, View view) {
        adapter.onSelectClick.invoke(adapter.items.get(i).getUid());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BiodataAdapter.BiodataViewHolder onCreateViewHolder(ViewGroup parent, int i /* viewType */) {
        BiodataItemBinding binding =
                BiodataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BiodataViewHolder(binding);
    }

    /**
     * Checks a plain filesystem path; a string in URI form rather than a file path reports false.
     */
    public final boolean imageExists(String imagePath) {
        File file = new File(imagePath);

        return file.exists();
    }


    /**
     * Keeps the generated binding so binding code reaches row views without findViewById.
     */
    public final class BiodataViewHolder extends RecyclerView.ViewHolder {
        private final BiodataItemBinding binding;
        public BiodataViewHolder(BiodataItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final BiodataItemBinding getBinding() {
            return this.binding;
        }
    }
}
