package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPuzzleBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView puzzleImage;
  public final ImageView overlayImage;
  public final ConstraintLayout contentLayout;

  /**
   * As in ItemLogoBinding, rootView comes third. contentLayout shares its type, so swapping the
   * two compiles and getRoot returns the wrong layout.
   */
  public ItemPuzzleBinding(ImageView puzzleImage, ImageView overlayImage,
      ConstraintLayout rootView, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.puzzleImage = puzzleImage;
    this.overlayImage = overlayImage;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
