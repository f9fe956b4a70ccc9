// Stand-in helper for the EasyPhotos adapters (EasyPhotos is not served here): square thumbnail views of photo files.
package com.huantansheng.easyphotos.ui.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

final class Thumbs {
    private Thumbs() {
    }

    /** A square cell a third of the parent's width. */
    static RecyclerView.LayoutParams cellParams(ViewGroup parent) {
        int size = Math.max(1, parent.getWidth() / 3);
        return new RecyclerView.LayoutParams(size, size);
    }

    static ImageView newImageView(ViewGroup parent) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(cellParams(parent));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    static void show(ImageView view, String path) {
        view.setImageURI(path == null ? null : Uri.fromFile(new File(path)));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    /** A list of thumbnails, each with its own tap action. */
    abstract static class PathAdapter extends RecyclerView.Adapter<Holder> {
        abstract String pathAt(int position);

        abstract View.OnClickListener clickAt(int position);

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(newImageView(parent));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            show(holder.image, pathAt(position));
            holder.image.setOnClickListener(clickAt(position));
        }
    }
}
