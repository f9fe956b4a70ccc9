// Stand-in for EasyPhotos' PuzzleSelectorPreviewAdapter (EasyPhotos is not served here): the picked photos of the puzzle selector; a tap removes one.
package com.huantansheng.easyphotos.ui.adapter;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;

import album.RemovePhotoClickListener;
import album.Photo;

public class PuzzleSelectorPreviewAdapter extends Thumbs.PathAdapter {
    public final PuzzleSelectorActivity DeltaMask;

    public PuzzleSelectorPreviewAdapter(PuzzleSelectorActivity selector) {
        this.DeltaMask = selector;
    }

    @Override
    String pathAt(int position) {
        return ((Photo) DeltaMask.D.get(position)).path;
    }

    @Override
    View.OnClickListener clickAt(int position) {
        return new RemovePhotoClickListener(this, position);
    }

    @Override
    public int getItemCount() {
        return DeltaMask.D.size();
    }
}
