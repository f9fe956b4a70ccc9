/*
 * One image entry: a path, a Uri and a selected flag. PhotoAllRecyclerViewAdapter loads the path
 * with Glide and reads the flag to choose the selected or unselected background.
 */
package com.dq.app.ui.bean;

import android.net.Uri;

public class ImageSelectBean {
    private String path;

    private Uri uri;

    private boolean isSelector;

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public ImageSelectBean(String path, Uri uri, boolean isSelector) {
        this.path = path;
        this.uri = uri;
        this.isSelector = isSelector;
    }
}
