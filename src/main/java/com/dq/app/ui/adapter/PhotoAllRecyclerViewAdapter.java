/*
 * RecyclerView adapter that shows the ImageSelectBean entries in items as image cells loaded by
 * Glide. When selectMode is on, each cell shows a selector overlay whose background comes from the
 * bean's isSelector flag. Each image click goes to a PhotoClickListener that gets this adapter,
 * the bean, its position and the holder. activity is used both to inflate cells and as the Glide
 * context, so it must be set before RecyclerView creates or binds any row. updateList refills
 * items and redraws everything.
 */
package com.dq.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.app.ui.activity.PhotoAlbumActivity;
import com.dq.app.ui.bean.ImageSelectBean;
import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 列表adapter
 */

public class PhotoAllRecyclerViewAdapter extends RecyclerView.Adapter {

    public int maxCount;
    public int filterType;
    public boolean selectMode;
    public int viewMode;

    public ArrayList<ImageSelectBean> items = null;

    /**
     * Also starts null and must be assigned before the first pick; updateList keeps it.
     */
    public ArrayList <ImageSelectBean>selectedItems=null;

    /**
     * Replaces the contents; the picks stay. addAll copies the references into items, so
     * later changes to the passed list itself are not seen.
     */
    public final void updateList(List<ImageSelectBean> _list) {
        // items must already be non-null, because addAll runs whether or not the clear does;
        // skipping the clear when the list is empty gives the same result as always clearing.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        items.addAll(_list);
        // Refreshes every visible row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView photoImage;

        public final RelativeLayout selectorLayout;

        public ViewHolder(View typeView) {
            super(typeView);
            photoImage = typeView.findViewById(R.id.photo_select_all_rl_img);
            FrameLayout layout = typeView.findViewById(R.id.photo_selector_linearlayout);
            selectorLayout = typeView.findViewById(R.id.boll_selector);
        }

    }

    /**
     * Host screen, used as the inflater context and as the Glide lifecycle owner.
     */
    public PhotoAlbumActivity activity;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_photo_album, viewGroup, false));
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is only reused for the same
        // position, and every new position creates a fresh holder.
        return position;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView can attach before updateList is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The index comes from the holder's layout position rather than the bound index i, and the
        // same value is handed to the click listener.
        final int position = viewHolder.getLayoutPosition();
        final ImageSelectBean item = items.get(position);
        // The error drawable doubles as the placeholder; a null or unreadable path leaves that
        // icon in the cell, and the loaded image fades in over 100 ms.
        Glide.with(activity).load(item.getPath()).apply(new RequestOptions()).centerCrop()
                .placeholder(R.drawable.icon_image_error).error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(viewHolder.photoImage);
        // 判断是否为选择模式
        if (selectMode) {
            // The overlay has to be reset on every bind in both branches, because holders can be
            // rebound.
            viewHolder.selectorLayout.setVisibility(View.VISIBLE);
            if (item.isSelector()) {
                viewHolder.selectorLayout.setBackgroundResource(R.drawable.image_select);
            } else {
                viewHolder.selectorLayout.setBackgroundResource(R.drawable.image_unselect);
            }
        } else {
            // GONE rather than INVISIBLE, so outside select mode the overlay takes no space in the
            // cell.
            viewHolder.selectorLayout.setVisibility(View.GONE);
        }

        // 图像点击
        viewHolder.photoImage.setOnClickListener(new PhotoClickListener(this, item, position, viewHolder));


    }
}
