package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to this screen's views in public final fields.
 */
public final class ActivityPhotoListBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView image;
  public final RecyclerView recyclerView;
  public final TextView firstLabel;
  public final TextView secondLabel;

  /**
   * firstLabel and secondLabel share a type. Reversing them compiles but swaps the fields. Nulls
   * are stored unchecked.
   */
  public ActivityPhotoListBinding(ConstraintLayout rootLayout,
      ImageView image, RecyclerView recyclerView, TextView firstLabel,
      TextView secondLabel) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  public final View getRoot() {
    // Returns the constructor's first argument unchanged.
    return rootLayout;
  }
}
