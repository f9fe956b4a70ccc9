// Stand-in for EasyPhotos' AlbumItemsAdapter (EasyPhotos is not served here): the list of albums, one selected.
package com.huantansheng.easyphotos.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import album.PositionChangeListener;
import album.SelectPositionClickListener;
import photo.Folder;

public class AlbumItemsAdapter extends RecyclerView.Adapter<AlbumItemsAdapter.ItemHolder> {
    /** The selected album's position. */
    public int DeltaMask;
    /** Told when another album is selected. */
    public final PositionChangeListener EdgeTag;
    private final List albums;

    public AlbumItemsAdapter(List albums, int selected, PositionChangeListener listener) {
        this.albums = albums;
        this.DeltaMask = selected;
        this.EdgeTag = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(name);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Folder album = (Folder) albums.get(position);
        holder.name.setText(album.name + " (" + album.photos.size() + ")");
        holder.name.setSelected(position == DeltaMask);
        holder.name.setOnClickListener(new SelectPositionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ItemHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
