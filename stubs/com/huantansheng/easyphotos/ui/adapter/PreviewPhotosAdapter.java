// Stand-in for EasyPhotos' PreviewPhotosAdapter (EasyPhotos is not served here): one zoomable page per previewed photo.
package com.huantansheng.easyphotos.ui.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.ui.widget.subscaleview.SubsamplingScaleImageView;

import java.util.List;

import album.Photo;

public class PreviewPhotosAdapter extends RecyclerView.Adapter<PreviewPhotosAdapter.PreviewPhotosViewHolder> {
    private final List photos;
    /** The preview screen the pages belong to. */
    public com.huantansheng.easyphotos.ui.PreviewActivity CameraMask;

    public PreviewPhotosAdapter(List photos) {
        this.photos = photos;
    }

    @Override
    public PreviewPhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PreviewPhotosViewHolder(page);
    }

    @Override
    public void onBindViewHolder(PreviewPhotosViewHolder holder, int position) {
        String path = ((Photo) photos.get(position)).path;
        // Very tall pictures (over three times as high as wide) go to the large-picture view.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, bounds);
        }
        boolean tall = bounds.outHeight > bounds.outWidth * 3;
        holder.BackWater.setVisibility(tall ? View.GONE : View.VISIBLE);
        holder.CameraMask.setVisibility(tall ? View.VISIBLE : View.GONE);
        Thumbs.show(holder.BackWater, tall ? null : path);
        holder.CameraMask.setImage(tall ? BitmapFactory.decodeFile(path) : null);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /** A page: the photo in a zoomable view, and the same photo for large-picture viewing. */
    public static class PreviewPhotosViewHolder extends RecyclerView.ViewHolder {
        public final PhotoView BackWater;
        public final SubsamplingScaleImageView CameraMask;

        public PreviewPhotosViewHolder(FrameLayout page) {
            super(page);
            BackWater = new PhotoView(page.getContext());
            CameraMask = new SubsamplingScaleImageView(page.getContext());
            page.addView(BackWater, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.addView(CameraMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
