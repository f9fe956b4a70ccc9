/*
 * RecyclerView adapter for a grid of selectable images. onCreateViewHolder inflates the
 * select_image_grid_view_item layout and wraps it in the inner ViewHolder. getItemCount reports
 * zero, so RecyclerView never asks it to create or bind a row.
 */
package com.dq.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

public class GridViewSelectImageAdapter extends RecyclerView.Adapter {

    /**
     * Inner rather than static, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the item root gets no layout params at inflate time, and RecyclerView
        // gives it default ones when it is added.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_image_grid_view_item, null);
        ViewHolder holder = new ViewHolder(view);
        ImageView img = (ImageView) view.findViewById(R.id.setect_grid_view_item_img);
        ImageView img_delete = (ImageView) view.findViewById(R.id.selector_image_delete);

        return holder;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
