/*
 * Adapter for a list of crop options, backed by an untyped ArrayList and owned by a
 * CropImageActivity that is also the inflation context for item_crop rows. Each ViewHolder looks
 * up its image view once at construction, so binding uses the stored reference without searching
 * the view tree again. Both public fields must be set before the RecyclerView lays out.
 */
package com.example.beautycameraproject.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.ui.activity.CropImageActivity;
import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;

public class PhotoEditCropAdapter extends RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder> {

    public ArrayList items;
    /**
     * In this adapter it serves only as the Context for LayoutInflater, so rows cannot be created
     * until it is set.
     */
    public CropImageActivity activity;

    /**
     * 创建 ViewHolder
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_crop, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    /**
     * 绑定 ViewHolder
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (items.get(position) == null) {
            ImageView image = holder.image;
            throw null;
        } else {
            throw new ClassCastException();
        }

    }

    @Override
    public final int getItemCount() {
        // The list is read live, so RecyclerView sees changes to it only after a notify call on
        // this adapter.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once from crop_edit_item_image in the constructor. Because it is final, a holder
         * keeps the same view for its whole life.
         */
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.crop_edit_item_image);
            TextView title = itemView.findViewById(R.id.crop_edit_item_text);
            LinearLayout linearLayout = itemView.findViewById(R.id.crop_edit_item_linearlayout);
        }
    }
}
