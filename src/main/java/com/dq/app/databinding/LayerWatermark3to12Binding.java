package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most layers, this one has two ConstraintLayout containers, backLayout and cameraLayout,
 * and only two numbered text views.
 */
public final class LayerWatermark3to12Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  public LayerWatermark3to12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backLayout, @NonNull ConstraintLayout cameraLayout,
      @NonNull LayoutFootBinding footBinding, @NonNull LayoutHeadBinding headBinding,
      @NonNull ImageView poiImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cameraLayout = cameraLayout;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.poiImage = poiImage;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
