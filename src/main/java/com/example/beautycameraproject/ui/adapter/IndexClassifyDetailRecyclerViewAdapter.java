/*
 * RecyclerView adapter whose rows all use the item_banner_image layout. RecyclerView calls
 * onCreateViewHolder to make a row holder and onBindViewHolder to fill it for a position.
 */
package com.example.beautycameraproject.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

public class IndexClassifyDetailRecyclerViewAdapter extends RecyclerView.Adapter<IndexClassifyDetailRecyclerViewAdapter.ViewHolder> {


    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With the parent passed and attachToRoot set to false, the parent's layout params are
        // applied without adding the view. RecyclerView adds the view itself, and adding it here
        // as well would fail.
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

    /**
     * A non-static inner class, so each holder references the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
