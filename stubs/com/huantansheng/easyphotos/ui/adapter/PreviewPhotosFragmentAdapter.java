// Stand-in for EasyPhotos' PreviewPhotosFragmentAdapter (EasyPhotos is not served here): thumbnails of the picked photos under the preview; a tap shows that photo.
package com.huantansheng.easyphotos.ui.adapter;

import android.view.View;

import com.huantansheng.easyphotos.ui.PreviewFragment;

import album.PreviewItemClickListener;
import album.Photo;

public class PreviewPhotosFragmentAdapter extends Thumbs.PathAdapter {
    public final PreviewFragment CameraMask;
    private int checked = -1;

    public PreviewPhotosFragmentAdapter(PreviewFragment fragment) {
        this.CameraMask = fragment;
    }

    /** Marks the thumbnail at position (-1: none). */
    public void setChecked(int position) {
        checked = position;
        notifyDataSetChanged();
    }

    @Override
    String pathAt(int position) {
        return ((Photo) album.PhotoResult.photos.get(position)).path;
    }

    @Override
    View.OnClickListener clickAt(int position) {
        return new PreviewItemClickListener(this, position);
    }

    @Override
    public void onBindViewHolder(Thumbs.Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.image.setSelected(position == checked);
    }

    @Override
    public int getItemCount() {
        return album.PhotoResult.photos.size();
    }
}
