// Stand-in for EasyPhotos' PuzzleSelectorAdapter (EasyPhotos is not served here): the album grid of the puzzle selector; a tap adds the photo.
package com.huantansheng.easyphotos.ui.adapter;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleSelectorActivity;

import album.AddPhotoClickListener;
import album.Photo;

public class PuzzleSelectorAdapter extends Thumbs.PathAdapter {
    public final PuzzleSelectorActivity DeltaMask;

    public PuzzleSelectorAdapter(PuzzleSelectorActivity selector) {
        this.DeltaMask = selector;
    }

    @Override
    String pathAt(int position) {
        return ((Photo) DeltaMask.JobTook.get(position)).path;
    }

    @Override
    View.OnClickListener clickAt(int position) {
        return new AddPhotoClickListener(this, position);
    }

    @Override
    public int getItemCount() {
        return DeltaMask.JobTook.size();
    }
}
