package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has the head, foot, image and list views plus one extra text view, fatText. The 5to2 to 5to5
 * layers lack that text view.
 */
public final class LayerWatermark5to1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView fatText;

  public LayerWatermark5to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView fatText) {
    this.rootView = rootView;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.fatText = fatText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
