package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds six view references, including the RecyclerView logoList; every field is final and set
 * only in the constructor.
 */
public final class ActivitySelectLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView logoList;

  public ActivitySelectLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView cameraImage, @NonNull ImageView thirdImage,
      @NonNull TextView titleText, @NonNull RecyclerView logoList) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cameraImage = cameraImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.logoList = logoList;
  }

  /**
   * Returns the same rootView instance passed to the constructor, so callers attach that exact
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
