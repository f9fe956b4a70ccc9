/*
 * Click listener bound to a PhotoAlbumActivity; onClick reads PhotoAlbumActivity.sharedCache into
 * a local variable and takes no other action.
 */
package com.dq.app.ui.activity;

import android.view.View;

public final class PhotoAlbumClickListener implements View.OnClickListener {

    public final PhotoAlbumActivity activity;

    public PhotoAlbumClickListener(PhotoAlbumActivity photoAlbumActivity) {
        this.activity = photoAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<Object, ?> resultCallback = PhotoAlbumActivity.sharedCache;
    }
}
