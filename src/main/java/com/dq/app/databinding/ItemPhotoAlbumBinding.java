package com.dq.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references and takes no constructor arguments.
 */
public final class ItemPhotoAlbumBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
