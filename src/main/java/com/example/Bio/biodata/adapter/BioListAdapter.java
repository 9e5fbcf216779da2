/*
 * Loads every saved biodata once, in the constructor, into three parallel lists of id, name and
 * first-photo bytes, so the rows stay fixed until a new adapter is built. A bio's photo is found
 * by matching its IMAGE1_ID against the photo id column of the image table. Rows without a match
 * show the default picture. A tap reports the row's bio id, not its position, to the listener.
 */
package com.example.Bio.biodata.adapter;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Bio.biodata.database.DatabaseHelper;
import com.radhikatech.biodata.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The saved biodata (first photo and name) of the View biodata tab. */
public class BioListAdapter extends RecyclerView.Adapter<BioListAdapter.BioHolder> {

    public interface OnBioClickListener {
        void onBioClick(int bioId);
    }

    private final List<Integer> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final List<byte[]> photos = new ArrayList<>();
    private final OnBioClickListener listener;

    public BioListAdapter(DatabaseHelper database, OnBioClickListener listener) {
        this.listener = listener;
        // Maps photo id to image bytes. If two image rows share a photo id, the later one wins
        // because put overwrites.
        Map<Integer, byte[]> images = new HashMap<>();
        // try-with-resources closes each cursor even when reading throws.
        try (Cursor imageCursor = database.getAllImages()) {
            while (imageCursor.moveToNext()) {
                images.put(imageCursor.getInt(1), imageCursor.getBlob(2));
            }
        }
        try (Cursor bioCursor = database.getAllBio()) {
            while (bioCursor.moveToNext()) {
                ids.add(bioCursor.getInt(DatabaseHelper.COL_ID));
                names.add(bioCursor.getString(DatabaseHelper.COL_NAME));
                // The lookup gives null when no image row carries this id, and onBindViewHolder
                // turns that null into the placeholder image.
                photos.add(images.get(bioCursor.getInt(DatabaseHelper.COL_IMAGE1_ID)));
            }
        }
    }

    @Override
    public BioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_bio, parent, false));
    }

    @Override
    public void onBindViewHolder(BioHolder holder, final int position) {
        holder.name.setText(names.get(position));
        byte[] photo = photos.get(position);
        if (photo != null) {
            // The stored bytes are decoded again on every bind, on the thread that binds.
            holder.photo.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
        } else {
            holder.photo.setImageResource(R.drawable.user_image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBioClick(ids.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }

    static class BioHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;

        BioHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.imgBioPhoto);
            name = itemView.findViewById(R.id.txtBioName);
        }
    }
}
