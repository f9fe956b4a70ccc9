package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.StrokeTextView;

/**
 * Holds the views of one watermark layer. Every field is final and set once by the constructor, so
 * the set of views never changes after construction.
 */
public final class LayerWatermark2to8Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a nested binding, not a view. Its views are reached through its own fields and its
   * root through its getRoot.
   */
  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's StrokeTextView, so only that class can be passed here.
   */
  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * imageView and poiImage are both ImageView, and textView1 to textView3 share one type. Swapping
   * any two of them still compiles but binds the wrong view.
   */
  public LayerWatermark2to8Binding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull ImageView imageView, @NonNull LayoutFootBinding footBinding,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView poiImage,
      @NonNull RecyclerView recyclerView, @NonNull StrokeTextView strokeText,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.backView = backView;
    this.imageView = imageView;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.poiImage = poiImage;
    this.recyclerView = recyclerView;
    this.strokeText = strokeText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
