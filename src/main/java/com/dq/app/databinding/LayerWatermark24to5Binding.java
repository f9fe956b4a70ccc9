package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayerWatermark24to5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  /**
   * Named header, not layoutHead as in most sibling bindings, so shared code cannot rely on one
   * field name.
   */
  @NonNull
  public final LayoutHeadBinding header;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Three ConstraintLayout and two ImageView parameters share types, so positional mistakes
   * compile. No argument is null-checked.
   */
  public LayerWatermark24to5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutHeadBinding header, @NonNull ImageView image2,
      @NonNull RecyclerView list, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.constraintLayout2 = constraintLayout2;
    this.layoutFoot = layoutFoot;
    this.header = header;
    this.image2 = image2;
    this.list = list;
    this.textView = textView;
  }

  /**
   * Returns rootView, not constraintLayout or constraintLayout2.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
