package com.dq.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Typed holder for a watermark layout with a body, three images, a list, six texts and header and
 * footer bindings.
 */
public final class LayerWatermark17to7Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LayoutFootBinding footBinding;

  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  /**
   * textOne, textTwo and textFive are plain TextView while textThree, textFour and textSix are
   * AppCompatTextView, so callers must pass matching types. The three images share a type, so
   * their order matters.
   */
  public LayerWatermark17to7Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull LayoutFootBinding footBinding,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView imageThree,
      @NonNull RecyclerView listView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull TextView textFive, @NonNull AppCompatTextView textSix) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.footBinding = footBinding;
    this.headBinding = headBinding;
    this.imageThree = imageThree;
    this.listView = listView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
