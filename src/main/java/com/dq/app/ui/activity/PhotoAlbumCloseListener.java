/*
 * Click listener that finishes the PhotoAlbumActivity it was built with, regardless of which view
 * was clicked.
 */
package com.dq.app.ui.activity;

import android.view.View;

public final class PhotoAlbumCloseListener implements View.OnClickListener {

    public final PhotoAlbumActivity activity;

    public PhotoAlbumCloseListener(PhotoAlbumActivity photoAlbumActivity) {
        this.activity = photoAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
