/*
 * Adapter for a photo album list built on item_photo_album rows, each holding an image, a
 * selection frame and a selection indicator. getItemViewType returns the position itself, so each
 * position is its own view type and recycled holders are reused only for the same position.
 */
package com.example.beautycameraproject.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

public class PhotoAllRecyclerViewAdapter extends RecyclerView.Adapter<PhotoAllRecyclerViewAdapter.ViewHolder> {


    @Override
    public final int getItemViewType(int position) {
        // For example, positions 0 and 1 report types 0 and 1. onCreateViewHolder then receives
        // the position as viewType, and a row that scrolls off is reused only when that same
        // position returns.
        return position;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_album, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        ImageView imageView = inflate.findViewById(R.id.photo_select_all_rl_img);
        FrameLayout frameLayout = inflate.findViewById(R.id.photo_selector_linearlayout);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.boll_selector);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getLayoutPosition is the holder's place in the latest layout pass. It can differ from
        // the position argument while adapter changes are still pending.
        int layoutPosition = holder.getLayoutPosition();
        throw null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    /**
     * Static, so holders carry only the item view and no adapter reference.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
