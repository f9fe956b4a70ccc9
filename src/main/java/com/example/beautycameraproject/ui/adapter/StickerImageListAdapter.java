/*
 * Adapter for a list of sticker images that reuses the item_banner_image row layout. Its holders
 * are static, so each keeps only the inflated view and no adapter reference.
 */
package com.example.beautycameraproject.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

public class StickerImageListAdapter extends RecyclerView.Adapter<StickerImageListAdapter.ViewHolder> {

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's XML layout params while
        // leaving the attach step to RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false);
        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
