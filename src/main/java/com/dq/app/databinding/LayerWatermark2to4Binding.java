package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dq.app.ui.view.StrokeTextView;

public final class LayerWatermark2to4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Plain View type, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as StrokeTextView, so its own members are reachable without a cast.
   */
  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Eleven positional arguments repeat types: two ConstraintLayouts and three AppCompatTextViews.
   * A wrong order compiles and binds the wrong view. No argument is null-checked.
   */
  public LayerWatermark2to4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View view,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView image, @NonNull RecyclerView list,
      @NonNull StrokeTextView strokeText, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.layoutFoot = layoutFoot;
    this.layoutHead = layoutHead;
    this.image = image;
    this.list = list;
    this.strokeText = strokeText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Returns rootView, not constraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
