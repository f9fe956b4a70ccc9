/*
 * RecyclerView adapter for a grid of selected images. Each row inflates
 * select_image_grid_view_item, which holds an image view and a delete view. getItemCount reports
 * zero, so RecyclerView asks it for no rows.
 */
package com.example.beautycameraproject.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

public class GridViewSelectImageAdapter extends RecyclerView.Adapter<GridViewSelectImageAdapter.ViewHolder> {

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root is null, so the XML layout_width and layout_height are not turned into
        // LayoutParams. RecyclerView gives the view default params from its layout manager when
        // the view is added.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_image_grid_view_item, null);
        ViewHolder holder = new ViewHolder(inflate);
        ImageView imageView = inflate.findViewById(R.id.setect_grid_view_item_img);
        ImageView deleteView = inflate.findViewById(R.id.selector_image_delete);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
