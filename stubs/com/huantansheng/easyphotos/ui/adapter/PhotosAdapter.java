// Stand-in for EasyPhotos' PhotosAdapter (EasyPhotos is not served here): the album grid, a camera cell first and then the photos.
package com.huantansheng.easyphotos.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedImageView;
import com.lanbemex.syxjdwzs.R;

import java.util.List;

import album.CameraViewHolder;
import album.OpenCameraClickListener;
import album.PhotoViewHolder;
import album.Photo;

public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;

    /** The album screen the camera cell opens the camera of. */
    public final Object DeltaMask;
    private final List photos;

    public PhotosAdapter(Object albumScreen, List photos) {
        this.DeltaMask = albumScreen;
        this.photos = photos;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            FrameLayout camera = new FrameLayout(parent.getContext());
            camera.setId(R.id.fl_camera);
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setLayoutParams(Thumbs.cellParams(parent));
            return new CameraViewHolder(cell);
        }
        PressedImageView image = new PressedImageView(parent.getContext());
        image.setLayoutParams(Thumbs.cellParams(parent));
        PhotoViewHolder holder = new PhotoViewHolder(image);
        holder.image = image;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {
            ((CameraViewHolder) holder).flCamera.setOnClickListener(new OpenCameraClickListener(this));
            return;
        }
        Thumbs.show(((PhotoViewHolder) holder).image, ((Photo) photos.get(position - 1)).path);
    }

    @Override
    public int getItemCount() {
        return photos.size() + 1;
    }
}
