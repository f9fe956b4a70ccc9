/*
 * RecyclerView adapter over an untyped ArrayList, inflating item_banner_image rows with the
 * context field. Callers must set both public fields before the list is shown, because
 * getItemCount reads items.size() and onCreateViewHolder passes context to LayoutInflater.from.
 */
package com.example.beautycameraproject.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.syxjdwzs.R;

import java.util.ArrayList;

public class PhotoEditAjustAdapter extends RecyclerView.Adapter<PhotoEditAjustAdapter.ViewHolder> {

    /**
     * Untyped list whose size is the row count. onBindViewHolder branches on whether the entry at
     * a position is null.
     */
    public ArrayList items;
    /**
     * Needed for inflation, so it must be set before RecyclerView creates the first row.
     */
    public Context context;

    /**
     * 创建 ViewHolder
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    /**
     * 绑定 ViewHolder
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (items.get(position) == null) {
            throw null;
        } else {
            throw new ClassCastException();
        }

    }

    @Override
    public final int getItemCount()
    {
        // Counts every entry, including nulls. The items field has to be set before the
        // RecyclerView asks for a count.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
