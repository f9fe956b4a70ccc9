package com.dq.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityPhotoAlbumBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final ConstraintLayout panel;
  public final TextView thirdLabel;

  /**
   * The three TextViews are positional. Reordering them compiles but binds each label field to a
   * different view.
   */
  public ActivityPhotoAlbumBinding(ConstraintLayout rootLayout,
      TextView firstLabel, TextView secondLabel, ConstraintLayout panel,
      TextView thirdLabel) {
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.panel = panel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
