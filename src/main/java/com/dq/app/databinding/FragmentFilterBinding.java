package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a back image, a plain separator View, an icon and a RecyclerView; all fields are final.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView filterList;

  public FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull View separatorView, @NonNull ImageView iconImage,
      @NonNull RecyclerView filterList) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.separatorView = separatorView;
    this.iconImage = iconImage;
    this.filterList = filterList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
